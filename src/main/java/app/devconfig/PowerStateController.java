/*
 * Fetches a device's battery state through one native call on the shared thread pool and reports
 * it to a callback through mainHandler. A parsed bean goes to onGetPowerStateCallBack. An empty
 * reply or an exception instead leads to onGetPowerStateCallBackErr, provided the callback is
 * still set. release clears the callback, which is checked on the worker before posting and again
 * at delivery, so late replies are dropped.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.DeviceBatteryBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

public class PowerStateController implements Releasable {
    private String tag = PowerStateController.class.getSimpleName();
    private DeviceCallbacks.PowerStateCallback callback;

    public PowerStateController(DeviceCallbacks.PowerStateCallback callback) {
        this.callback = callback;
    }


    /**
     * 获取设备电量
     **/
    public void getPowerState(String did) {
        BaseApplication.threadPool.execute(() -> {
            try {
                DeviceBatteryBean bean;
                String optionsResult = MNJni.GetPowerState(did, 15);
                Logger.i(tag, "optionsResult : " + optionsResult);
                // Only an empty reply maps to null here. Every other text, including "null", is
                // handed to Gson.
                if (TextUtils.isEmpty(optionsResult)) {
                    bean = null;
                } else {
                    Logger.i(tag, "获取设备的电量 : " + optionsResult);
                    bean = new Gson().fromJson(optionsResult, DeviceBatteryBean.class);
                }
                if (callback == null) return;
                // Delivery waits 500 ms after the parse. A release during this wait is caught only
                // by the null check at dispatch.
                Thread.sleep(500);
                BaseApplication.mainHandler.post(() -> {
                    dispatchPowerState(bean);
                });
            } catch (Exception e) {
                e.printStackTrace();
                if (callback == null) return;
                BaseApplication.mainHandler.post(() -> {
                    dispatchPowerStateError();
                });
            }
        });
    }

    private void dispatchPowerState(DeviceBatteryBean bean) {
        if (bean == null) {
            if (callback == null) return;
            callback.onGetPowerStateCallBackErr();
        } else {
            if (callback == null) return;
            callback.onGetPowerStateCallBack(bean);
        }
    }

    private void dispatchPowerStateError() {
        if (callback == null) return;
        callback.onGetPowerStateCallBackErr();
    }

    @Override
    public void release() {
        callback = null;
    }
}
