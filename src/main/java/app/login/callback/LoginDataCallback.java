package app.login.callback;

import com.sellalio.camera.presenter.threelogin.bean.ThirdLoginBean;

/** The answer to signing in with a third-party sign-in's code (ThreeLoginByCodePresenter). */
public interface LoginDataCallback {

    void onSuccLoginData(ThirdLoginBean loginBean);

    void onErrorLoginData(String msg);
}
