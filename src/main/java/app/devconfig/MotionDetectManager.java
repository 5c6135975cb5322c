/*
 * Reads and writes motion-detection enable and sensitivity, for a single device and per channel
 * for an NVR, through MNJni.RequestMotionDetect. Each public method queues a load or send step on
 * BaseApplication.threadPool. That step builds the JSON, parses the trimmed reply with Gson and
 * posts a result or error method to BaseApplication.mainHandler. Those methods choose between the
 * listener's back and err callbacks, treating a null bean or isResult() false as failure. Apart
 * from the single-device read, a worker skips posting when the listener is already null, and every
 * delivery method checks it again.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSetMoreBaseBean;
import com.dev.config.bean.MotionDetect;
import com.dev.config.bean.MotionDetectBean;
import com.dev.config.bean.MotionDetectNvrBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import java.util.ArrayList;

import app.util.Logger;
import app.util.NumberUtils;

public class MotionDetectManager implements Releasable {

    private String tag = MotionDetectManager.class.getSimpleName();
    /**
     * Public and mutable; each delivery uses whatever listener it holds at the moment the posted
     * runnable runs.
     */
    public DeviceCallbacks.MotionDetectCallback listener;

    public MotionDetectManager(DeviceCallbacks.MotionDetectCallback listener) {
        this.listener = listener;
    }

    private void onMotionDetectResult(MotionDetectBean optionResult) {
        // A missing reply and a reply with isResult() false both lead to onMotionDetectBackErr.
        if (optionResult != null && optionResult.isResult()) {
            if (listener != null) {
                listener.onMotionDetectBack(optionResult);
            }
        } else {
            if (listener != null) {
                listener.onMotionDetectBackErr();
            }
        }
    }

    private void onMotionDetectError() {
        if (listener != null) {
            listener.onMotionDetectBackErr();
        }
    }

    private void loadMotionDetect(String deviceId) {
        try {
            String optionsJson = "{\"method\":\"getConfig\"}";
            String optionsResult = MNJni.RequestMotionDetect(deviceId, optionsJson, 15);
            MotionDetectBean opBean = null;
            // An empty reply leaves opBean null, which the result method then reports as an error
            // rather than dropping it.
            if (!TextUtils.isEmpty(optionsResult)) {
                optionsResult = optionsResult.trim();
                Logger.i(tag, "获取设备动检使能和灵敏度配置 : " + optionsResult);
                Gson gson = new Gson();
                opBean = gson.fromJson(optionsResult, MotionDetectBean.class);
            }
            MotionDetectBean optionResult = opBean;
            // Unlike the other workers here, this read posts even when the listener is already
            // null; the result method then does nothing.
            BaseApplication.mainHandler.post(() -> onMotionDetectResult(optionResult));
        } catch (Exception e) {
            e.printStackTrace();
            BaseApplication.mainHandler.post(() -> onMotionDetectError());
        }
    }

    public void requestMotionDetect(String devSn) {
        BaseApplication.threadPool.execute(() ->
                loadMotionDetect(devSn));
    }

    private void onSetMotionDetectResult(DevSetBaseBean setDevConfigBean) {
        if (setDevConfigBean != null && setDevConfigBean.isResult()) {
            if (listener != null) {
                listener.onSetMotionDetectBack(setDevConfigBean);
            }
        } else {
            if (listener != null) {
                listener.onSetMotionDetectBackErr();
            }
        }
    }

    private void onSetMotionDetectError(){
        if (listener != null) {
            listener.onSetMotionDetectBackErr();
        }
    }

    private void sendMotionDetect(int volume, boolean enable, String deviceId) {
        try {
            // Sensitivity 3 with enable true gives {"method":"setConfig","params":{"Sensitivity"
            // :3,"MotionDetect":true}}; whitespace before the colon is allowed in JSON.
            String setOptionsJson = "{\"method\":\"setConfig\",\"params\":{\"Sensitivity\" :" + volume + ",\"MotionDetect\":" + enable + "}}";
            String optionsResult = MNJni.RequestMotionDetect(deviceId, setOptionsJson, 15);

            // The request is logged only after the native call returns, so no log line appears for
            // it until the device answers or the call fails.
            Logger.i(tag, "设置设备动检使能和灵敏度配置 set : " + setOptionsJson);
            DevSetBaseBean setDevConfigBean = null;
            if (!TextUtils.isEmpty(optionsResult)) {
                optionsResult = optionsResult.trim();
                Logger.i(tag, "设置设备动检使能和灵敏度配置 result : " + optionsResult);
                Gson gson = new Gson();
                setDevConfigBean = gson.fromJson(optionsResult, DevSetBaseBean.class);
            }
            // Skips posting once the manager is released; the delivery method checks the listener
            // again because release() may run before the runnable does.
            if (listener == null) {
                return;
            }
            DevSetBaseBean finalSetDevConfigBean = setDevConfigBean;
            BaseApplication.mainHandler.post(() -> onSetMotionDetectResult(finalSetDevConfigBean));
        } catch (Exception e) {
            e.printStackTrace();
            // The error path applies the same released check before posting.
            if (listener == null) {
                return;
            }
            BaseApplication.mainHandler.post(() -> onSetMotionDetectError());
        }
    }


    /**
     * volume is sent as the Sensitivity value, and enable as the MotionDetect flag.
     */
    public void setMotionDetect(String deviceId, int volume, boolean enable) {
        BaseApplication.threadPool.execute(() ->
                sendMotionDetect(volume, enable, deviceId));
    }

    @Override
    public void release() {
        // Only the reference is dropped; queued tasks still make their native calls and then stop
        // before posting.
        this.listener = null;
    }


    /**
     * 获取NVR各通道的动检配置
     *
     * @param channel 通道号
     */
    public void requestNvrMotionDetect(String deviceId, int[] channel) {
        BaseApplication.threadPool.execute(() ->
                loadNvrMotionDetect(channel, deviceId));
    }

    /**
     * 设置NVR各通道的动检配置
     */
    public void setNvrMotionDetect(String deviceId, ArrayList<MotionDetect> config) {
        BaseApplication.threadPool.execute(() ->
                sendNvrMotionDetect(config, deviceId));
    }

    private void onNvrMotionDetectResult(MotionDetectNvrBean optionResult) {
        if (listener == null) {
            return;
        }
        // NVR reads fail on the same two conditions as single-device reads: a null bean or
        // isResult() false.
        if (optionResult != null && optionResult.isResult()) {
            listener.onNvrMotionDetectBack(optionResult);
        } else {
            listener.onNvrMotionDetectBackErr();
        }
    }

    private void onNvrMotionDetectError() {
        if (listener != null) {
            listener.onNvrMotionDetectBackErr();
        }
    }

    private void loadNvrMotionDetect(int[] channel, String deviceId) {
        try {
            // The channel text from NumberUtils.join goes at the top level next to method; the
            // read sends no params object.
            String optionsResult = MNJni.RequestMotionDetect(deviceId, "{\"method\":\"getConfig\",\"channel\":" + NumberUtils.join(channel) + "}", 15);
            MotionDetectNvrBean opBean = null;
            if (!TextUtils.isEmpty(optionsResult)) {
                optionsResult = optionsResult.trim();
                Logger.i(tag, "获取设备动检使能和灵敏度配置 : " + optionsResult);
                Gson gson = new Gson();
                opBean = gson.fromJson(optionsResult, MotionDetectNvrBean.class);
            }
            // When released, the parsed reply is discarded here and nothing is posted.
            if (listener == null) {
                return;
            }
            MotionDetectNvrBean optionResult = opBean;
            BaseApplication.mainHandler.post(() -> onNvrMotionDetectResult(optionResult));
        } catch (Exception e) {
            e.printStackTrace();
            if (listener == null) {
                return;
            }
            BaseApplication.mainHandler.post(() -> onNvrMotionDetectError());
        }
    }

    private void onSetNvrMotionDetectResult(DevSetMoreBaseBean setDevConfigBean) {
        if (listener == null) {
            return;
        }
        if (setDevConfigBean != null && setDevConfigBean.isResult()) {
            listener.onSetNvrMotionDetectBack(setDevConfigBean);
        } else {
            listener.onSetNvrMotionDetectBackErr();
        }
    }

    private void onSetNvrMotionDetectError() {
        if (listener != null) {
            listener.onSetNvrMotionDetectBackErr();
        }
    }

    private void sendNvrMotionDetect(ArrayList config, String deviceId) {
        try {
            // params is a JSON array of serialised MotionDetect entries, one per element of
            // config, so two channels give "params":[{...},{...}].
            String setOptionsJson = "{\"method\":\"setConfig\",\"params\":" + new Gson().toJson(config) + "}";
            String optionsResult = MNJni.RequestMotionDetect(deviceId, setOptionsJson, 15);
            Logger.i(tag, "NVR设置设备动检使能和灵敏度配置 set : " + setOptionsJson);
            DevSetMoreBaseBean setDevConfigBean = null;
            if (!TextUtils.isEmpty(optionsResult)) {
                optionsResult = optionsResult.trim();
                Logger.i(tag, "NVR设置设备动检使能和灵敏度配置 result : " + optionsResult);
                Gson gson = new Gson();
                // Parsed as DevSetMoreBaseBean, the type the NVR set callback takes.
                setDevConfigBean = gson.fromJson(optionsResult, DevSetMoreBaseBean.class);
            }
            if (listener == null) {
                return;
            }
            DevSetMoreBaseBean finalSetDevConfigBean = setDevConfigBean;
            BaseApplication.mainHandler.post(() -> onSetNvrMotionDetectResult(finalSetDevConfigBean));
        } catch (Exception e) {
            e.printStackTrace();
            // The same released check is applied before posting the NVR error.
            if (listener == null) {
                return;
            }
            BaseApplication.mainHandler.post(() -> onSetNvrMotionDetectError());
        }
    }
}
