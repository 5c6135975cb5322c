package app.login2;

import com.sellalio.camera.bean.LoginBeanInfo;

import app.api3.LoginHelper;
import app.callback3.LoginCallback;

/**
 * Password sign-in for the screens that sign in again with the stored account (the visitor pages,
 * UserSuccActivity after sign-up): LoginHelper does the request; the answer goes to the view until
 * it is detached.
 */
public class LoginPresenter implements LoginContract, LoginCallback {

    private LoginView view;
    private final LoginHelper helper = new LoginHelper(this);

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    @Override
    public void login(String account, String password) {
        helper.login(account, password);
    }

    @Override
    public void onSucc(LoginBeanInfo bean) {
        if (view != null) {
            view.onLoginSuccess(bean);
        }
    }

    @Override
    public void onErrorLogin(String msg) {
        if (view != null) {
            view.onLoginFail(msg);
        }
    }

    @Override
    public void detachView() {
        view = null;
        helper.clear2();
    }

    @Override
    public void onFinish() {
        detachView();
    }
}
