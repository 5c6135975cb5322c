/*
 * Callback pair delivering an InviteBindUserBean on success or an error message.
 */
package app.callback3;

import com.sellalio.camera.bean.InviteBindUserBean;

public interface InviteBindUserCallback {
    void onSucc(InviteBindUserBean inviteBindUserBean);
    void onError(String errMsg);
}
