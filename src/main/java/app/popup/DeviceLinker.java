/*
 * Starts or restarts P2P sessions to devices through MNJni, choosing what to do from the device's
 * current link status. Every serial it asks to link is recorded once in the shared
 * AppConfig.snList. Both methods hold a lock on that list, so their status checks and list updates
 * do not interleave with other code that holds the same lock. linkToDevice does nothing while
 * AppStatusManager.activityCount is zero, and relinkDevice skips that check. In both methods the
 * LINKING and LINKED states are only logged, and any exception is printed and swallowed.
 */
package app.popup;

import MNSDK.MNJni;

import app.common.AppStatusManager;

import app.util.AppConfig;
import app.util.Logger;

public class DeviceLinker {
    private static final String TAG = "StartdevLive";

    /**
     * 对设备进行连接
     * @param isShareDev
     */
    public static void linkToDevice(String getSn, boolean isShareDev) {

        // getSn is the device serial passed straight to MNJni. A status is matched by comparing
        // the native code with an ordinal of MNDeviceLinkStatusCode.a, so those enum constants
        // must stay in the same order as the native codes.
        try {
            // Locking on the list itself serializes link attempts with its updates. If snList is
            // null, synchronized throws NullPointerException, the catch below swallows it, and no
            // link is attempted.
            synchronized (AppConfig.snList) {
                Logger.info(TAG,"startLinkToDevice  PrilaLixSdkLinkToDevice snList.size::::: goLink");

                // With no counted activity the method returns before any native call, and the lock
                // is released on return.
                if (AppStatusManager.activityCount == 0) {
                    return;
                }
                // No session exists, so one is started, and getSn is added to snList. The contains
                // check keeps each serial listed only once.
                if (MNJni.GetDeviceLinkStatus(getSn) == MNJni.MNDeviceLinkStatusCode.a.MNP2P_SESSION_STATUS_UNEXIST.ordinal()) {

                    Logger.infoDevice(TAG, getSn, "startLinkToDevice 连接状态 == MNP2P_SESSION_STATUS_UNEXIST， isShareDev = ：" + isShareDev + ", 去连接设备...");

                    MNJni.LinkToDevice(getSn, isShareDev);
                    if (AppConfig.snList != null) {
                        if (!AppConfig.snList.contains(getSn)) {
                            AppConfig.snList.add(getSn);
                        }
                    }
                } else if (MNJni.GetDeviceLinkStatus(getSn) == MNJni.MNDeviceLinkStatusCode.a.MNP2P_SESSION_STATUS_LINKING.ordinal()) {
                    // A link is already in progress, so no second one is started.
                    Logger.infoDevice(TAG, getSn, "startLinkToDevice 连接状态 == MNP2P_SESSION_STATUS_LINKING");

                } else if (MNJni.GetDeviceLinkStatus(getSn) == MNJni.MNDeviceLinkStatusCode.a.MNP2P_SESSION_STATUS_LINKED.ordinal()) {
                    Logger.info(TAG, "startLinkToDevice MNP2P_SESSION_STATUS_LINKED" + getSn);
                } else if (MNJni.GetDeviceLinkStatus(getSn) == MNJni.MNDeviceLinkStatusCode.a.MNP2P_SESSION_STATUS_FAILED.ordinal()) {

                    // A failed session is destroyed before LinkToDevice is called again, so the
                    // new attempt does not start while the old session still exists.
                    Logger.infoDevice(TAG, getSn, "startLinkToDevice 连接状态 == MNP2P_SESSION_STATUS_FAILED， isShareDev = ：" + isShareDev + ", 去连接设备...");

                    MNJni.DestroyLink(getSn);
                    MNJni.LinkToDevice(getSn, isShareDev);
                    if (AppConfig.snList != null) {
                        if (!AppConfig.snList.contains(getSn)) {
                            AppConfig.snList.add(getSn);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Native and list errors both end here, so the caller gets no failure signal.
            e.printStackTrace();
        }
    }

    /**
     * 对设备重新连接（连接不存在时先销毁再连接）
     * @param isShareDev
     */
    public static void relinkDevice(String getSn, boolean isShareDev) {

        // Same as linkToDevice, except that it ignores activityCount and calls DestroyLink in the
        // no-session branch as well.
        try {
            synchronized (AppConfig.snList) {
                Logger.info(TAG,"startLinkToDevice  PrilaLixSdkLinkToDevice snList.size::::: setDestoryToLink");
                if (MNJni.GetDeviceLinkStatus(getSn) == MNJni.MNDeviceLinkStatusCode.a.MNP2P_SESSION_STATUS_UNEXIST.ordinal()) {

                    Logger.infoDevice(TAG, getSn, "startLinkToDevice 连接状态 == MNP2P_SESSION_STATUS_UNEXIST， isShareDev = ：" + isShareDev + ", 去连接设备...");

                    // DestroyLink runs here even though the status says no session exists, and
                    // LinkToDevice follows it.
                    MNJni.DestroyLink(getSn);
                    MNJni.LinkToDevice(getSn, isShareDev);
                    if (AppConfig.snList != null) {
                        if (!AppConfig.snList.contains(getSn)) {
                            AppConfig.snList.add(getSn);
                        }
                    }
                } else if (MNJni.GetDeviceLinkStatus(getSn) == MNJni.MNDeviceLinkStatusCode.a.MNP2P_SESSION_STATUS_LINKING.ordinal()) {
                    Logger.infoDevice(TAG, getSn, "startLinkToDevice 连接状态 == MNP2P_SESSION_STATUS_LINKING");

                } else if (MNJni.GetDeviceLinkStatus(getSn) == MNJni.MNDeviceLinkStatusCode.a.MNP2P_SESSION_STATUS_LINKED.ordinal()) {
                    Logger.info(TAG, "startLinkToDevice MNP2P_SESSION_STATUS_LINKED" + getSn);
                } else if (MNJni.GetDeviceLinkStatus(getSn) == MNJni.MNDeviceLinkStatusCode.a.MNP2P_SESSION_STATUS_FAILED.ordinal()) {

                    Logger.infoDevice(TAG, getSn, "startLinkToDevice 连接状态 == MNP2P_SESSION_STATUS_FAILED， isShareDev = ：" + isShareDev + ", 去连接设备...");

                    MNJni.DestroyLink(getSn);
                    MNJni.LinkToDevice(getSn, isShareDev);
                    if (AppConfig.snList != null) {
                        if (!AppConfig.snList.contains(getSn)) {
                            AppConfig.snList.add(getSn);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // As in linkToDevice, errors are printed and dropped.
            e.printStackTrace();
        }
    }
}
