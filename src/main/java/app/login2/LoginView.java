package app.login2;

import com.sellalio.camera.bean.LoginBeanInfo;

/** A screen that signs in with the stored account and password (LoginPresenter) and hears how it went. */
public interface LoginView {

    void onLoginSuccess(LoginBeanInfo loginBean);

    void onLoginFail(String message);
}
