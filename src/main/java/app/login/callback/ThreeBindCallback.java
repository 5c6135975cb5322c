package app.login.callback;

import com.sellalio.camera.bean.BaseBean;

/** The answer to binding a third-party sign-in to a cloud account (ThreeBindAccountPresenter). */
public interface ThreeBindCallback {

    void onSucc(BaseBean bean);

    void onError(String msg);
}
