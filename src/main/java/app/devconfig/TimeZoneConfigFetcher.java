/*
 * Reads and changes a device's time zone setting through MNJni.RequestNTPConfig with JSON method
 * bodies. requestTimeZone and requestSetTimeZone each queue a blocking call on the shared thread
 * pool. Any non-empty reply is parsed, into TimeZoneBean for a read or DevSetBaseBean for a write,
 * and the result is posted to the main handler. There, notify methods pick the success or Err
 * callback from isResult(). release clears the shared callback, which is checked before posting
 * and again on the main thread.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.TimeZoneBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

public class TimeZoneConfigFetcher implements Releasable {

    private String tag = TimeZoneConfigFetcher.class.getSimpleName();
    private DeviceCallbacks.TimeZoneCallback callback;

    public TimeZoneConfigFetcher(DeviceCallbacks.TimeZoneCallback callback) {
        this.callback = callback;
    }

    /**
     * Null (empty reply) and isResult() false are both reported as errors, so the success method
     * never sees a failed read.
     */
    private void notifyTimeZone(TimeZoneBean timeZoneBean) {
        if (callback == null) {
            return;
        }
        if (timeZoneBean == null || !timeZoneBean.isResult()) {
            callback.onTimeZoneConfigBackErr();
        } else {
            callback.onTimeZoneConfigCallBack(timeZoneBean);
        }
    }

    private void notifyTimeZoneErr() {
        if (callback == null) {
            return;
        }
        callback.onTimeZoneConfigBackErr();
    }

    private void fetchTimeZone(String deviceId) {
        TimeZoneBean timeZoneBean = null;
        try {
            // A read sends only the method name: {"method":"getConfig"}.
            String timeZoneStr = MNJni.RequestNTPConfig(deviceId, "{\"method\":\"getConfig\"}", 15);
            if (!TextUtils.isEmpty(timeZoneStr)) {
                Logger.i(tag, "获取设备时区配置 : " + timeZoneStr.trim());
                timeZoneBean = (new Gson()).fromJson(timeZoneStr.trim(), TimeZoneBean.class);
            }

            // Skips the post once released; notifyTimeZone checks again on the main thread in case
            // release comes in between.
            if (callback == null) {
                return;
            }
            TimeZoneBean result = timeZoneBean;
            BaseApplication.mainHandler.post(() -> notifyTimeZone(result));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback == null) {
                return;
            }
            BaseApplication.mainHandler.post(() -> notifyTimeZoneErr());
        }
    }

    /**
     * Same rule as notifyTimeZone: only a parsed bean with isResult() true reaches
     * onSetTimeZoneConfigCallBack.
     */
    private void notifySetTimeZone(DevSetBaseBean devSetBaseBean) {
        if (callback == null) {
            return;
        }
        if (devSetBaseBean == null || !devSetBaseBean.isResult()) {
            callback.onSetTimeZoneConfigBackErr();
        } else {
            callback.onSetTimeZoneConfigCallBack(devSetBaseBean);
        }
    }

    private void notifySetTimeZoneErr() {
        if (callback == null) {
            return;
        }
        callback.onSetTimeZoneConfigBackErr();
    }

    private void setTimeZone(int timeZone, String deviceId) {
        DevSetBaseBean devSetBaseBean = null;
        try {
            // The integer is written as a bare JSON number. For example, timeZone 8 gives
            // {"method":"setConfig","params":{"TimeZone":8}}.
            String timeZoneStr = MNJni.RequestNTPConfig(deviceId, "{\"method\":\"setConfig\",\"params\":{\"TimeZone\":" + timeZone + "}}", 15);
            if (!TextUtils.isEmpty(timeZoneStr)) {
                Logger.i(tag, "获取设备时区配置 : " + timeZoneStr.trim());
                devSetBaseBean = (new Gson()).fromJson(timeZoneStr.trim(), DevSetBaseBean.class);
            }

            if (callback == null) {
                return;
            }
            DevSetBaseBean result = devSetBaseBean;
            BaseApplication.mainHandler.post(() -> notifySetTimeZone(result));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback == null) {
                return;
            }
            BaseApplication.mainHandler.post(() -> notifySetTimeZoneErr());
        }
    }

    @Override
    public void release() {
        callback = null;
    }

    public void requestTimeZone(String deviceId) {
        BaseApplication.threadPool.execute(() -> fetchTimeZone(deviceId));
    }

    /**
     * The public order is (deviceId, timeZone), but setTimeZone takes (timeZone, deviceId).
     */
    public void requestSetTimeZone(String deviceId, int timeZone) {
        BaseApplication.threadPool.execute(() -> setTimeZone(timeZone, deviceId));
    }
}
