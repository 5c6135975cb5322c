package app.login.callback;

import com.sellalio.camera.bean.BaseBean;

/** The answers to binding and unbinding a third-party sign-in of the signed-in account (BindThirdPartyPresenter). */
public interface BindCallback {

    void onBindSucc(BaseBean bean);

    void onunBindDSucc(BaseBean bean);

    void onError(String des);
}
