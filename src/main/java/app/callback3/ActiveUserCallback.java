/*
 * Callback pair reporting success with a BaseBean or failure with an error string.
 */
package app.callback3;

import com.sellalio.camera.bean.BaseBean;

public interface ActiveUserCallback {
    void onActiveUserSuc(BaseBean callback);
    void onActiveUserFailde(String err);
}
