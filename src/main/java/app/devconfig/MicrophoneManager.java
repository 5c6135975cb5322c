/*
 * Reads and sets the device microphone capture volume through MNJni.RequestAudioCaptureConfig.
 * Requests run on BaseApplication.threadPool. The trimmed reply is parsed with Gson and the bean
 * is posted to BaseApplication.mainHandler for the ListenerHolder listener. A MicrophoneBean read
 * goes to onSuccess and a DevSetBaseBean write goes to onError, with null in either case when the
 * reply is empty. Exceptions are printed and produce no callback.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.MicrophoneBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

public class MicrophoneManager extends ListenerHolder<MicrophoneBean, DevSetBaseBean> implements Releasable {

    private String tag = getClass().getSimpleName();

    private void onMicrophoneConfig(MicrophoneBean bean) {
        if (getBasicListener() != null) {
            getBasicListener().onSuccess(bean);
        }
    }

    private void loadMicrophoneConfig(String deviceId) {
        try {
            String req = "{\"method\":\"getConfig\"}";
            String res = MNJni.RequestAudioCaptureConfig(deviceId, req, 15);
            // Stays null for a null or empty reply, and that null is still delivered to onSuccess.
            MicrophoneBean microphoneBean = null;
            if (!TextUtils.isEmpty(res)) {
                res = res.trim();
                Logger.i(tag, "获取设备麦克风音量 : " + res);
                Gson gson = new Gson();
                microphoneBean = gson.fromJson(res, MicrophoneBean.class);
            }
            MicrophoneBean finalMicrophoneBean = microphoneBean;
            BaseApplication.mainHandler.post(() -> onMicrophoneConfig(finalMicrophoneBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestMicrophoneConfig(String deviceId) {
        BaseApplication.threadPool.execute(() ->
                loadMicrophoneConfig(deviceId));
    }

    private void onMicrophoneSetResult(DevSetBaseBean bean) {
        if (getBasicListener() != null) {
            // Every write reply, successful or not, goes to onError, so the receiver must check
            // the bean's result itself.
            getBasicListener().onError(bean);
        }
    }

    private void sendMicrophoneVolume(int mode, int microphone, String deviceId) {
        try {
            // Enable is always sent as true; mode 1 with volume 80 gives
            // {"method":"setConfig","params":{"Enable":true,"Mode":1,"Volume":80}}.
            String req = "{\"method\":\"setConfig\",\"params\":{\"Enable\":true,\"Mode\":" + mode + ",\"Volume\":" + microphone + "}}";
            String res = MNJni.RequestAudioCaptureConfig(deviceId, req, 15);
            DevSetBaseBean devSetBaseBean = null;
            if (!TextUtils.isEmpty(res)) {
                res = res.trim();
                Logger.i(tag, "设置设备麦克风音量 : " + res);
                Gson gson = new Gson();
                devSetBaseBean = gson.fromJson(res, DevSetBaseBean.class);
            }
            DevSetBaseBean finalDeSetBaseBean = devSetBaseBean;
            BaseApplication.mainHandler.post(() -> onMicrophoneSetResult(finalDeSetBaseBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * volume is passed on as the microphone argument and written as the Volume key.
     */
    public void setMicrophoneVolume(String deviceId, int mode, int volume) {
        BaseApplication.threadPool.execute(() ->
                sendMicrophoneVolume(mode, volume, deviceId));
    }
}
