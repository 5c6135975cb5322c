/*
 * Callback pair delivering a UserInfoBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.UserInfoBean;

public interface UserInfoLoadCallback {
    void onSucc(UserInfoBean bean);
    void onError(String msg);
}
