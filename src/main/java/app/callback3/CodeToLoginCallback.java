/*
 * Callback pair delivering a CodeToLoginBean, imported from the presenter package, or an error
 * string.
 */
package app.callback3;

import com.sellalio.camera.presenter.viewinface.CodeToLoginBean;

public interface CodeToLoginCallback {
    void onSuccCodeToLoginData(CodeToLoginBean response);
    void onErrorCodeToLoginData(String Msg);
}
