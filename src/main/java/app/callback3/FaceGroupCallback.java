/*
 * Callback pair delivering a FaceGroupsBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.face.FaceGroupsBean;

public interface FaceGroupCallback {
    void onGetFaceGroupSuc(FaceGroupsBean faceGroupsBean);

    void onGetFaceGroupFailed(String err);
}
