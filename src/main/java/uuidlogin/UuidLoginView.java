package uuidlogin;

import com.sellalio.camera.activity.enter.mvp.bean.ClientVerifyBean;

/** A screen that trusts this phone for the account (UuidLoginPresenter) and hears the session it gets. */
public interface UuidLoginView {

    void onUuidLoginSuccess(ClientVerifyBean bean);

    void onUuidLoginFail(String msg);
}
