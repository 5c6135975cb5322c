/*
 * Reads and writes a device's alarm-sound setting by sending JSON getConfig and setConfig requests
 * through MNJni.RequestAlarmAudioConfig. Each public method hands its work to
 * BaseApplication.threadPool instead of running it on the calling thread. The worker parses the
 * reply with Gson and posts the bean to BaseApplication.mainHandler, which passes it to the
 * listener given to the constructor. The listener is read when the posted runnable runs, and a
 * null bean is passed on unchanged when the reply is empty.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.AlarmAudioConfigBean;
import com.dev.config.bean.DevSetBaseBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

public class AlarmAudioManager implements Releasable {

    public String tag = AlarmAudioManager.class.getSimpleName();
    public DeviceCallbacks.AlarmAudioCallback listener;

    @Override
    public void release() {
    }

    public AlarmAudioManager(DeviceCallbacks.AlarmAudioCallback listener) {
        this.listener = listener;
    }

    private void onAlarmAudioConfig(AlarmAudioConfigBean bean) {
        if (listener != null) {
            listener.onGetAlarmAudioBack(bean);
        }
    }

    private void loadAlarmAudioConfig(String deviceId) {
        try {
            String req = "{\"method\":\"getConfig\"}";
            String res = MNJni.RequestAlarmAudioConfig(deviceId, req, 15);
            // Stays null when the reply is null or empty, so the listener then receives
            // onGetAlarmAudioBack(null).
            AlarmAudioConfigBean alarmAudioConfigBean = null;
            if (!TextUtils.isEmpty(res)) {
                res = res.trim();
                Logger.i(tag, "获取报警音配置 : " + res);
                Gson gson = new Gson();
                alarmAudioConfigBean = gson.fromJson(res, AlarmAudioConfigBean.class);
            }
            // Copied into an effectively final local because the lambda below cannot capture a
            // variable that was reassigned.
            AlarmAudioConfigBean finalAlarmAudioConfigBean = alarmAudioConfigBean;
            BaseApplication.mainHandler.post(() -> onAlarmAudioConfig(finalAlarmAudioConfigBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestAlarmAudioConfig(String deviceId) {
        BaseApplication.threadPool.execute(() ->
                loadAlarmAudioConfig(deviceId));
    }

    private void onAlarmAudioSetResult(DevSetBaseBean bean) {
        if (listener != null) {
            listener.onSetAlarmAudioBack(bean);
        }
    }

    private void sendAlarmAudioIndex(int index, String deviceId) {
        try {
            // Index 3 gives {"method":"setConfig","params":{"Index":3}}.
            String req = "{\"method\":\"setConfig\",\"params\":{\"Index\":" + index + "}}";
            String res = MNJni.RequestAlarmAudioConfig(deviceId, req, 15);
            DevSetBaseBean devSetBaseBean = null;
            if (!TextUtils.isEmpty(res)) {
                res = res.trim();
                Logger.i(tag, "获取报警音配置 : " + res);
                Gson gson = new Gson();
                devSetBaseBean = gson.fromJson(res, DevSetBaseBean.class);
            }
            DevSetBaseBean finalDevSetBaseBean = devSetBaseBean;
            BaseApplication.mainHandler.post(() -> onAlarmAudioSetResult(finalDevSetBaseBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAlarmAudioIndex(String deviceId, int index) {
        BaseApplication.threadPool.execute(() ->
                sendAlarmAudioIndex(index, deviceId));
    }
}
