/*
 * Reads a device's language setting and video standard, and sets its language, each on
 * BaseApplication.threadPool through MNJni. Each reply is trimmed, logged and parsed with Gson
 * into LanguageBean, DevStandardBean or DevSetBaseBean. That bean, or null for an empty reply, is
 * posted to BaseApplication.mainHandler, where a result method calls the Back callback when
 * isResult() is true and the Err callback otherwise. Exceptions post straight to the Err callback.
 * release nulls the callback, which is checked before each post and again before each call.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.LanguageBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.activity.devconfiguration.DevStandardBean;

import app.util.Logger;

/**
 * 功能介绍：处理设备语言和制式设置
 */
public class LanguageConfigHelper implements Releasable {
    /**
     * Public and cleared by release; each step reads it again, so nothing is delivered after
     * release.
     */
    public DeviceCallbacks.LanguageCallback callback;

    private String tag = LanguageConfigHelper.class.getSimpleName();

    public LanguageConfigHelper(DeviceCallbacks.LanguageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void release() {
        callback = null;
    }

    /**
     * 获取设备语言配置
     */
    public void getLanguageConfig(String deviceID) {
        BaseApplication.threadPool.execute(() -> requestLanguageConfig(deviceID));

    }

    private void requestLanguageConfig(String deviceID) {
        try {
            // Reading and setting the language share MNJni.RequestLanguageConfig and differ only
            // in the method name and params of the JSON request.
            String resultString = MNJni.RequestLanguageConfig(deviceID, "{\"method\":\"getConfig\"}", 15);
            LanguageBean languageBean = null;
            if (!TextUtils.isEmpty(resultString)) {
                Logger.i(tag, "获取设备语言配置 : " + resultString.trim());
                Gson gson = new Gson();
                languageBean = gson.fromJson(resultString.trim(), LanguageBean.class);
            }
            if (callback == null) return;
            // Copied into a variable assigned once, because languageBean is reassigned and a
            // lambda may only capture effectively final locals.
            LanguageBean finalLanguageBean = languageBean;
            BaseApplication.mainHandler.post(() -> onLanguageConfig(finalLanguageBean));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback == null) return;
            BaseApplication.mainHandler.post(() -> onLanguageError());
        }
    }

    private void onLanguageConfig(LanguageBean languageBean) {
        // A null bean from an empty reply and a reply with a false result both end in
        // onGetLanguageErr.
        if (languageBean != null && languageBean.isResult()) {
            if (callback == null) return;
            callback.onGetLanguageBack(languageBean);
        } else {
            if (callback == null) return;
            callback.onGetLanguageErr();
        }

    }

    private void onLanguageError() {
        if (callback == null) return;
        callback.onGetLanguageErr();
    }

    /**
     * 查询制式
     */
    public void getVideoStandard(String deviceID) {
        BaseApplication.threadPool.execute(() -> requestVideoStandard(deviceID));

    }

    private void requestVideoStandard(String deviceID) {
        try {
            // The standard query sends no request JSON, only the device ID and the same numeric
            // argument the language calls pass.
            String resultString = MNJni.GetVideoStandard(deviceID, 15);
            DevStandardBean standardBean = null;
            if (!TextUtils.isEmpty(resultString)) {
                Logger.i(tag, "获取设备制式 : " + resultString.trim());
                Gson gson = new Gson();
                standardBean = gson.fromJson(resultString.trim(), DevStandardBean.class);
            }
            if (callback == null) return;
            DevStandardBean finalStandardBean = standardBean;
            BaseApplication.mainHandler.post(() -> onVideoStandard(finalStandardBean));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback == null) return;
            BaseApplication.mainHandler.post(() -> onVideoStandardError());
        }
    }

    private void onVideoStandard(DevStandardBean standardBean) {
        if (standardBean != null && standardBean.isResult()) {
            if (callback == null) return;
            callback.onGetStandardBack(standardBean);
        } else {
            if (callback == null) return;
            callback.onGetStandardErr();
        }

    }

    private void onVideoStandardError() {
        if (callback == null) return;
        callback.onGetStandardErr();
    }

    /**
     * 设置设备语言
     */
    public void setLanguage(String deviceID, String language) {
        BaseApplication.threadPool.execute(() -> sendLanguageSetting(language, deviceID));

    }

    private void sendLanguageSetting(String language, String deviceID) {
        try {
            // The language string is placed between quotes as given, so a value of en yields
            // params {"Language":"en"}.
            String optionList = "{\"method\":\"setConfig\",\"params\":{\"Language\":\"" + language + "\"}}";
            String resultString = MNJni.RequestLanguageConfig(deviceID, optionList, 15);
            DevSetBaseBean optionsResultBean = null;
            if (!TextUtils.isEmpty(resultString)) {
                Logger.i(tag, "设置设备语言配置 : " + resultString.trim());
                Gson gson = new Gson();
                optionsResultBean = gson.fromJson(resultString.trim(), DevSetBaseBean.class);
            }
            if (callback == null) return;
            DevSetBaseBean finalOptionsResultBean = optionsResultBean;
            BaseApplication.mainHandler.post(() -> onSetLanguageResult(finalOptionsResultBean));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback == null) return;
            BaseApplication.mainHandler.post(() -> onSetLanguageError());
        }
    }

    private void onSetLanguageResult(DevSetBaseBean optionsResultBean) {
        // A set succeeds only when the reply parses and isResult() is true; otherwise
        // onSetLanguageErr runs.
        if (optionsResultBean != null && optionsResultBean.isResult()) {
            if (callback == null) return;
            callback.onSetLanguageBack(optionsResultBean);
        } else {
            if (callback == null) return;
            callback.onSetLanguageErr();
        }
    }

    private void onSetLanguageError() {
        if (callback == null) return;
        callback.onSetLanguageErr();
    }
}
