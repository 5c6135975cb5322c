package app.login3;

import app.common.ExitCallback;

/** Fetches the sign-in methods the cloud offers in a region (by its area code, nc). */
public interface LoginMethodPresenter extends ExitCallback {

    void fetchLoginTypeAndNotify(String nc);
}
