/*
 * Callback pair delivering a SetBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.SetBean;

public interface SetCallback {
    void onSucc(SetBean bean);
    void onError(String msg);
}
