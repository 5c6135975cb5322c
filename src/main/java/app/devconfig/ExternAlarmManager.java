/*
 * Reads and writes a device's extern alarm setting through MNJni on BaseApplication.threadPool.
 * The parsed reply goes to a DeviceCallbacks.ExternAlarmCallback through
 * BaseApplication.mainHandler. Each request builds a small JSON command, logs the raw reply, and
 * parses it with Gson into ExternAlarmBean or DevSetBaseBean. An empty reply is passed on as a
 * null bean. The listener is the only shared state, and release() clears it so pending and later
 * deliveries are dropped.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.ExternAlarmBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

public class ExternAlarmManager implements Releasable {
    private String tag = ExternAlarmManager.class.getSimpleName();

    /**
     * Set by the constructor and cleared by release(). It is read on pool threads and again in
     * posted runnables, so each read checks it for null.
     */
    private DeviceCallbacks.ExternAlarmCallback listener;

    public ExternAlarmManager(DeviceCallbacks.ExternAlarmCallback listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        listener = null;
    }

    /**
     * 获取设备联动配置
     *
     * @param deviceId 设备ID
     */
    public void requestExternAlarmConfig(final String deviceId) {
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ExternAlarmBean ea = null;
                    // Sends the fixed getConfig command. An empty or null reply leaves ea null,
                    // and the listener still receives that null.
                    String optionsResult = MNJni.RequestExternAlarmConfig(deviceId, "{\"method\":\"getConfig\"}", 10);
                    Logger.i(tag, "" + optionsResult);
                    if (!TextUtils.isEmpty(optionsResult)) {
                        ea = new Gson().fromJson(optionsResult, ExternAlarmBean.class);
                    }
                    // Checked here so nothing is posted after release. It is checked again inside
                    // the runnable because release() can run between posting and delivery.
                    if (BaseApplication.mainHandler != null && listener != null) {
                        // ea is assigned twice, so it is copied into a single-assignment local
                        // that the anonymous Runnable can capture.
                        ExternAlarmBean finalEa = ea;
                        BaseApplication.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onGetExternAlarmBack(finalEa);
                                }
                            }
                        });
                    }
                } catch (Exception ecp) {
                    // A failure in the native call or in Gson parsing is only printed, so the
                    // caller gets no callback for that request.
                    ecp.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置设备联动配置
     *
     * @param deviceId 设备ID
     * @param flag     联动状态
     */
    public void setExternAlarmConfig(final String deviceId, final boolean flag) {
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    DevSetBaseBean externConfig = null;
                    // With flag true the command is
                    // {"method":"setConfig","params":{"ExternAlarm":true}}, because the boolean is
                    // concatenated as the literal true or false.
                    String reqStr = "{\"method\":\"setConfig\",\"params\":{\"ExternAlarm\":" + (flag) + "}}";
                    String optionsResult = MNJni.RequestExternAlarmConfig(deviceId, reqStr, 10);
                    Logger.i(tag, "" + optionsResult);
                    if (!TextUtils.isEmpty(optionsResult)) {
                        externConfig = new Gson().fromJson(optionsResult, DevSetBaseBean.class);
                    }
                    DevSetBaseBean finalExternConfig = externConfig;
                    if (BaseApplication.mainHandler != null && listener != null) {
                        BaseApplication.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onSetExternAlarmBack(finalExternConfig);
                                }
                            }
                        });
                    }
                } catch (Exception ecp) {
                    ecp.printStackTrace();
                }
            }
        });
    }
}
