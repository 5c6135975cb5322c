package app.login2;

import app.common.ExitCallback;

/** Signs in with an account and password for a LoginView; detachView (or onFinish) drops the view. */
public interface LoginContract extends ExitCallback {

    void login(String account, String password);

    void detachView();
}
