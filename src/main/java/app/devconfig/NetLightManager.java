/*
 * Reads and sets a device's NetLight on/off setting through MNJni.RequestNetLight, passing 15 with
 * each request. loadNetLight and saveNetLight run the native call on BaseApplication.threadPool,
 * parse the reply with Gson, and post a delivery to BaseApplication.mainHandler. A null bean, a
 * bean whose isResult() is false, or any exception becomes an error callback. The listener is
 * checked before posting and again on the main thread, so release() stops callbacks at either
 * point.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.NetLightCallBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

// 该类用于处理NetLight的控制
public class NetLightManager implements Releasable {

    // 回调
    private DeviceCallbacks.NetLightCallback listener;
    private String tag = NetLightManager.class.getSimpleName();

    public NetLightManager(DeviceCallbacks.NetLightCallback l) {
        listener = l;
    }

    // 数据回调
    private void deliverNetLight(NetLightCallBean callBean) {
        if (listener == null) return;
        // An empty reply (callBean null) and a reply with a false result flag both go to the error
        // callback. Failures on this get path reach the listener as onSetNetLightErr().
        if (callBean == null || !callBean.isResult()) {
            listener.onSetNetLightErr();
        } else {
            listener.onGetNetLightBack(callBean);
        }
    }

    // 错误回调
    private void reportNetLightError() {
        if (listener == null) return;
        listener.onSetNetLightErr();
    }

    // 获取网络灯状态
    private void requestNetLight(String devSn) {
        // Starts as null so that an empty reply still posts a delivery, which then reports the
        // error.
        NetLightCallBean callBean = null;
        try {
            String netJson = "{\"method\":\"getConfig\"}";
            String callNetJson = MNJni.RequestNetLight(devSn, netJson, 15);
            if (!TextUtils.isEmpty(callNetJson)) {
                Logger.i(tag, "获取设备呼吸灯配置 : " + callNetJson);
                callBean = new Gson().fromJson(callNetJson, NetLightCallBean.class);
            }
            // After release() nothing is posted. The delivery methods check the listener again,
            // since release() may run before they do.
            if (listener == null) return;
            // Copied into an effectively final local because the lambda cannot capture callBean,
            // which is reassigned.
            NetLightCallBean finalCallBean = callBean;
            BaseApplication.mainHandler.post(() -> deliverNetLight(finalCallBean));
        } catch (Exception e) {
            e.printStackTrace();
            if (listener == null) return;
            BaseApplication.mainHandler.post(() -> reportNetLightError());
        }
    }

    // 设置结果回调
    private void deliverNetLightSet(DevSetBaseBean baseBean) {
        if (listener == null) return;
        // Failures on this set path reach the listener as onGetNetLightErr().
        if (baseBean == null || !baseBean.isResult()) {
            listener.onGetNetLightErr();
        } else {
            listener.onSetNetLightBack(baseBean);
        }

    }

    // 设置网络灯错误回调
    private void reportNetLightSetError() {
        if (listener == null) return;
        listener.onGetNetLightErr();
    }

    // 设置网络灯状态
    private void setNetLight(boolean open, String devSn) {
        DevSetBaseBean baseBean = null;
        try {
            // The space before the colon is still valid JSON. For example, open=false gives
            // "params":{"NetLight" :false}.
            String netLightJson = "{\"method\":\"setConfig\",\"params\":{\"NetLight\" :" + open + "}}";
            String setNetJson = MNJni.RequestNetLight(devSn, netLightJson, 15);
            if (!TextUtils.isEmpty(setNetJson)) {
                Logger.i(tag, "设置设备呼吸灯配置 : " + setNetJson);
                baseBean = new Gson().fromJson(setNetJson, DevSetBaseBean.class);
            }
            if (listener == null) return;
            DevSetBaseBean finalBaseBean = baseBean;
            BaseApplication.mainHandler.post(() -> deliverNetLightSet(finalBaseBean));
        } catch (Exception e) {
            e.printStackTrace();
            if (listener == null) return;
            BaseApplication.mainHandler.post(() -> reportNetLightSetError());
        }
    }

    @Override
    public void release() {
        // Only clears the listener. Requests already queued on the pool still run, but they post
        // nothing or are dropped on delivery.
        listener = null;
    }

    public void loadNetLight(String devSn) {
        BaseApplication.threadPool.execute(() -> requestNetLight(devSn));
    }

    public void saveNetLight(String devSn, boolean open) {
        BaseApplication.threadPool.execute(() -> setNetLight(open, devSn));
    }
}
