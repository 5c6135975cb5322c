/*
 * Final holder for one static method that takes a DeviceAbilityListener and an ability bean.
 */
package app.ability;

import com.prilalix.player.bean.AblitityDeviceBean;

public final class DeviceAbilityNotifier {

    public static void notifyAbility(DeviceAbilityListener listener,
                                     AblitityDeviceBean ablitityDeviceBean) {
    }
}
