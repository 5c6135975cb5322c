/*
 * Callback pair delivering a BaseBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.BaseBean;

public interface ValidateCallback {
    void onValidateSuc(BaseBean callback);
    void onValidateFailed(String err);
}
