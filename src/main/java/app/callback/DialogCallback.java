package app.callback;

import com.sellalio.camera.presenter.threelogin.bean.ThirdUserIsRistedBean;

/** The answers of ThreeMNUserIsRegistHelper: whether a phone or e-mail has an account, or that a code went out. */
public interface DialogCallback {

    void onSucc(ThirdUserIsRistedBean bean);

    void onError(String msg);
}
