/*
 * Reads and toggles a device's automatic motion tracking through MNJni.RequestMotionTrackConfig.
 * Work runs on BaseApplication.threadPool, where a non-empty reply is parsed with Gson
 * (LocationMobileBean for the read, DevSetBaseBean for the set). The bean, or null, is posted to
 * BaseApplication.mainHandler, where a result method calls onLocationMobileBack or
 * onLocationMobileSet when isResult() is true and onLocationMobileErr otherwise. Exceptions also
 * end in onLocationMobileErr, so one error callback serves both calls. release nulls the callback.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.LocationMobileBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

/**
 * 功能介绍：处理摇头机是否自动追踪
 */
public class MotionTrackHelper implements Releasable {
    /**
     * Public; the no-argument constructor leaves it null, so nothing is delivered until it is
     * assigned.
     */
    public DeviceCallbacks.LocationMobileCallback callback;

    private String tag = MotionTrackHelper.class.getSimpleName();

    /**
     * 获取当前设备自动追踪状态
     */
    public void getMotionTrackConfig(String deviceId) {
        BaseApplication.threadPool.execute(() -> requestMotionTrackConfig(deviceId));

    }

    private void requestMotionTrackConfig(String deviceId) {
        try {
            String optionList = "{\"method\":\"getConfig\"}";

            String optionsResult = MNJni.RequestMotionTrackConfig(deviceId, optionList, 10);
            LocationMobileBean bean = null;
            if (!TextUtils.isEmpty(optionsResult)) {
                Logger.i(tag, "获取摇头机设备自动追踪配置 : " + optionsResult);
                Gson gson = new Gson();
                bean = gson.fromJson(optionsResult, LocationMobileBean.class);
            }
            // Once released, nothing is posted. The handlers below check the callback again,
            // since a release may come before they run.
            if (callback == null) return;
            // Copied because bean is reassigned and so cannot be captured by the lambda.
            LocationMobileBean bean1 = bean;
            BaseApplication.mainHandler.post(() -> onMotionTrackConfig(bean1));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback == null) return;
            BaseApplication.mainHandler.post(() -> onMotionTrackError());
        }
    }

    private void onMotionTrackConfig(LocationMobileBean bean) {
        if (callback == null) return;
        // A null bean from an empty reply is handled the same way as a false result.
        if (bean != null && bean.isResult()) {
            callback.onLocationMobileBack(bean);
        } else {
            callback.onLocationMobileErr();
        }

    }

    private void onMotionTrackError() {
        if (callback == null) return;
        callback.onLocationMobileErr();
    }

    /**
     * 设置当前设备自动追踪功能开关
     */
    public void setMotionTrack(String deviceId, boolean isTrack) {
        BaseApplication.threadPool.execute(() -> applyMotionTrackEnabled(isTrack, deviceId));

    }

    private void applyMotionTrackEnabled(boolean isTrack, String deviceId) {
        try {
            // isTrack becomes a JSON literal, so true gives params {"MotionTrack":true}; the full
            // request is logged before it is sent.
            String optionList = "{\"method\":\"setConfig\",\"params\":{\"MotionTrack\":" + isTrack + "}}";
            Logger.log(tag, "设置摇头机设备自动追踪 setConfig : " + optionList);
            String optionsResult = MNJni.RequestMotionTrackConfig(deviceId, optionList, 10);
            DevSetBaseBean optionsResultBean = null;
            if (!TextUtils.isEmpty(optionsResult)) {
                Logger.log(tag, "设置摇头机设备自动追踪 optionsResult: " + optionsResult);
                Gson gson = new Gson();
                optionsResultBean = gson.fromJson(optionsResult, DevSetBaseBean.class);
            }
            if (callback == null) return;
            DevSetBaseBean optionsResultBean1 = optionsResultBean;
            BaseApplication.mainHandler.post(() -> onSetMotionTrackResult(optionsResultBean1));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback == null) return;
            BaseApplication.mainHandler.post(() -> onSetMotionTrackError());
        }
    }

    private void onSetMotionTrackResult(DevSetBaseBean optionsResultBean) {
        if (callback == null) return;
        if (optionsResultBean != null && optionsResultBean.isResult()) {
            // Success only reports that the set worked; unlike the read, the reply bean is not
            // passed on.
            callback.onLocationMobileSet();
        } else {
            callback.onLocationMobileErr();
        }
    }

    private void onSetMotionTrackError() {
        if (callback == null) return;
        callback.onLocationMobileErr();
    }

    @Override
    public void release() {
        callback = null;
    }

    public MotionTrackHelper(DeviceCallbacks.LocationMobileCallback callback) {
        this.callback = callback;
    }

    public MotionTrackHelper() {
    }
}
