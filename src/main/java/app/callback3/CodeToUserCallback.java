/*
 * Callback with two separate BaseBean success methods and one shared error-string method.
 */
package app.callback3;

import com.sellalio.camera.bean.BaseBean;

public interface CodeToUserCallback {

    void onSuccToNewUser(BaseBean beans);

    void onSuccGetCode(BaseBean beans);

    void onError(String Msg);
}
