/*
 * Callback contract with two hooks: one receives an updated ability bean, the other a boolean
 * result together with its device.
 */
package app.ability;

import com.prilalix.player.bean.AblitityDeviceBean;
import com.sellalio.camera.base.DevicesBean;

public interface DeviceAbilityListener {
    void onAbilityUpdated(AblitityDeviceBean ablitityDeviceBean);

    void onDeviceResult(boolean shareFolderSuccess, DevicesBean devicesBean);
}
