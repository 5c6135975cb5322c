package app.logout;

import com.sellalio.camera.bean.BaseBean;

/**
 * The screen that offers to withdraw a pending account cancellation. Called on the main thread; the
 * error argument is the throwable's message and may be null.
 */
public interface LogoutView {
    void onSuccessCancelLogout(BaseBean response);

    void onErrorCancelLogout(String error);
}
