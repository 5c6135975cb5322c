package app.login3;

/**
 * Told when the sign-in methods of a region have been fetched and stored (LoginMethodPresenter):
 * the screens then read them from MMKV ("<nc>sms", "<nc>code").
 */
public interface LoginMethodListener {

    void onLoginMethodSuccess();

    void onLoginMethodError();
}
