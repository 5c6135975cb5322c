/*
 * Reads and sets a device's SilentMode and VoiceEnable settings through MNJni.RequestSound,
 * passing 15 with each request. loadSound and saveSound run the native call on
 * BaseApplication.threadPool, parse the trimmed reply with Gson, and post the result to
 * BaseApplication.mainHandler. On the main thread, a bean whose isResult() is true goes to the
 * matching success callback. A null bean, a false result, or an exception goes to the get or set
 * error callback. release() clears the listener, which is checked before posting and again on
 * delivery.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSoundBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

// 处理静音和离线语音的类
public class SoundManager implements Releasable {

    private DeviceCallbacks.SoundCallback listener;
    private String tag = SoundManager.class.getSimpleName();

    public SoundManager(DeviceCallbacks.SoundCallback callback) {
        listener = callback;
    }

    private void deliverSound(DevSoundBean bean) {
        // A null bean (empty reply) and a false result both end in onGetSoundErr().
        if (bean != null && bean.isResult()) {
            if (listener == null) return;
            listener.onGetSoundBack(bean);
        } else {
            if (listener == null) return;
            listener.onGetSoundErr();
        }
    }

    private void reportSoundError() {
        if (listener == null) return;
        listener.onGetSoundErr();
    }

    // 获取设备静音和离线语音数据
    private void requestSound(String devSn) {
        // Stays null after an empty reply, which deliverSound turns into an error.
        DevSoundBean fromJson = null;
        String optionsJson = "{\"method\":\"getConfig\"}";
        try {
            String optionsResult = MNJni.RequestSound(devSn, optionsJson, 15);
            if (!TextUtils.isEmpty(optionsResult)) {
                Logger.i(tag, "获取设备静音和离线语音配置 : " + optionsResult.trim());
                fromJson = new Gson().fromJson(optionsResult.trim(), DevSoundBean.class);
            }
            // Posting is skipped once released. deliverSound checks again because release() can
            // run before the posted task.
            if (listener == null) {
                return;
            }
            DevSoundBean finalFromJson = fromJson;
            BaseApplication.mainHandler.post(() -> deliverSound(finalFromJson));
        } catch (Exception e) {
            e.printStackTrace();
            if (listener == null) {
                return;
            }
            BaseApplication.mainHandler.post(() -> reportSoundError());
        }
    }

    private void deliverSoundSet(DevSetBaseBean bean) {
        // The set path uses its own success and error callbacks, separate from the get path.
        if (bean != null && bean.isResult()) {
            if (listener == null) return;
            listener.onSetSoundBack(bean);
        } else {
            if (listener == null) return;
            listener.onSetSoundErr();
        }
    }

    private void reportSoundSetError() {
        if (listener == null) return;
        listener.onSetSoundErr();
    }

    // 设置静音和离线语音
    private void setSound(boolean silentMode, boolean voiceEnable, String devSn) {
        DevSetBaseBean setBean = null;
        try {
            // Both values are always sent together. For example, silentMode=true with
            // voiceEnable=false gives "params":{"SilentMode":true,"VoiceEnable":false}.
            String setConfigJson = "{\"method\":\"setConfig\",\"params\":{\"SilentMode\":" + silentMode + ",\"VoiceEnable\":" + voiceEnable + "}}";
            String setC = MNJni.RequestSound(devSn, setConfigJson, 15);
            if (!TextUtils.isEmpty(setC)) {
                Logger.i(tag, "设置设备静音和离线语音配置 : " + setC.trim());
                setBean = new Gson().fromJson(setC.trim(), DevSetBaseBean.class);
            }
            if (listener == null) {
                return;
            }
            // An effectively final copy is needed because the lambda cannot capture the reassigned
            // setBean.
            DevSetBaseBean finalSetBean = setBean;
            BaseApplication.mainHandler.post(() -> deliverSoundSet(finalSetBean));
        } catch (Exception e) {
            e.printStackTrace();
            if (listener == null) {
                return;
            }
            BaseApplication.mainHandler.post(() -> reportSoundSetError());
        }
    }

    @Override
    public void release() {
        listener = null;
    }

    public void loadSound(String devSn) {
        BaseApplication.threadPool.execute(() -> requestSound(devSn));
    }

    public void saveSound(String devSn, boolean silentMode, boolean voiceEnable) {
        // The lambda reorders the arguments for setSound, which takes devSn last.
        BaseApplication.threadPool.execute(() -> setSound(silentMode, voiceEnable, devSn));
    }
}
