/*
 * Callback pair delivering a BaseBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.BaseBean;

public interface ActionResultCallback {
    void onSucc(BaseBean data);
    void onError(String msg);
}
