/*
 * Reads and sets speaker output volume through MNJni.RequestAudioOutputVolume, either for a single
 * device or per channel for an NVR. Each public method queues a load or send step on
 * BaseApplication.threadPool. That step builds the JSON request, parses the reply with Gson and
 * posts a result method to BaseApplication.mainHandler, or an error method when an exception is
 * thrown. The result methods choose between the listener's back and err callbacks, each inside a
 * block locked on AudioVolumeManager.class. release() clears the listener, so later deliveries are
 * dropped.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.AudioOutputBean;
import com.dev.config.bean.AudioOutputNvrBean;
import com.dev.config.bean.AudioOutputSetBean;
import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSetMoreBaseBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import java.util.ArrayList;

import app.util.Logger;
import app.util.NumberUtils;

/**
 * 功能：音量控制
 */
public class AudioVolumeManager implements Releasable {

    /**
     * Checked again inside every delivery method, since release() may clear it while a request is
     * still running.
     */
    public DeviceCallbacks.AudioOutputCallback listener;

    public AudioVolumeManager(DeviceCallbacks.AudioOutputCallback listener) {
        this.listener = listener;
    }

    private void onAudioOutputResult(AudioOutputBean optionResult) {
        synchronized (AudioVolumeManager.class) {
            if (listener != null) {
                // A null bean from an empty reply and a bean whose isResult() is false both end in
                // onGetAudioOutputErr.
                if (optionResult != null && optionResult.isResult()) {
                    listener.onGetAudioOutputBack(optionResult);
                } else {
                    listener.onGetAudioOutputErr();
                }
            }
        }
    }

    private void onAudioOutputError() {
        synchronized (AudioVolumeManager.class) {
            if (listener != null) {
                listener.onGetAudioOutputErr();
            }
        }
    }

    private void loadAudioOutput(String deviceId) {
        try {
            // Sends no params, so the device returns its whole output-volume configuration.
            String optionsJson = "{\"method\":\"getConfig\"}";
            String optionsResult = MNJni.RequestAudioOutputVolume(deviceId, optionsJson, 15);
            AudioOutputBean opBean = null;
            if (!TextUtils.isEmpty(optionsResult)) {
                Logger.i("AudioVolumeManager", "获取设备音量配置 : " + optionsResult );
                Gson gson = new Gson();
                opBean = gson.fromJson(optionsResult, AudioOutputBean.class);
            }
            AudioOutputBean base = opBean;
            BaseApplication.mainHandler.post(() -> onAudioOutputResult(base));
        } catch (Exception e) {
            e.printStackTrace();
            BaseApplication.mainHandler.post(() -> onAudioOutputError());
        }
    }

    public void requestAudioOutput(String devSn) {
        BaseApplication.threadPool.execute(() ->
                loadAudioOutput(devSn));
    }

    private void onNvrAudioOutputResult(AudioOutputNvrBean nvrBean) {
        synchronized (AudioVolumeManager.class) {
            if (listener != null) {
                // Only a null bean counts as failure here; isResult() is not consulted, so a
                // parsed reply that reports failure still reaches onGetNvrAudioOutputBack.
                if (nvrBean == null){
                    listener.onGetNvrAudioOutputErr();
                } else {
                    listener.onGetNvrAudioOutputBack(nvrBean);
                }
            }
        }
    }

    private void onNvrAudioOutputError() {
        synchronized (AudioVolumeManager.class) {
            if (listener != null) {
                listener.onGetNvrAudioOutputErr();
            }
        }
    }

    private void loadNvrAudioOutput(int[] channel, String deviceId) {
        try {
            // The channel text from NumberUtils.join goes at the top level next to method, not
            // inside a params object.
            String optionsJson = "{\"method\":\"getConfig\",\"channel\":" + NumberUtils.join(channel) + "}";
            String optionsResult = MNJni.RequestAudioOutputVolume(deviceId, optionsJson, 15);
            AudioOutputNvrBean opBean = null;
            if (!TextUtils.isEmpty(optionsResult)) {
                Logger.i("AudioVolumeManager", "获取设备音量配置 : " + optionsResult);
                Gson gson = new Gson();
                opBean = gson.fromJson(optionsResult, AudioOutputNvrBean.class);
            }
            AudioOutputNvrBean base = opBean;
            BaseApplication.mainHandler.post(() -> onNvrAudioOutputResult(base));
        } catch (Exception e) {
            e.printStackTrace();
            BaseApplication.mainHandler.post(() -> onNvrAudioOutputError());
        }
    }

    /**
     * The worker reads the array later, so any change made to it before the task runs is what gets
     * sent.
     */
    public void requestNvrAudioOutput(String deviceId, int[] channel) {
        BaseApplication.threadPool.execute(() ->
                loadNvrAudioOutput(channel, deviceId));
    }

    private void onSetAudioOutputResult(DevSetBaseBean setDevConfigBean) {
        synchronized (AudioVolumeManager.class) {
            if (listener != null) {
                // A write counts as successful only when a reply arrived, parsed, and reports
                // isResult() true.
                if (setDevConfigBean != null && setDevConfigBean.isResult()) {
                    listener.onSetAudioOutputBack(setDevConfigBean);
                } else {
                    listener.onSetAudioOutputErr();
                }
            }
        }
    }

    private void onSetAudioOutputError() {
        synchronized (AudioVolumeManager.class) {
            if (listener != null) {
                listener.onSetAudioOutputErr();
            }
        }
    }

    private void sendAudioOutput(AudioOutputSetBean config, String deviceId) {
        try {
            // The whole AudioOutputSetBean becomes the params object, so its serialised field
            // names are the JSON keys sent to the device.
            String optionsJson = "{\"method\":\"setConfig\",\"params\":" + new Gson().toJson(config) + "}";
            String optionsResult = MNJni.RequestAudioOutputVolume(deviceId, optionsJson, 15);
            DevSetBaseBean devSetBaseBean = null;
            if (!TextUtils.isEmpty(optionsResult)) {
                Logger.i("AudioVolumeManager", "获取设备音量配置 : " + optionsResult);
                Gson gson = new Gson();
                devSetBaseBean = gson.fromJson(optionsResult, DevSetBaseBean.class);
            }
            DevSetBaseBean base = devSetBaseBean;
            BaseApplication.mainHandler.post(() -> onSetAudioOutputResult(base));
        } catch (Exception e) {
            e.printStackTrace();
            BaseApplication.mainHandler.post(() -> onSetAudioOutputError());
        }
    }

    public void setAudioOutput(String devSn, AudioOutputSetBean config) {
        BaseApplication.threadPool.execute(() ->
                sendAudioOutput(config, devSn));
    }

    private void onSetNvrAudioOutputResult(DevSetMoreBaseBean setDevConfigBean) {
        synchronized (AudioVolumeManager.class) {
            if (listener != null) {
                if (setDevConfigBean != null && setDevConfigBean.isResult()) {
                    listener.onSetNvrAudioOutputBack(setDevConfigBean);
                } else {
                    // NVR write failures share the single-device onSetAudioOutputErr callback;
                    // only success has its own NVR callback.
                    listener.onSetAudioOutputErr();
                }
            }
        }
    }

    private void onSetNvrAudioOutputError() {
        synchronized (AudioVolumeManager.class) {
            if (listener != null) {
                listener.onSetAudioOutputErr();
            }
        }
    }

    private void sendNvrAudioOutput(ArrayList config, String deviceId) {
        try {
            // Here params is a JSON array with one serialised AudioOutputSetBean per element, so
            // two channels give "params":[{...},{...}].
            String optionsJson = "{\"method\":\"setConfig\",\"params\":" + new Gson().toJson(config) + "}";
            String optionsResult = MNJni.RequestAudioOutputVolume(deviceId, optionsJson, 15);
            DevSetMoreBaseBean devSetBaseBean = null;
            if (!TextUtils.isEmpty(optionsResult)) {
                Logger.i("AudioVolumeManager", "获取设备音量配置 : " + optionsResult);
                Gson gson = new Gson();
                // Parsed as DevSetMoreBaseBean rather than DevSetBaseBean because the NVR success
                // callback takes that type.
                devSetBaseBean = gson.fromJson(optionsResult, DevSetMoreBaseBean.class);
            }
            DevSetMoreBaseBean base = devSetBaseBean;
            BaseApplication.mainHandler.post(() -> onSetNvrAudioOutputResult(base));
        } catch (Exception e) {
            e.printStackTrace();
            BaseApplication.mainHandler.post(() -> onSetNvrAudioOutputError());
        }
    }

    public void setNvrAudioOutput(String devSn, ArrayList<AudioOutputSetBean> config) {
        BaseApplication.threadPool.execute(() ->
                sendNvrAudioOutput(config, devSn));
    }

    @Override
    public synchronized void release() {
        // Queued requests still make their native calls, but their results are no longer delivered
        // once this is null.
        this.listener = null;
    }
}
