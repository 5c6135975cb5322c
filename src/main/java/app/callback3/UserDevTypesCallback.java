/*
 * Callback pair delivering a UserDevTypesBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.UserDevTypesBean;

public interface UserDevTypesCallback {
    void onSucc(UserDevTypesBean bean);
    void onError(String msg);
}
