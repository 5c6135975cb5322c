/*
 * Fetches and updates a device's alarm linkage settings (light type, audio, white-light flash,
 * police light and play count) through MNJni.RequestAlarmAsossiatedConfig. Both public methods
 * queue work on BaseApplication.threadPool. The worker parses the reply into an AlartBean and
 * posts to BaseApplication.mainHandler either onAlartConfigCallBack, when the bean is non-null and
 * isResult() is true, or onAlartConfigBackErr. Reads and writes share the same success callback,
 * so the callback alone does not tell the listener which request produced it.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.AlartBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

public class AlarmLinkageManager implements Releasable {

    /**
     * Read when each posted runnable runs, not when the request was made, so clearing it in
     * release() also drops replies that are already in flight.
     */
    public DeviceCallbacks.AlartConfigCallback listener;

    public AlarmLinkageManager(DeviceCallbacks.AlartConfigCallback listener) {
        this.listener = listener;
    }

    private void loadAlarmLinkageConfig(String deviceId) {
        try {
            String optionsResult = MNJni.RequestAlarmAsossiatedConfig(deviceId, "{\"method\":\"getConfig\"}", 10);
            // A null or empty reply posts nothing at all, so neither the success nor the error
            // callback fires for it.
            if (!TextUtils.isEmpty(optionsResult)) {
                Logger.i("AlartModeManager", optionsResult);
                Gson gson = new Gson();
                final AlartBean alartBean = gson.fromJson(optionsResult, AlartBean.class);
                BaseApplication.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            // A reply that parses but has isResult() false is treated the same as
                            // a failure.
                            if (alartBean != null && alartBean.isResult()) {
                                listener.onAlartConfigCallBack(alartBean);
                            } else {
                                listener.onAlartConfigBackErr();
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Covers native and Gson exceptions alike; unlike a blank reply, this path still
            // reports the error to the listener.
            e.printStackTrace();
            BaseApplication.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAlartConfigBackErr();
                    }
                }
            });
        }
    }

    public void requestAlarmLinkageConfig(String deviceId) {
        BaseApplication.threadPool.execute(() -> loadAlarmLinkageConfig(deviceId));
    }

    /**
     * time is sent as LightType and LightSeconds is fixed at 60. The booleans are written as JSON
     * true or false, so time 1, audio true, white false, red true and audioConfig 2 give
     * "LightType":1,"LightSeconds":60,"AudioEnable":true,"WhiteLightFlash":false,"PoliceLight":true,"PlayCount":2.
     * A native or parse exception is reported through onAlartConfigBackErr.
     */
    private void sendAlarmLinkageConfig(int time, boolean audio, boolean white, boolean red, int audioConfig, String deviceId) {
        try {
        String optionsResult = MNJni.RequestAlarmAsossiatedConfig(deviceId,
                "{\"method\":\"setConfig\",\"params\":{\"LightType\":" + time + ",\"LightSeconds\":60,\"AudioEnable\":" + audio
                        + ",\"WhiteLightFlash\":" + white + ",\"PoliceLight\":" + red + ",\"PlayCount\":" + audioConfig + "}}", 10);
        // As on the read path, a blank reply ends the request without any callback.
        if (!TextUtils.isEmpty(optionsResult)) {
            Logger.i("AlartModeManager", "set::::" + optionsResult);
            Gson gson = new Gson();
            final AlartBean alartBean = gson.fromJson(optionsResult, AlartBean.class);
            BaseApplication.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        // On success the listener receives the set reply through the same callback
                        // that reads use.
                        if (alartBean != null && alartBean.isResult()) {
                            listener.onAlartConfigCallBack(alartBean);
                        } else {
                            listener.onAlartConfigBackErr();
                        }
                    }
                }
            });
        }
        } catch (Exception e) {
            e.printStackTrace();
            BaseApplication.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAlartConfigBackErr();
                    }
                }
            });
        }
    }

    /**
     * The argument order here differs from sendAlarmLinkageConfig, which takes deviceId last; the
     * lambda reorders them.
     */
    public void setAlarmLinkageConfig(String deviceId, int time, boolean audio, boolean white, boolean red, int audioConfig) {
        BaseApplication.threadPool.execute(() ->
                sendAlarmLinkageConfig(time, audio, white, red, audioConfig, deviceId));
    }


    @Override
    public void release() {
        // Only the reference is dropped; tasks already queued still make their native calls and
        // then find no listener.
        this.listener = null;
    }
}
