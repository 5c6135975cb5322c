/*
 * Success passes a FirmwareVerBean with an int position; failure passes only an error string.
 */
package app.callback3;

import com.sellalio.camera.bean.FirmwareVerBean;

public interface FirmwareVerCallback {
    void GetFirmwareVerSuc(FirmwareVerBean bean, int position);
    void GetFirmwareVerFailed(String err);
}
