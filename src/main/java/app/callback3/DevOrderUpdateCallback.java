/*
 * Callback pair delivering a BaseBean on success or an error string on failure.
 */
package app.callback3;

import com.sellalio.camera.bean.BaseBean;

public interface DevOrderUpdateCallback {

    void onDevOrderUpdateSuc(BaseBean beans);
    void onDevOrderUpdateErr(String error);
}
