/*
 * Callback pair delivering a MeToFriendBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.MeToFriendBean;

public interface ShareFriendCallback {
    void onSuccMeToShare(MeToFriendBean bean);

    void onError(String msg);
}
