/*
 * Callback pair delivering a ShareUserListBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.ShareUserListBean;

public interface InviteUserListCallback {
    void onGetInviteUserListSuc(ShareUserListBean bean);
    void onGetInviteUserListFailed(String err);
}
