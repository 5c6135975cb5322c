/*
 * Reads a device's base info as a WifiSignBean and reports it to a DeviceBaseInfoCallback.
 * requestDeviceBaseInfo queues fetchDeviceBaseInfo on BaseApplication.threadPool, which makes a
 * blocking MNJni.GetDeviceBaseInfo call and parses any non-empty reply with Gson. The outcome is
 * then posted to BaseApplication.mainHandler, so callbacks run on the main thread. release nulls
 * the shared callback field, and each step checks that field, so a released fetcher delivers
 * nothing.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.bean.WifiSignBean;

import app.util.Logger;

public class DeviceBaseInfoFetcher implements Releasable {

    private String tag = DeviceBaseInfoFetcher.class.getSimpleName();
    public DeviceCallbacks.DeviceBaseInfoCallback callback;

    public DeviceBaseInfoFetcher(DeviceCallbacks.DeviceBaseInfoCallback callback) {
        this.callback = callback;
    }

    /**
     * Success needs both a parsed bean and isResult() true; a null bean (empty reply) and a bean
     * with isResult() false both go to the error callback.
     */
    private void notifyDeviceBaseInfo(WifiSignBean wifiSignBean) {
        if (wifiSignBean == null || !wifiSignBean.isResult()) {
            if (callback == null) {
                return;
            }
            callback.onGetDeviceBaseInfoCallBackErr();
        } else {
            if (callback == null) {
                return;
            }
            callback.onGetDeviceBaseInfoCallBack(wifiSignBean);
        }
    }

    private void notifyDeviceBaseInfoErr() {
        if (callback == null) {
            return;
        }
        callback.onGetDeviceBaseInfoCallBackErr();
    }

    private void fetchDeviceBaseInfo(String deviceId) {
        WifiSignBean wifiSignBean = null;
        try {
            String deviceBaseInfoStr = MNJni.GetDeviceBaseInfo(deviceId, 12);
            if (!TextUtils.isEmpty(deviceBaseInfoStr)) {
                Logger.i(tag, "获取设备基本信息 : " + deviceBaseInfoStr);
                wifiSignBean = (new Gson()).fromJson(deviceBaseInfoStr, WifiSignBean.class);
            }

            // Skips posting once released. The notify methods check again on the main thread,
            // because release can run between this check and the posted task.
            if (callback == null) {
                return;
            }

            // Copied into a final local so the lambda can capture it; wifiSignBean itself is
            // reassigned above.
            WifiSignBean result = wifiSignBean;
            BaseApplication.mainHandler.post(() -> notifyDeviceBaseInfo(result));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback == null) {
                return;
            }
            BaseApplication.mainHandler.post(() -> notifyDeviceBaseInfoErr());
        }
    }

    @Override
    public void release() {
        callback = null;
    }

    public void requestDeviceBaseInfo(String deviceId) {
        BaseApplication.threadPool.execute(() -> fetchDeviceBaseInfo(deviceId));
    }
}
