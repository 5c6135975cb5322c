/*
 * Reads and sets a device's daylight-saving (DSTEnable) configuration through
 * MNJni.RequestLocalesConfig. Each public call runs on BaseApplication.threadPool, parses a
 * trimmed non-empty reply with Gson, and posts the bean, or null, to BaseApplication.mainHandler.
 * An exception posts an error method instead. The result methods check the callback first and then
 * choose a callback by isResult(). release clears the callback, which ends delivery.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.LocalesConfigBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

/**
 * 功能介绍：处理设备夏令时设置
 */
public class LocalesConfigHelper implements Releasable {
    /**
     * Private, so only the constructor sets it and only release clears it.
     */
    private DeviceCallbacks.LocalesCallback callback;

    private String tag = LocalesConfigHelper.class.getSimpleName();

    public LocalesConfigHelper(DeviceCallbacks.LocalesCallback callback) {
        this.callback = callback;
    }

    @Override
    public void release() {
        callback = null;
    }

    /**
     * 获取设备夏令时配置
     */
    public void getLocalesConfig(String deviceID) {
        BaseApplication.threadPool.execute(() -> requestLocalesConfig(deviceID));
    }

    private void requestLocalesConfig(String deviceID) {
        try {
            String resultString = MNJni.RequestLocalesConfig(deviceID, "{\"method\":\"getConfig\"}", 15);
            LocalesConfigBean localesConfigBean = null;
            if (!TextUtils.isEmpty(resultString)) {
                Logger.i(tag, "获取设备夏令时配置 : " + resultString.trim());
                Gson gson = new Gson();
                localesConfigBean = gson.fromJson(resultString.trim(), LocalesConfigBean.class);
            }
            // Once released, nothing is posted. The handlers below check the callback again
            // before calling it.
            if (callback == null) return;
            // A copy is needed because localesConfigBean is reassigned, and the lambda can only
            // capture an effectively final local.
            LocalesConfigBean localesConfigBean1 = localesConfigBean;
            BaseApplication.mainHandler.post(() -> onLocalesConfig(localesConfigBean1));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback == null) return;
            BaseApplication.mainHandler.post(() -> onLocalesError());
        }
    }

    /**
     * A failed read, from a null bean or a false result, is reported through onSetLocalesErr, the
     * same method onLocalesError uses.
     */
    private void onLocalesConfig(LocalesConfigBean localesConfigBean) {
        if (callback == null) return;
        if (localesConfigBean != null && localesConfigBean.isResult()) {
            callback.onGetLocalesBack(localesConfigBean);
        } else {
            callback.onSetLocalesErr();
        }

    }

    private void onLocalesError() {
        if (callback == null) return;
        callback.onSetLocalesErr();
    }

    /**
     * 设置设备夏令时开关
     */
    public void setDstEnabled(String deviceID, boolean dstEnable) {
        BaseApplication.threadPool.execute(() -> sendLocalesSetting(dstEnable, deviceID));
    }

    private void sendLocalesSetting(boolean dstEnable, String deviceID) {
        try {
            // Only the DSTEnable flag is sent; true gives params {"DSTEnable":true}.
            String optionList = "{\"method\":\"setConfig\",\"params\":{\"DSTEnable\":" + dstEnable + "}}";
            String resultString = MNJni.RequestLocalesConfig(deviceID, optionList, 15);
            DevSetBaseBean optionsResultBean = null;
            if (!TextUtils.isEmpty(resultString)) {
                Logger.i(tag, "设置设备夏令时配置 : " + resultString.trim());
                Gson gson = new Gson();
                optionsResultBean = gson.fromJson(resultString.trim(), DevSetBaseBean.class);
            }
            if (callback == null) return;
            DevSetBaseBean optionsResultBean1 = optionsResultBean;
            BaseApplication.mainHandler.post(() -> onSetLocalesResult(optionsResultBean1));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback == null) return;
            BaseApplication.mainHandler.post(() -> onSetLocalesError());
        }
    }

    /**
     * A failed set, like the exception path below, is reported through onGetLocalesErr; on success
     * the reply bean goes to onSetLocalesBack.
     */
    private void onSetLocalesResult(DevSetBaseBean optionsResultBean) {
        if (callback == null) return;
        if (optionsResultBean != null && optionsResultBean.isResult()) {
            callback.onSetLocalesBack(optionsResultBean);
        } else {
            callback.onGetLocalesErr();
        }
    }

    private void onSetLocalesError() {
        if (callback == null) return;
        callback.onGetLocalesErr();
    }
}
