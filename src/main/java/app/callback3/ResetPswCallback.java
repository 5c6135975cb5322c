/*
 * Callback pair delivering a BaseBean status on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.BaseBean;

public interface ResetPswCallback {
    void onResetPswSuc(BaseBean status);
    void onResetPswFailed(String err);
}
