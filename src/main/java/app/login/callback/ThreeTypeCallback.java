package app.login.callback;

import com.sellalio.camera.presenter.threelogin.bean.ThirdUserTypeBean;

/** The third-party sign-ins bound to the signed-in account (GetThreeTypePresenter). */
public interface ThreeTypeCallback {

    void onSuccGetThree(ThirdUserTypeBean bean);

    void onErrorGerThree(String msg);
}
