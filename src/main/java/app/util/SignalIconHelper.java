/*
 * Picks the drawable for a device's connection kind and signal strength. getSignalIcon sends an
 * offline device to the dropped icons. An online device goes to the mobile, wired or Wi-Fi picker,
 * chosen from DeviceAbilityChecker results, connect_type, the device type and the device's
 * declared network abilities. Each picker then maps signal_level onto one of four strength icons
 * using fixed thresholds.
 */
package app.util;

import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;

import java.util.List;

import app.ability.DeviceAbilityChecker;

public class SignalIconHelper {
    //  自定义支持Wifi 还有4G5G同时支持的
    public static int getSignalIcon(DevicesBean devicesBean, int connect_type, int signal_level) {
        // A getOnline() value of 0 counts as offline and takes priority over every other check, so
        // signal_level is ignored for offline devices.
        if (devicesBean.getOnline() == 0) {
            return pickDroppedIcon(devicesBean, connect_type, signal_level);
        }
        // connect_type 3 or 4 selects the mobile icons even when isFourgEnabled returns false.
        if (DeviceAbilityChecker.isFourgEnabled(devicesBean) || connect_type == 3 || connect_type == 4) {
            return pickMobileSignalIcon(devicesBean, connect_type, signal_level);
        } else if (devicesBean != null && devicesBean.getSupport_ability() != null && devicesBean.getSupport_ability().getConnectNetworkAbility() != null) {
            List<Integer> connect_network = devicesBean.getSupport_ability().getConnectNetworkAbility();
            // An ability list holding exactly one entry, the value 1, selects the wired icons.
            // Device types 4 and 14 and connect_type 2 do the same.
            if (devicesBean.getType() == 4 || devicesBean.getType() == 14 || connect_type == 2 || (connect_network.contains(1) && connect_network.size() == 1)) {
                return pickWiredIcon(devicesBean, connect_type, signal_level);
            } else {
                return pickWifiIcon(devicesBean, connect_type, signal_level);
            }
        } else if (devicesBean.getType() == 4 || devicesBean.getType() == 14 || connect_type == 2) {
            return pickWiredIcon(devicesBean, connect_type, signal_level);
        } else {
            return pickWifiIcon(devicesBean, connect_type, signal_level);
        }
    }

    // Wifi设备  67 - 75 - 80
    private static int pickWifiIcon(DevicesBean data, int connect_type, int signal_level) {
        int icon;
        // Example: 66 gives poor, 67 through 75 general, 76 through 79 medium, and 80 and above
        // strong. pickWiredIcon uses the same cut-offs.
        if (signal_level < 67) icon = R.mipmap.home_list_wifi_poor;
        else if (signal_level <= 75) icon = R.mipmap.home_list_wifi_general;
        else if (signal_level < 80) icon = R.mipmap.home_list_wifi_medium;
        else icon = R.mipmap.home_list_wifi_strong;
        return icon;
    }

    // 有线设备  67 - 75 - 80
    private static int pickWiredIcon(DevicesBean data, int connect_type, int signal_level) {
        int icon;
        if (signal_level < 67) icon = R.mipmap.home_list_wired_poor;
        else if (signal_level <= 75) icon = R.mipmap.home_list_wired_general;
        else if (signal_level < 80) icon = R.mipmap.home_list_wired_medium;
        else icon = R.mipmap.home_list_wired_strong;
        return icon;
    }

    // 使用4G 5G 对应的 信号值
    private static int pickMobileSignalIcon(DevicesBean data, int connect_type, int signal_level) {
        int icon = R.mipmap.home_list_4g_medium;
        // connect_type 2 shows a full-strength mobile icon without looking at signal_level.
        if (connect_type == 2) {
            if (DeviceAbilityChecker.isSpecialCommunication(data)) {
                icon = R.mipmap.home_list_5g_strong;
            } else {
                icon = R.mipmap.home_list_4g_strong;
            }
        } else {
            if (DeviceAbilityChecker.isSpecialCommunication(data)) {
                // A level of 0 or below shows medium rather than poor. Otherwise 1 to 23 is poor,
                // 24 to 32 general, 33 to 41 medium and 42 and above strong; for example, 30 gives
                // general. The branch below uses the same bands.
                if (signal_level <= 0) {
                    icon = R.mipmap.home_list_5g_medium;
                } else if (signal_level < 24) {
                    icon = R.mipmap.home_list_5g_poor;
                } else if (24 <= signal_level && signal_level < 33) {
                    icon = R.mipmap.home_list_5g_general;
                } else if (33 <= signal_level && signal_level < 42) {
                    icon = R.mipmap.home_list_5g_medium;
                } else {
                    icon = R.mipmap.home_list_5g_strong;
                }
            } else {
                if (signal_level <= 0) {
                    icon = R.mipmap.home_list_4g_medium;
                } else if (signal_level < 24) {
                    icon = R.mipmap.home_list_4g_poor;
                } else if (24 <= signal_level && signal_level < 33) {
                    icon = R.mipmap.home_list_4g_general;
                } else if (33 <= signal_level && signal_level < 42) {
                    icon = R.mipmap.home_list_4g_medium;
                } else {
                    icon = R.mipmap.home_list_4g_strong;
                }
            }
        }
        return icon;
    }

    // 失联
    private static int pickDroppedIcon(DevicesBean data, int connect_type, int signal_level) {
        int icon;
        if (DeviceAbilityChecker.isFourgEnabled(data)) {
            // connect_type 2 gives the wired dropped icon whether or not isFourgEnabled is true.
            // An offline device of type 4 or 14 with any other connect_type gets a mobile or Wi-Fi
            // dropped icon instead.
            if (connect_type == 2) {
                icon = R.mipmap.home_list_wired_dropped;
            } else {
                if (DeviceAbilityChecker.isSpecialCommunication(data)) {
                    icon = R.mipmap.home_list_5g_dropped;
                } else {
                    icon = R.mipmap.home_list_4g_dropped;
                }
            }
        } else {
            if (connect_type == 2) {
                icon = R.mipmap.home_list_wired_dropped;
            } else {
                icon = R.mipmap.home_list_wifi_dropped;
            }
        }
        return icon;
    }
}
