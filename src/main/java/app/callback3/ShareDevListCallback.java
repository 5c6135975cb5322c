/*
 * Callback pair delivering a CloudDeviceBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.CloudDeviceBean;

public interface ShareDevListCallback {
    void onGetShareDevListSuc(CloudDeviceBean datas);
    void onGetShareDevListFailed(String err);
}
