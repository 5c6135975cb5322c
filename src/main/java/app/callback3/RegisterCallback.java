/*
 * Callback pair delivering a BaseBean response on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.BaseBean;

public interface RegisterCallback {
    void NewRegisterSucc(BaseBean response);
    void NewRegisterError(String Msg);
}
