// Replacement for the photo picker library that the app imports as com.wang.takephoto (a renamed TakePhoto copy, not
// served; SelectPictureEnum and app/TakePhotoActivity are the app's): takes or picks photos, crops and compresses them.
package com.wang.takephoto.permission;

import com.wang.takephoto.model.InvokeParam;

public interface InvokeListener {
    /** Asked before each TakePhoto call: whether its permissions are there, or being asked for. */
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
