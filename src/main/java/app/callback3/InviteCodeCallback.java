/*
 * Callback pair delivering an InviteCodeBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.InviteCodeBean;

public interface InviteCodeCallback {
    void onSucc(InviteCodeBean bean);
    void onError(String msg);
}
