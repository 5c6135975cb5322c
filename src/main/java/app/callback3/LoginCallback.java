/*
 * Callback pair delivering a LoginBeanInfo on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.LoginBeanInfo;

public interface LoginCallback {
    void onSucc(LoginBeanInfo bean);
    void onErrorLogin(String msg);
}
