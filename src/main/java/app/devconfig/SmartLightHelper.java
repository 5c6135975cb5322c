/*
 * Reads and sets a smart light's Brightness, ColorTemp and ForceLightEnable values through
 * MNJni.RequestSmartLightControl on BaseApplication.threadPool. A runnable is posted to
 * BaseApplication.mainHandler only when the reply is non-empty, parses with Gson to a bean, and
 * has isResult() true. Empty replies, false results and exceptions end silently with no callback,
 * so a caller gets no answer on failure. release nulls the callback, which is checked before
 * posting and again inside the runnable.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.LightSwithBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

/**
 * 功能介绍：智能探测灯开关的请求
 */

public class SmartLightHelper implements Releasable {
    private String tag = SmartLightHelper.class.getSimpleName();
    /**
     * Public, so it can be replaced or cleared from outside; a null value stops any new posts.
     */
    public DeviceCallbacks.LightSwitchCallback callback;

    /**
     * 获取智能探测灯相关配置
     */
    public void getLightSwitchConfig(String deviceId) {
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger.i(tag, deviceId + ",,getConfig==>{\"method\":\"getConfig\"}");
                    String resultConfig = MNJni.RequestSmartLightControl(deviceId, "{\"method\":\"getConfig\"}", 10);
                    Logger.i(tag, deviceId + ",,getConfig==>{\"method\":\"getConfig\"}resultConfig==》" + resultConfig);
                    // An empty reply returns here without any callback, so the caller is not told.
                    if (TextUtils.isEmpty(resultConfig)){
                        return;
                    }
                    LightSwithBean bean = new Gson().fromJson(resultConfig, LightSwithBean.class);
                    if (bean != null && bean.isResult()) {
                        // The post is skipped when BaseApplication.mainHandler is null or the
                        // callback has already been cleared.
                        if (null != BaseApplication.mainHandler && null != callback) {
                            BaseApplication.mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (null != callback) {
                                        callback.getLightSwithConfig(bean);
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
    }

    /**
     * 设置智能探测灯相关配置
     */
    public void setLightSwitchConfig(String deviceId, int brightenssValue, int colorTemp, boolean SwitchVale) {
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Built by concatenation, so brightness 80, colour temperature 4000 and true
                    // give params {"Brightness":80,"ColorTemp":4000,"ForceLightEnable":true}.
                    String setcode = " {\"method\":\"setConfig\",\"params\":{\"Brightness\":" + brightenssValue + ",\"ColorTemp\":" + colorTemp + ",\"ForceLightEnable\":" + SwitchVale + "}}";
                    String resultConfig = MNJni.RequestSmartLightControl(deviceId, setcode, 10);
                    Logger.i(tag, "resultConfig==>" + resultConfig);
                    if (TextUtils.isEmpty(resultConfig)){
                        return;
                    }
                    DevSetBaseBean bean = new Gson().fromJson(resultConfig, DevSetBaseBean.class);
                    if (bean != null && bean.isResult()) {
                        if (null != BaseApplication.mainHandler && null != callback) {
                            BaseApplication.mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (null != callback) {
                                        // Receives the set reply bean, which arrives only when
                                        // isResult() was true.
                                        callback.setLightSwitchConfig(bean);
                                    }
                                }
                            });
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public SmartLightHelper(DeviceCallbacks.LightSwitchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void release() {
        callback = null;
    }
}
