/*
 * Reads and writes a device's alarm cloud-record settings through MNJni.RequestMNAlarmCloudRecord,
 * both for a single device and for NVR channels. Each public method hands the work to
 * BaseApplication.threadPool, where a worker builds a JSON request, parses a non-empty reply with
 * Gson, and posts the parsed bean (or null) to BaseApplication.mainHandler. The posted result
 * method then picks the success or error callback, while an exception in the worker posts a
 * separate error method instead. release clears the shared callback field, which is checked before
 * each post and again before each call, so a request still in flight at release delivers nothing.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.AlarmCloudRecordBean;
import com.dev.config.bean.AlarmCloudRecordNvrBean;
import com.dev.config.bean.AlarmCloudRecordNvrSetBean;
import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSetMoreBaseBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import java.util.ArrayList;

import app.util.Logger;
import app.util.NumberUtils;

public class AlarmCloudRecordHelper implements Releasable {
    /**
     * Public and not final: release sets it to null, and every worker and handler reads it again,
     * so replies that arrive after release reach nobody.
     */
    public DeviceCallbacks.AlarmCloudRecordCallback callback;

    private String tag = AlarmCloudRecordHelper.class.getSimpleName();

    public AlarmCloudRecordHelper(DeviceCallbacks.AlarmCloudRecordCallback callback) {
        this.callback = callback;
    }

    /**
     * 获取当前设备是否上传到云端状态
     */
    public void getAlarmCloudRecord(String deviceId) {
        // Returns at once; the outcome arrives later through onGetAlarmCloudRecordBack or
        // onGetAlarmCloudRecordErr.
        BaseApplication.threadPool.execute(() -> requestAlarmCloudRecord(deviceId));
    }

    private void requestAlarmCloudRecord(String deviceId) {
        try {
            String optionList = "{\"method\":\"getConfig\"}";

            String optionsResult = MNJni.RequestMNAlarmCloudRecord(deviceId, optionList, 10);
            // Stays null on a null or empty reply, which onAlarmCloudRecordConfig then reports as
            // an error, the same as a reply whose result flag is false.
            AlarmCloudRecordBean alarmCloudRecordBean = null;
            if (!TextUtils.isEmpty(optionsResult)) {
                Logger.i(tag, "获取设备视频是否上传云端和视频长度配置 : " + optionsResult);
                Gson gson = new Gson();
                alarmCloudRecordBean = gson.fromJson(optionsResult, AlarmCloudRecordBean.class);
            }
            if (callback == null) return;
            // A second variable is needed because alarmCloudRecordBean is assigned twice and so is
            // not effectively final, which a lambda capture requires.
            AlarmCloudRecordBean alarmCloudRecordBean1 = alarmCloudRecordBean;
            BaseApplication.mainHandler.post(() -> onAlarmCloudRecordConfig(alarmCloudRecordBean1));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback == null) return;
            // A Gson parse failure or any exception from the native call lands here, and the error
            // method is posted instead of the config one.
            BaseApplication.mainHandler.post(() -> onAlarmCloudRecordError());
        }
    }

    private void onAlarmCloudRecordConfig(AlarmCloudRecordBean alarmCloudRecordBean) {
        // Success needs both a parsed bean and isResult() true; every other case, including a null
        // bean from an empty reply, goes to onGetAlarmCloudRecordErr.
        if (alarmCloudRecordBean != null && alarmCloudRecordBean.isResult()) {
            if (callback == null) return;
            callback.onGetAlarmCloudRecordBack(alarmCloudRecordBean);
        } else {
            if (callback == null) return;
            callback.onGetAlarmCloudRecordErr();
        }
    }

    private void onAlarmCloudRecordError() {
        if (callback == null) return;
        callback.onGetAlarmCloudRecordErr();
    }

    /**
     * 获取当前NVR设备是否上传到云端状态
     */
    public void getNvrAlarmCloudRecord(String deviceId, int[] channelid) {
        BaseApplication.threadPool.execute(() -> requestNvrAlarmCloudRecord(channelid, deviceId));
    }

    private void requestNvrAlarmCloudRecord(int[] channelid, String deviceId) {
        try {
            // Unlike the single-device read, this request adds a channel field whose value is the
            // text NumberUtils.arrayToString builds from the array, placed unquoted after the
            // colon.
            String optionList = "{\"method\":\"getConfig\",\"channel\":" + NumberUtils.arrayToString(channelid) + "}";
            String optionsResult = MNJni.RequestMNAlarmCloudRecord(deviceId, optionList, 15);
            AlarmCloudRecordNvrBean alarmCloudRecordNvrBean = null;
            if (!TextUtils.isEmpty(optionsResult)) {
                Logger.i(tag, "获取设备视频是否上传云端和视频长度配置 : " + optionsResult);
                Gson gson = new Gson();
                alarmCloudRecordNvrBean = gson.fromJson(optionsResult, AlarmCloudRecordNvrBean.class);
            }
            if (callback == null) return;
            AlarmCloudRecordNvrBean alarmCloudRecordNvrBean1 = alarmCloudRecordNvrBean;
            BaseApplication.mainHandler.post(() -> onNvrAlarmCloudRecordConfig(alarmCloudRecordNvrBean1));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback == null) return;
            BaseApplication.mainHandler.post(() -> onNvrAlarmCloudRecordError());
        }
    }

    private void onNvrAlarmCloudRecordConfig(AlarmCloudRecordNvrBean alarmCloudRecordNvrBean) {
        if (alarmCloudRecordNvrBean != null && alarmCloudRecordNvrBean.isResult()) {
            if (callback == null) return;
            callback.onGetNvrAlarmCloudRecordBack(alarmCloudRecordNvrBean);
        } else {
            if (callback == null) return;
            callback.onGetNvrAlarmCloudRecordErr();
        }
    }

    private void onNvrAlarmCloudRecordError() {
        if (callback == null) return;
        callback.onGetNvrAlarmCloudRecordErr();
    }

    /**
     * Serves the single-bean set: success goes to onSetAlarmCloudRecordBack, while a null bean or
     * a false result goes to onSetNvrAlarmCloudRecordErr.
     */
    private void onSetAlarmCloudRecordResult(DevSetBaseBean optionsResultBean) {
        if (optionsResultBean != null && optionsResultBean.isResult()) {
            if (callback == null) return;
            callback.onSetAlarmCloudRecordBack(optionsResultBean);
        } else {
            if (callback == null) return;
            callback.onSetNvrAlarmCloudRecordErr();
        }
    }

    private void onSetAlarmCloudRecordError() {
        if (callback == null) return;
        callback.onSetNvrAlarmCloudRecordErr();
    }

    /**
     * 设置当前NVR设备是否上传到云端开关
     */
    public void setNvrAlarmCloudRecord(String deviceId, AlarmCloudRecordNvrSetBean data) {
        BaseApplication.threadPool.execute(() -> sendNvrAlarmCloudRecordSet(data, deviceId));
    }

    private void sendNvrAlarmCloudRecordSet(AlarmCloudRecordNvrSetBean data, String deviceId
    ) {
        try {
            // Gson serializes the whole bean into params, and by default it leaves out fields that
            // are null.
            String optionList = "{\"method\":\"setConfig\",\"params\":" + new Gson().toJson(data) + "}";
            String optionsResult = MNJni.RequestMNAlarmCloudRecord(deviceId, optionList, 10);
            DevSetBaseBean optionsResultBean = null;
            if (!TextUtils.isEmpty(optionsResult)) {
                Logger.i(tag, "设置设备视频是否上传云端和视频长度配置 : " + optionsResult);
                optionsResultBean = new Gson().fromJson(optionsResult, DevSetBaseBean.class);
            }
            if (callback == null) return;
            DevSetBaseBean optionsResultBean1 = optionsResultBean;
            BaseApplication.mainHandler.post(() -> onSetAlarmCloudRecordResult(optionsResultBean1));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback == null) return;
            BaseApplication.mainHandler.post(() -> onSetAlarmCloudRecordError());
        }
    }

    /**
     * Same request as setNvrAlarmCloudRecord, but params carries a JSON array of set beans and the
     * reply is read as DevSetMoreBaseBean.
     */
    public void setNvrAlarmCloudRecordList(String deviceId, ArrayList<AlarmCloudRecordNvrSetBean> data) {
        BaseApplication.threadPool.execute(() -> sendNvrAlarmCloudRecordList(data, deviceId));
    }

    private void sendNvrAlarmCloudRecordList(ArrayList<AlarmCloudRecordNvrSetBean> data, String deviceId
    ) {
        try {
            // Gson turns the list into a JSON array, so an empty list sends params as [] and a
            // null list sends null.
            String optionList = "{\"method\":\"setConfig\",\"params\":" + new Gson().toJson(data) + "}";
            String optionsResult = MNJni.RequestMNAlarmCloudRecord(deviceId, optionList, 15);
            DevSetMoreBaseBean optionsResultBean = null;
            if (!TextUtils.isEmpty(optionsResult)) {
                Logger.i(tag, "设置设备视频是否上传云端和视频长度配置 : " + optionsResult);
                optionsResultBean = new Gson().fromJson(optionsResult, DevSetMoreBaseBean.class);
            }
            if (callback == null) return;
            DevSetMoreBaseBean optionsResultBean1 = optionsResultBean;
            BaseApplication.mainHandler.post(() -> onSetNvrListResult(optionsResultBean1));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback == null) return;
            BaseApplication.mainHandler.post(() -> onSetNvrListError());
        }
    }

    /**
     * Serves the list set: success goes to onSetNvrAlarmCloudRecordBack, and a null bean or a
     * false result goes to onSetAlarmCloudRecordErr.
     */
    private void onSetNvrListResult(DevSetMoreBaseBean optionsResultBean) {
        if (optionsResultBean != null && optionsResultBean.isResult()) {
            if (callback == null) return;
            callback.onSetNvrAlarmCloudRecordBack(optionsResultBean);
        } else {
            if (callback == null) return;
            callback.onSetAlarmCloudRecordErr();
        }
    }

    private void onSetNvrListError() {
        if (callback == null) return;
        callback.onSetAlarmCloudRecordErr();
    }

    @Override
    public void release() {
        // Only the callback is dropped; tasks already queued still make the native call but post
        // nothing once they see the null.
        callback = null;
    }
}
