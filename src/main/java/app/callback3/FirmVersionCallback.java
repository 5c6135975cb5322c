/*
 * Callback pair delivering a FirmVersionBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.FirmVersionBean;

public interface FirmVersionCallback {
    void onSucc(FirmVersionBean bean);
    void onError(String msg);
}
