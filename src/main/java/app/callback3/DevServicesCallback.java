/*
 * Callback pair delivering a DevServicesBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.DevServicesBean;

public interface DevServicesCallback {
    void onGetDevServicesSuc(DevServicesBean bean);
    void onGetDevServicesFailed(String msg);
}
