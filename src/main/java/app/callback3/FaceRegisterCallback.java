/*
 * Success gives a FaceRegisterBean; the failure method is overloaded to take either a
 * FaceRegisterBean or a string.
 */
package app.callback3;

import com.sellalio.camera.bean.FaceRegisterBean;

public interface FaceRegisterCallback {
    void onRegisterFaceSuc(FaceRegisterBean bean);
    void onRegisterFailed(FaceRegisterBean err);
    void onRegisterFailed(String err);
}
