/*
 * Gets and sets a device's HumenShapeDetect switch through MNJni.RequestHumenShapeDetect. The
 * native call runs on BaseApplication.threadPool and the parsed bean is posted back through
 * BaseApplication.mainHandler. The callback comes from DisposableCallbackHolder, and release()
 * sets it to null. Each delivery reads getCallback() when it runs, so a release before delivery
 * drops the result.
 */
package app.devconfig;

import MNSDK.MNJni;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.HumenDetectBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

public class HumenShapeDetectManager extends DisposableCallbackHolder implements Releasable {
    private String tag = "HumenShapeDetectManager";

    @Override
    public void release() {
        setCallback(null);
    }

    /**
     * 获取人形监测状态
     */
    public void requestHumenDetectConfig(final String deviceId) {
        BaseApplication.threadPool.execute(() -> fetchHumenDetectStatus(deviceId));
    }

    /**
     * 设置人形监测开关
     *
     * @param deviceId 设备ID
     * @param enable   开关
     */
    public void submitSetHumenDetect(final String deviceId, final boolean enable) {
        BaseApplication.threadPool.execute(() -> setHumenDetect(enable, deviceId));
    }

    private void fetchHumenDetectStatus(String deviceId) {
        try {
            String reqStr = "{\"method\":\"getConfig\"}";
            String reqJson = MNJni.RequestHumenShapeDetect(deviceId, reqStr, 15);
            // If the reply is null, trim() throws inside the try; the exception is printed and no
            // callback is posted.
            HumenDetectBean bean = new Gson().fromJson(reqJson.trim(), HumenDetectBean.class);
            Logger.i(tag, "获取人形监测状态： " + reqJson);

            // The bean is posted without checking any result flag, so the callback may receive a
            // bean that reports failure.
            BaseApplication.mainHandler.post(() -> onHumenDetectConfig(bean));
        } catch (Exception ecp) {
            ecp.printStackTrace();
        }
    }

    private void onHumenDetectConfig(HumenDetectBean bean) {
        if (getCallback() != null)
            getCallback().onSuccess(bean);
    }

    private void setHumenDetect(boolean enable, String deviceId) {
        try {
            // With enable true the command is
            // {"method":"setConfig","params":{"HumenShapeDetect":true}}.
            String reqStr = "{\"method\":\"setConfig\",\"params\":{\"HumenShapeDetect\":" + enable + "}}";
            Logger.i(tag, "设置人形开关：" + reqStr);
            String content = MNJni.RequestHumenShapeDetect(deviceId, reqStr, 15);
            Logger.i(tag, "设置人形开关 Result ：" + content);
            // The reply is trimmed and parsed as DevSetBaseBean. A null reply fails here in the
            // same way as in the read and produces no callback.
            DevSetBaseBean bean = new Gson().fromJson(content.trim(), DevSetBaseBean.class);

            BaseApplication.mainHandler.post(() -> onSetHumenDetect(bean));
        } catch (Exception ecp) {
            ecp.printStackTrace();
        }
    }

    private void onSetHumenDetect(DevSetBaseBean bean) {
        if (getCallback() != null)
            getCallback().onError(bean);
    }
}
