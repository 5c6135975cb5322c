/*
 * Callback pair delivering a UserInfoBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.UserInfoBean;

public interface UserInfoCallback {
    void onSucc(UserInfoBean userInforsBean);
    void onInfoError(String msg);
}
