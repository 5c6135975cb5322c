/*
 * Reads storage card state from a device in two forms and reports both through one
 * TfStateCallback. requestTfState and requestTfStateConfig each queue a blocking native call
 * (GetTFSimpleState or GetTFState) on the shared thread pool. Any non-empty reply is parsed into
 * TFStateBean or TFStateConfigBean, and the result is posted to the main handler. Failure is
 * signalled by passing null to the same callback method, and release clears the callback, which
 * each notify method checks on the main thread.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.TFStateBean;
import com.dev.config.bean.TFStateConfigBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.DateUtils;
import app.util.Logger;

public class TfStateFetcher implements Releasable {

    /**
     * Fixed log tag "da", shared by all instances because the field is static.
     */
    private static String tag = "da";
    private DeviceCallbacks.TfStateCallback callback;

    public TfStateFetcher(DeviceCallbacks.TfStateCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives null as well when the reply was empty, so a null bean stands for both an empty
     * reply and an exception.
     */
    private void notifyTfState(TFStateBean bean) {
        if (callback != null) {
            callback.onGetTFStateCallBack(bean);
        }
    }

    private void notifyTfStateErr() {
        if (callback != null) {
            callback.onGetTFStateCallBack(null);
        }
    }

    private void fetchTfState(String deviceId) {
        TFStateBean bean =null;
        try {
            String reply = MNJni.GetTFSimpleState(deviceId, 15);
            if (!TextUtils.isEmpty(reply)) {
                Logger.i(tag,  "获取TF卡名称、是否需要格式化: " + reply.trim());
                bean = (new Gson()).fromJson(reply.trim(), TFStateBean.class);
            }
            TFStateBean result  = bean;
            // Unlike the other fetchers, this posts without first checking callback; the only null
            // check happens in notifyTfState on the main thread.
            BaseApplication.mainHandler.post(() -> notifyTfState(result));
        } catch (Exception e) {
            e.printStackTrace();
            BaseApplication.mainHandler.post(() -> notifyTfStateErr());
        }
    }

    private void notifyTfStateConfig(TFStateConfigBean bean) {
        if (callback != null) {
            callback.onGetTFStateConfigCallBack(bean);
        }
    }

    private void notifyTfStateConfigErr() {
        if (callback != null) {
            callback.onGetTFStateConfigCallBack(null);
        }
    }

    private void fetchTfStateConfig(String deviceId) {
        TFStateConfigBean bean = null;
        try {
            // The current time is logged before and after the blocking call, so the log shows how
            // long the native request took.
            Logger.i(tag,  "获取TF卡名称、是否需要格式化、总容量、剩余容量 MNJni.GetTFState() " + DateUtils.getCurrentTime(DateUtils.TIME_PATTERN));
            String reply = MNJni.GetTFState(deviceId, 15);
            if (!TextUtils.isEmpty(reply)) {
                Logger.i(tag,  "获取TF卡名称、是否需要格式化、总容量、剩余容量 : " + reply.trim() + " , " + DateUtils.getCurrentTime(DateUtils.TIME_PATTERN));
                bean = (new Gson()).fromJson(reply.trim(), TFStateConfigBean.class);
            }
            TFStateConfigBean result = bean;
            BaseApplication.mainHandler.post(() -> notifyTfStateConfig(result));
        } catch (Exception e) {
            e.printStackTrace();
            BaseApplication.mainHandler.post(() -> notifyTfStateConfigErr());
        }
    }

    @Override
    public void release() {
        callback = null;
    }

    public void requestTfState(String deviceId) {
        BaseApplication.threadPool.execute(() -> fetchTfState(deviceId));
    }

    /**
     * The two requests are queued independently and may complete in either order.
     */
    public void requestTfStateConfig(String deviceId) {
        BaseApplication.threadPool.execute(() -> fetchTfStateConfig(deviceId));
    }
}
