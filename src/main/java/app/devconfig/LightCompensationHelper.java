/*
 * Reads and sets a device's light compensation (the LightEnable flag and LightSensitive value)
 * through MNJni.RequestLightCompensationConfig on BaseApplication.threadPool. For both the read
 * and the set, a non-empty reply is parsed with Gson into LightCompensationBean. A runnable posted
 * to BaseApplication.mainHandler then calls onGetLightCompensationBack with that bean when
 * isResult() is true. All other outcomes, including empty replies and exceptions, end in
 * onSetLightCompensationBack, which thus serves as the failure signal for both calls. release
 * nulls the callback, which the posted runnables check before calling it.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.LightCompensationBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

/**
 * 功能介绍：光线补偿处理
 */

public class LightCompensationHelper implements Releasable {
    /**
     * Public and writable: the no-argument constructor leaves it null, so results are dropped
     * unless it is assigned before a reply is posted.
     */
    public DeviceCallbacks.LightCompensationCallback callback;

    public LightCompensationHelper() {
    }

    /**
     * 获取光线补偿信息
     */
    public void getLightCompensationConfig(String deviceID) {
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String optionList = "{\"method\":\"getConfig\"}";
                    // A null or empty response is reported through onSetLightCompensationBack.
                    String optionsResult = MNJni.RequestLightCompensationConfig(deviceID, optionList, 10);
                    // Declared final so the anonymous Runnable below may capture it; it is
                    // assigned once, on the non-empty path.
                    final LightCompensationBean bean;
                    if (!TextUtils.isEmpty(optionsResult)) {
                        Logger.i("LightCompensationManager", "optionsResult::" + optionsResult);
                        // Gson may return null here, and the posted runnable sends a null bean to
                        // onSetLightCompensationBack.
                        bean = new Gson().fromJson(optionsResult, LightCompensationBean.class);
                        BaseApplication.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    if (bean != null && bean.isResult()) {
                                        callback.onGetLightCompensationBack(bean);
                                    } else {
                                        callback.onSetLightCompensationBack();
                                    }
                                }
                            }
                        });
                    } else {
                        postFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    postFailure();
                }
            }
        });
    }

    /**
     * 设置光线补偿信息
     */
    public void setLightCompensationConfig(String deviceID, boolean enable, int sensitive) {
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Booleans and ints concatenate as JSON literals, so enable true and sensitive
                    // 5 give params {"LightEnable":true,"LightSensitive":5}.
                    String optionList = "{\"method\":\"setConfig\"," +
                            "\"params\":{" +
                            "\"LightEnable\":" + enable +
                            ",\"LightSensitive\":" + sensitive +
                            "}" +
                            "}";
                    String optionsResult = MNJni.RequestLightCompensationConfig(deviceID, optionList, 10);
                    Logger.i("LightCompensationManager", "setLightCompensationConfig00::" + optionsResult);
                    final LightCompensationBean bean;
                    if (!TextUtils.isEmpty(optionsResult)) {
                        Logger.i("LightCompensationManager", "setLightCompensationConfig::" + optionsResult);
                        bean = new Gson().fromJson(optionsResult, LightCompensationBean.class);
                        BaseApplication.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    // A successful set reports through onGetLightCompensationBack,
                                    // passing the set reply parsed as LightCompensationBean, just
                                    // as a read does.
                                    if (bean != null && bean.isResult()) {
                                        callback.onGetLightCompensationBack(bean);
                                    } else {
                                        callback.onSetLightCompensationBack();
                                    }
                                }
                            }
                        });
                    } else {
                        postFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    postFailure();
                }
            }
        });
    }

    /**
     * An empty reply or an exception, of a read or a set, reaches onSetLightCompensationBack, since
     * this helper has no separate error callback.
     */
    private void postFailure() {
        BaseApplication.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSetLightCompensationBack();
                }
            }
        });
    }

    /**
     * Stores the callback; results go there until release clears it.
     */
    public LightCompensationHelper(DeviceCallbacks.LightCompensationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void release() {
        callback = null;
    }
}
