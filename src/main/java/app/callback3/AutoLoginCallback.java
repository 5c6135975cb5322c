/*
 * Callback pair delivering an AutoSuccBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.AutoSuccBean;

public interface AutoLoginCallback {

    void onSucc(AutoSuccBean bean);
    void onError(String msg);
}
