/*
 * Callback pair delivering a DevServicesListBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.DevServicesListBean;

public interface DevServicesListCallback {
    void onGetDevServicesListSuc(DevServicesListBean bean);
    void onGetDevServicesListFailed(String msg);
}
