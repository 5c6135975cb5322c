/*
 * Starts logout and logout code requests through two separate models and forwards each result to
 * the attached LogoutView. It is the callback for both models, and onFinish cancels their work and
 * detaches everything.
 */
package logout;

import com.sellalio.camera.bean.BaseBean;

import okhttp3.RequestBody;

public class LogoutPresenter implements LogoutApi, LogoutApi.LogoutCallback {

    private LogoutModel logoutModel;
    private LogoutModel logoutCodeModel;
    private LogoutView view;

    public LogoutPresenter(LogoutView view) {
        this.logoutModel = new LogoutModelImpl();
        this.logoutCodeModel  = new LogoutCodeModelImpl();
        this.view = view;
    }

    /**
     * After this runs, requestLogout and requestLogoutCode must not be called, because the model
     * fields are null.
     */
    @Override
    public void onFinish() {
        if (logoutModel != null) {
            logoutModel.clear();
        }
        if (logoutCodeModel != null){
            logoutCodeModel.clear();
        }
        logoutModel = null;
        logoutCodeModel = null;
        view = null;
    }

    @Override
    public void requestLogout(RequestBody requestBody) {
        logoutModel.logout(requestBody, this);
    }
    @Override
    public void requestLogoutCode(RequestBody requestBody) {
        logoutCodeModel.logout(requestBody, this);
    }

    /**
     * The null check drops results that arrive after onFinish has detached the view.
     */
    @Override
    public void onErrorLogout(String code) {
        if (view != null) {
            view.onErrorLogout(code);
        }
    }
    @Override
    public void onErrorLogoutGetCode(String code) {
        if (view != null) {
            view.onErrorLogoutGetCode(code);
        }
    }

    @Override
    public void onSuccessLogout(BaseBean bean) {
        if (view != null) {
            view.onSuccessLogout(bean);
        }
    }

    @Override
    public void onSuccessLogoutGetCode(BaseBean bean) {
        if (view != null) {
            view.onSuccessLogoutGetCode(bean);
        }
    }
}
