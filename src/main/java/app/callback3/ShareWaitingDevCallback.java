/*
 * Callback pair delivering a WaitingShareDevBean on success or an error string on failure.
 */
package app.callback3;

import com.sellalio.camera.bean.WaitingShareDevBean;

public interface ShareWaitingDevCallback {
    void onShareWaitingDevSuc(WaitingShareDevBean waitingShareDevBean);
    void onShareWaitingDevFailed(String s);
}
