/*
 * Fire-and-forget device commands. Reboot, WLAN restore and firmware upgrade each run one native
 * call on the shared thread pool and return at once, with no result passed back to the caller.
 */
package app.devconfig;

import MNSDK.MNJni;

import com.sellalio.camera.BaseApplication;

public class DeviceCommands {

    private static String tag = "c9";

    /**
     * 请求设备重启
     **/
    public static void reboot(String did) {
        BaseApplication.threadPool.execute(() -> {
            MNJni.SetDeviceReboot(did);
        });
    }

    /**
     * 请求恢复设备WLan设置
     **/

    public static void restoreWLan(String did) {
        BaseApplication.threadPool.execute(() -> {
            MNJni.SetDeviceRestoreWLan(did);
        });
    }

    private static int maxRetries = 6;

    public static void upgradeFirmware(String did, String type, long files, String scrpts) {
        BaseApplication.threadPool.execute(() -> {

            MNJni.FirmwareUpgradeRequest(did, type, files, scrpts);

        });
    }
}
