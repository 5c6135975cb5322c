/*
 * Callback pair delivering a BaseBean response on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.BaseBean;

public interface PhoneCodeCallback {
    void onSuccGetPhoneCodeData(BaseBean response);
    void onErrorGetPhoneCodeData(String Msg);
}
