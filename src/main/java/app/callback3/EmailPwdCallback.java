/*
 * Callback pair delivering an EmailPwdBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.EmailPwdBean;

public interface EmailPwdCallback {
    void onSucc(EmailPwdBean emailPwdBeans);
    void onError(String msg);
}
