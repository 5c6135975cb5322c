/*
 * Contract for starting a logout or logout code request, with callbacks through which each request
 * reports a success bean or an error message.
 */
package logout;

import com.sellalio.camera.bean.BaseBean;

import app.common.ExitCallback;

import okhttp3.RequestBody;

public interface LogoutApi extends ExitCallback {

    void requestLogout(RequestBody requestBody);
    void requestLogoutCode(RequestBody requestBody);

    interface LogoutCallback {
        void onSuccessLogout(BaseBean bean);
        void onErrorLogout(String code);
        void onSuccessLogoutGetCode(BaseBean bean);
        void onErrorLogoutGetCode(String code);
    }
}
