/*
 * Fetches and sets face detection enablement on a device through MNJni.RequestFaceDetect, either
 * for a single device or for a set of channel ids. Each public submit method queues a private
 * worker on BaseApplication.threadPool. The worker builds a JSON command, parses the reply with
 * Gson, and posts a result handler to BaseApplication.mainHandler, or an error handler if anything
 * throws. Result handlers pass the bean to the DeviceCallbacks.FaceDetectCallback only when it is
 * non-null and its isResult() is true; otherwise they call an error method. release() clears the
 * listener, which both the workers and the handlers recheck.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSetMoreBaseBean;
import com.dev.config.bean.FaceBean;
import com.dev.config.bean.FaceDetectBean;
import com.dev.config.bean.FaceDetectNvrBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import java.util.ArrayList;

import app.util.Logger;
import app.util.NumberUtils;

public class FaceDetectManager implements Releasable {
    private String tag = FaceDetectManager.class.getSimpleName();

    /**
     * The only shared state. It is cleared by release() and checked both on the pool thread before
     * posting and again in every handler.
     */
    private DeviceCallbacks.FaceDetectCallback listener;

    public FaceDetectManager(DeviceCallbacks.FaceDetectCallback listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        listener = null;
    }

    /**
     * 获取人脸识别使能配置 -》getConfig
     */
    public void submitFaceDetect(final String deviceId) {
        BaseApplication.threadPool.execute(() -> requestFaceDetect(deviceId));
    }

    /**
     * 获取多路人脸识别使能配置 -》getConfig
     */
    public void submitNvrFaceDetect(final String deviceId, final int[] videoIds) {
        // videoIds is captured by reference and read later on the pool thread. Changes the caller
        // makes to the array after this call can therefore appear in the request.
        BaseApplication.threadPool.execute(() -> requestNvrFaceDetect(videoIds, deviceId));
    }

    /**
     * 获取设置人脸识别使能配置 -》setConfig
     */
    public void submitSetFaceDetect(String deviceId, final boolean enable) {
        BaseApplication.threadPool.execute(() -> setFaceDetect(enable, deviceId));
    }

    /**
     * 获取设置多路人脸识别使能配置 -》setConfig
     */
    public void submitSetMoreFaceDetect(String deviceId, ArrayList<FaceBean> ea) {
        BaseApplication.threadPool.execute(() -> setMoreFaceDetect(ea, deviceId));
    }

    /**
     * An empty reply leaves result null, and onFaceDetectResult turns that into onGetFaceDetectErr
     * rather than a success.
     */
    private void requestFaceDetect(String deviceId) {
        try {
            FaceDetectBean result = null;
            String reqStr = "{\"method\":\"getConfig\"}";
            String onSetFaceDetectResult = MNJni.RequestFaceDetect(deviceId, reqStr, 15);
            if (!TextUtils.isEmpty(onSetFaceDetectResult)) {
                Logger.i(tag, "获取设备人脸识别使能配置 : " + onSetFaceDetectResult);
                result = new Gson().fromJson(onSetFaceDetectResult, FaceDetectBean.class);
            }
            // Once released, no handler is posted. The handlers still recheck, because release()
            // may run after posting.
            if (listener == null) return;
            // result is assigned twice, so a single-assignment copy is what the lambda captures.
            FaceDetectBean finalResult = result;
            BaseApplication.mainHandler.post(() -> onFaceDetectResult(finalResult));
        } catch (Exception ecp) {
            // Native and parse exceptions are routed to the error handler, so the caller still
            // receives an error callback.
            ecp.printStackTrace();
            if (listener == null) return;
            BaseApplication.mainHandler.post(() -> onFaceDetectError());
        }
    }

    private void requestNvrFaceDetect(int[] videoIds, String deviceId) {
        try {
            FaceDetectNvrBean result = null;
            // The channel ids joined by NumberUtils.joinInts are spliced in unquoted. Their joined
            // form must therefore be a valid JSON value for the command to parse.
            String reqStr = "{\"method\":\"getConfig\",\"channel\":" + NumberUtils.joinInts(videoIds) + "}";
            String onSetFaceDetectResult = MNJni.RequestFaceDetect(deviceId, reqStr, 15);
            if (!TextUtils.isEmpty(onSetFaceDetectResult)) {
                Logger.i(tag, "获取设备人脸识别使能配置 : " + onSetFaceDetectResult);
                result = new Gson().fromJson(onSetFaceDetectResult, FaceDetectNvrBean.class);
            }
            if (listener == null) return;
            FaceDetectNvrBean finalResult = result;
            BaseApplication.mainHandler.post(() -> onNvrFaceDetectResult(finalResult));
        } catch (Exception ecp) {
            ecp.printStackTrace();
            if (listener == null) return;
            BaseApplication.mainHandler.post(() -> onNvrFaceDetectError());
        }
    }

    private void setFaceDetect(boolean enable, String deviceId) {
        try {
            DevSetBaseBean result = null;
            // For enable false the command is
            // {"method":"setConfig","params":{"FaceDetection":false}}.
            String reqStr = "{\"method\":\"setConfig\",\"params\":{\"FaceDetection\":" + enable + "}}";
            String onSetFaceDetectResult = MNJni.RequestFaceDetect(deviceId, reqStr, 15);
            if (!TextUtils.isEmpty(onSetFaceDetectResult)) {
                Logger.i(tag, "设置设备人脸识别使能配置 : " + onSetFaceDetectResult);
                result = new Gson().fromJson(onSetFaceDetectResult, DevSetBaseBean.class);
            }
            if (listener == null) return;
            DevSetBaseBean finalResult = result;
            BaseApplication.mainHandler.post(() -> onSetFaceDetectResult(finalResult));
        } catch (Exception ecp) {
            ecp.printStackTrace();
            if (listener == null) return;
            BaseApplication.mainHandler.post(() -> onSetFaceDetectError());
        }
    }

    /**
     * The list is serialized by Gson as a JSON array and used directly as params, one element per
     * FaceBean. An empty list sends "params":[].
     */
    private void setMoreFaceDetect(ArrayList list, String deviceId) {
        try {
            DevSetMoreBaseBean bean = null;
            String reqStr = "{\"method\":\"setConfig\",\"params\":" + new Gson().toJson(list) + "}";
            Logger.i(tag, "设置人脸识别使能配置 : " + reqStr);
            String onSetFaceDetectResult = MNJni.RequestFaceDetect(deviceId, reqStr, 15);
            if (!TextUtils.isEmpty(onSetFaceDetectResult)) {
                Logger.i(tag, "设置人脸识别使能配置结果 : " + onSetFaceDetectResult.trim());
                // The trimmed reply is parsed as DevSetMoreBaseBean, the type
                // onSetMoreFaceDetectResult tests with isResult().
                bean = new Gson().fromJson(onSetFaceDetectResult.trim(), DevSetMoreBaseBean.class);
            }
            if (listener == null) return;
            DevSetMoreBaseBean bean2 = bean;
            BaseApplication.mainHandler.post(() -> onSetMoreFaceDetectResult(bean2));
        } catch (Exception ecp) {
            ecp.printStackTrace();
            if (listener == null) return;
            BaseApplication.mainHandler.post(() -> onSetMoreFaceDetectError());
        }
    }

    /**
     * Rechecks the listener because release() may have run after the post. A null bean from an
     * empty reply and a bean whose isResult() is false both end in onGetFaceDetectErr.
     */
    private void onFaceDetectResult(FaceDetectBean result) {
        if (listener == null) return;
        if (result != null && result.isResult()) {
            listener.onGetFaceDetectBack(result);
        } else {
            listener.onGetFaceDetectErr();
        }
    }

    private void onFaceDetectError() {
        if (listener == null) return;
        listener.onGetFaceDetectErr();
    }

    /**
     * Same null and isResult() rule as the single-device read, applied to the multi-channel
     * FaceDetectNvrBean.
     */
    private void onNvrFaceDetectResult(FaceDetectNvrBean result) {
        if (listener == null) return;
        if (result != null && result.isResult()) {
            listener.onGetNvrFaceDetectBack(result);
        } else {
            listener.onSetFaceDetectErr();
        }
    }

    private void onNvrFaceDetectError() {
        if (listener == null) return;
        listener.onSetFaceDetectErr();
    }

    /**
     * A set counts as a success only when the DevSetBaseBean exists and its isResult() is true.
     */
    private void onSetFaceDetectResult(DevSetBaseBean result) {
        if (listener == null) return;
        if (result != null && result.isResult()) {
            listener.onSetFaceDetectBack(result);
        } else {
            listener.onSetFaceDetectErr();
        }
    }

    private void onSetFaceDetectError() {
        if (listener == null) return;
        listener.onSetFaceDetectErr();
    }

    /**
     * Chooses between onSetNvrFaceDetectBack and onSetNvrFaceDetectErr from the bean's isResult();
     * a null bean counts as an error.
     */
    private void onSetMoreFaceDetectResult(DevSetMoreBaseBean result) {
        if (listener == null) return;
        if (result != null && result.isResult()) {
            listener.onSetNvrFaceDetectBack(result);
        } else {
            listener.onSetNvrFaceDetectErr();
        }
    }

    private void onSetMoreFaceDetectError() {
        if (listener == null) return;
        listener.onSetNvrFaceDetectErr();
    }
}
