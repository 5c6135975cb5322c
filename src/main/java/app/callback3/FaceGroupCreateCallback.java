/*
 * Callback pair delivering a CreateFaceBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.face.CreateFaceBean;

public interface FaceGroupCreateCallback {
    void onnCreateFaceSuc(CreateFaceBean createFaceBean);

    void onCreateFaceGroupFailed(String err);
}
