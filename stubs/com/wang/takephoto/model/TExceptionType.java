// Replacement for the photo picker library that the app imports as com.wang.takephoto (a renamed TakePhoto copy, not
// served; SelectPictureEnum and app/TakePhotoActivity are the app's): takes or picks photos, crops and compresses them.
package com.wang.takephoto.model;

public enum TExceptionType {
    /** The camera or storage permission was refused. */
    NO_PERMISSION,
    /** The photo could not be read or written. */
    READ_FAILED,
    /** The photo is there, but could not be cropped. */
    CROP_FAILED,
    /** The photo is there, but could not be compressed. */
    COMPRESS_FAILED
}
