/*
 * Callback pair delivering a ServerStatusBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.ServerStatusBean;

public interface ServerStatusCallback {
    void onSucc(ServerStatusBean bean);
    void onError(String msg);
}
