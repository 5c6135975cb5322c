/*
 * Callback pair delivering a DevInfoStateBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.DevInfoStateBean;

public interface DevInfoStateCallback {
    void onSucc(DevInfoStateBean bean);
    void onError(String msg);
}
