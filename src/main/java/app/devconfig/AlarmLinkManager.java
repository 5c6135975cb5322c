/*
 * Reads and writes a device's alarm-linkage settings (light type, audio, white-light flash, police
 * light, play count) through MNJni.RequestAlarmAsossiatedConfig, passing 10 with each request.
 * Each public call runs the native request on BaseApplication.threadPool, parses the JSON reply
 * with Gson, and posts the outcome to BaseApplication.mainHandler, so the inherited basic listener
 * is called on the main thread. Load results go to the listener's onSuccess and save results go to
 * its onError. In both cases a null argument marks an exception, and an empty reply produces no
 * callback at all.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.AlartBean;
import com.dev.config.bean.DevSetBaseBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

/**
 * Extends the raw ListenerHolder, so getBasicListener() returns an untyped KeyedCallback and any
 * bean type can be passed to it.
 */
public class AlarmLinkManager extends ListenerHolder {

    // 把保存结果回调出去
    private void deliverSetResult(DevSetBaseBean bean) {
        // Runs on the main thread through mainHandler. The null check covers a listener that was
        // never set, or one cleared by release() after the request started.
        if (getBasicListener() != null) {
            getBasicListener().onError(bean);
        }
    }

    // 错误回调
    private void reportSetError() {
        if (getBasicListener() != null) {
            getBasicListener().onError(null);
        }
    }

    // 保存报警联动设置
    private void setLinkConfig(int lightMode, boolean voiceEnable, boolean lightEnable, boolean policeLight, int playCount, String devSn) {
        try {
            // The request is built by concatenation, so booleans print as true/false and ints as
            // digits. For example, lightMode 2 with voiceEnable true gives "LightType":2 and
            // "AudioEnable":true. LightSeconds is always sent as 60.
            String optionsJson = "{\"method\":\"setConfig\",\"params\":{\"LightType\":" + lightMode + ",\"LightSeconds\":60,\"AudioEnable\":" + voiceEnable + ",\"WhiteLightFlash\":" + lightEnable + ",\"PoliceLight\":" + policeLight + ",\"PlayCount\":" + playCount + "}}";
            String optionsDataJsons = MNJni.RequestAlarmAsossiatedConfig(devSn, optionsJson, 10);
            // An empty or null reply posts nothing, so the listener gets no callback for this
            // save.
            if (!TextUtils.isEmpty(optionsDataJsons)) {
                Logger.i("AlartModeManager", "set::::" + optionsDataJsons);
                DevSetBaseBean setBaseBean = new Gson().fromJson(optionsDataJsons, DevSetBaseBean.class);
                BaseApplication.mainHandler.post(() -> deliverSetResult(setBaseBean));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a Gson parse failure, reaches the listener as onError(null)
            // on the main thread.
            BaseApplication.mainHandler.post(() -> reportSetError());
        }
    }

    // 加载联动数据
    // 获取到数据后回调出去
    public void loadLinkConfig(String devSn) {
        // The anonymous Runnable keeps its own delivery helpers, and they read the listener only
        // when the posted task runs.
        BaseApplication.threadPool.execute(new Runnable() {

            private void deliverLinkConfig(AlartBean bean) {

                if (getBasicListener() != null) {
                    getBasicListener().onSuccess(bean);
                }

            }

            private void reportLinkConfigError() {
                if (getBasicListener() != null) {
                    // Failure is signalled as onSuccess(null), so the listener must treat a null
                    // bean as an error.
                    getBasicListener().onSuccess(null);
                }
            }

            @Override
            public void run() {
                try {
                    String getDataJson = "{\"method\":\"getConfig\"}";
                    String optionsDataJsons = MNJni.RequestAlarmAsossiatedConfig(devSn, getDataJson, 10);
                    if (!TextUtils.isEmpty(optionsDataJsons)) {

                        Logger.i("SoundLightModeManager", optionsDataJsons);

                        AlartBean alartBean = new Gson().fromJson(optionsDataJsons, AlartBean.class);

                        BaseApplication.mainHandler.post(() -> deliverLinkConfig(alartBean));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    BaseApplication.mainHandler.post(() -> reportLinkConfigError());
                }
            }
        });
    }

    /**
     * devSn comes first here but last in setLinkConfig, and the lambda reorders the arguments.
     */
    public void saveLinkConfig(String devSn, int lightMode, boolean voiceEnable, boolean lightEnable, boolean policeLight, int playCount) {
        BaseApplication.threadPool.execute(() -> {
            setLinkConfig(lightMode, voiceEnable, lightEnable, policeLight, playCount, devSn);
        });
    }


}
