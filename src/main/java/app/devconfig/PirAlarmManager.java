/*
 * Reads and sets a device's PIRAlarm setting through MNJni.RequestPIRAlarmConfig, passing 10 with
 * each request. Both calls run on BaseApplication.threadPool, parse the reply with Gson, and post
 * the bean to BaseApplication.mainHandler. The bean is null when the reply was empty. No separate
 * error callback exists: an exception is only printed, and the listener gets no call. release()
 * has an empty body, so the listener is never cleared.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.PIRAlarmBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

public class PirAlarmManager implements Releasable{

    /**
     * Set only by the constructor; nothing in this class ever clears it.
     */
    private DeviceCallbacks.PirAlarmCallback listener;
    private String tag = PirAlarmManager.class.getSimpleName();

    public PirAlarmManager(DeviceCallbacks.PirAlarmCallback listener) {
        this.listener = listener;
    }

    public void requestConfig(String deviceId) {
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String getJson = MNJni.RequestPIRAlarmConfig(deviceId, "{\"method\":\"getConfig\"}", 10);
                    // The concatenation with "" makes a null reply log as the text null.
                    Logger.i(tag, "" + getJson);
                    PIRAlarmBean optionsDataBean = null;
                    if (!TextUtils.isEmpty(getJson)) {

                        optionsDataBean = new Gson().fromJson(getJson, PIRAlarmBean.class);
                    }
                    // Posting is skipped if mainHandler is null or no listener was given.
                    if (BaseApplication.mainHandler != null && listener != null) {
                        PIRAlarmBean finalOptionsDataBean = optionsDataBean;
                        BaseApplication.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    // finalOptionsDataBean is null after an empty reply, so the
                                    // listener must treat null as a failure.
                                    listener.onGetPirAlarmBack(finalOptionsDataBean);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // An exception is only printed, and the listener receives no callback for this
                    // request.
                    e.printStackTrace();
                }
            }
        });
    }

    public void setEnabled(String deviceId, boolean enabled) {
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                DevSetBaseBean setBaseBean = null;
                try {
                    // For example, enabled=true gives "params":{"PIRAlarm":true}.
                    String optionsJson = "{\"method\":\"setConfig\",\"params\":{\"PIRAlarm\":" + enabled + "}}";
                    String getJson = MNJni.RequestPIRAlarmConfig(deviceId, optionsJson, 10);
                    Logger.i(tag, "" + getJson);
                    if (!TextUtils.isEmpty(getJson)) {
                        setBaseBean = new Gson().fromJson(getJson, DevSetBaseBean.class);
                    }
                    if (BaseApplication.mainHandler != null && listener != null) {
                        DevSetBaseBean finalSetBaseBean = setBaseBean;
                        BaseApplication.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onSetPirAlarmBack(finalSetBaseBean);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The empty body keeps the listener and its callbacks alive after release().
     */
    @Override
    public void release() {

    }
}
