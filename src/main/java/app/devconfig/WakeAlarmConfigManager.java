/*
 * Reads and writes a device's MNWakeAlarm setting through MNJni.RequestWakeAlarmConfig on
 * BaseApplication.threadPool. Results go back through BaseApplication.mainHandler to a
 * DeviceCallbacks.WakeAlarmCallback. Both operations report an empty reply by passing null to the
 * listener. The write also passes null when Gson fails to parse, whereas the read makes no
 * callback if anything throws. The public listener field is cleared by release() and checked at
 * delivery.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.WakeAlarmBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

public class WakeAlarmConfigManager implements Releasable {
    /**
     * Public and mutable. Each posted runnable reads it when it runs, not when it is posted.
     */
    public DeviceCallbacks.WakeAlarmCallback listener;

    public WakeAlarmConfigManager(DeviceCallbacks.WakeAlarmCallback listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        listener = null;
    }
    /**
     * 获取设备唤醒配置
     *
     * @param deviceId 设备ID
     */
    public void requestWakeAlarmConfig(final String deviceId) {
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String optionsResult = MNJni.RequestWakeAlarmConfig(deviceId, "{\"method\":\"getConfig\"}", 10);
                    // A non-empty reply is parsed into WakeAlarmBean and delivered without
                    // checking any result flag. An empty or null reply is delivered as null.
                    if (!TextUtils.isEmpty(optionsResult)) {
                        Logger.i("WakeAlarmConfigManager" , "optionsResult"+optionsResult);
                        final WakeAlarmBean bean = new Gson().fromJson(optionsResult, WakeAlarmBean.class);
                        BaseApplication.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(listener != null){
                                    listener.onGetWakeAlarmBack(bean);
                                }
                            }
                        });
                    }else{
                        BaseApplication.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(listener != null){
                                    listener.onGetWakeAlarmBack(null);
                                }
                            }
                        });
                    }
                } catch (Exception ecp) {
                    // Exceptions from the native call, from Gson or from posting are only printed,
                    // so no callback follows.
                    ecp.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置设备唤醒配置
     *
     * @param deviceId 设备ID
     * @param flag     唤醒状态
     */
    public void setWakeAlarmConfig(final String deviceId, final boolean flag) {
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                // With flag false the command is
                // {"method":"setConfig","params":{"MNWakeAlarm":false}}.
                String reqStr = "{\"method\":\"setConfig\",\"params\":{\"MNWakeAlarm\":" + (flag) + "}}";
                String optionsResult = MNJni.RequestWakeAlarmConfig(deviceId, reqStr, 10);
                if (!TextUtils.isEmpty(optionsResult)) {
                    Logger.i("WakeAlarmConfigManager" , "optionsResult"+optionsResult);
                    // Assigned once inside the try so the lambda below can capture it. The return
                    // in the catch keeps it from being read unassigned.
                    final DevSetBaseBean wakeConfig;
                    // Only parsing is guarded here. A parse failure is reported the same way as an
                    // empty reply: as a null bean through notifyError().
                    try {
                        wakeConfig = new Gson().fromJson(optionsResult, DevSetBaseBean.class);
                    } catch (Exception ecp) {
                        ecp.printStackTrace();
                        BaseApplication.mainHandler.post(() -> notifyError());
                        return;
                    }
                    BaseApplication.mainHandler.post(() -> notifyResult(wakeConfig));
                }else{
                    BaseApplication.mainHandler.post(() -> notifyError());
                }
            }

            // These helpers live on the anonymous Runnable so its lambdas can reach them. Both
            // recheck listener because release() can run after posting.
            private void notifyResult(DevSetBaseBean wakeConfig) {
                if(listener != null){
                    listener.onSetWakeAlarmBack(wakeConfig);
                }
            }

            private void notifyError() {
                if(listener != null){
                    listener.onSetWakeAlarmBack(null);
                }
            }
        });
    }
}
