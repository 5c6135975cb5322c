/*
 * Callback pair delivering a PrePositionGetBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.PrePositionGetBean;

public interface PrePositionGetCallback {
    void getPrePositionSuc(PrePositionGetBean bean);
    void getPrePositionFailed(String err);

}
