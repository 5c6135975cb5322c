/*
 * Screen-side receiver for logout and logout code results, each given as a success bean or error
 * text.
 */
package logout;

import com.sellalio.camera.bean.BaseBean;

public interface LogoutView {
    void onSuccessLogout(BaseBean bean);
    void onErrorLogout(String code);
    void onSuccessLogoutGetCode(BaseBean bean);
    void onErrorLogoutGetCode(String code);
}
