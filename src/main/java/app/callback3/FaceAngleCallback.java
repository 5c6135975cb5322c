/*
 * Holds two success and failure pairs; every method also receives an int position alongside its
 * bean or error string.
 */
package app.callback3;

import com.sellalio.camera.bean.face.FaceAngleBean;
import com.sellalio.camera.bean.face.UploadDetectFaceBean;

public interface FaceAngleCallback {
    //人脸角度校验
    void onFaceAngletSuc(FaceAngleBean bean,int position);
    void onFaceAngletFailed(String err,int position);
    //上传检测过的人脸
    void onUploadFaceSuc(UploadDetectFaceBean bean,int position);
    void onUploadFaceFailed(String err,int position);
}
