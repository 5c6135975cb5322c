/*
 * Gets and sets a device's BlineDetect setting through MNJni.RequestBlineDetect, passing 15 with
 * each request. Both calls run on BaseApplication.threadPool, parse the reply with Gson, and post
 * exactly one callback to BaseApplication.mainHandler. That callback carries the parsed bean, or
 * null when the reply is empty or throws JsonParseException. The listener is held in a public
 * field that release() clears, and each posted task checks it for null before calling.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.BlineDetectBean;
import com.dev.config.bean.DevSetBaseBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

public class BlindDetectManager implements Releasable {

    /**
     * Public and mutable, and null after release(), so every delivery helper checks it before use.
     */
    public DeviceCallbacks.BlindDetectCallback listener;

    public BlindDetectManager(DeviceCallbacks.BlindDetectCallback callback) {
        this.listener = callback;
    }

    @Override
    public void release() {
        listener = null;
    }

    // 获取数据
    public void loadBlindDetect(String devSn) {
        BaseApplication.threadPool.execute(new Runnable() {

            // Runs on the main thread, so a release() made before this task runs suppresses the
            // callback.
            private void deliverBlindDetect(BlineDetectBean bean) {

                if (listener != null) listener.onGetBlindDetectData(bean);

            }

            private void reportBlindDetectError() {

                if (listener != null) listener.onGetBlindDetectData(null);

            }

            @Override
            public void run() {
                String payLoadJson = "{\"method\":\"getConfig\"}";
                // Blocking native call, made on the pool thread inside run().
                String blineDetectJson = MNJni.RequestBlineDetect(devSn, payLoadJson, 15);
                Logger.i("BlineDetectManager", "blineDetectJson : " + blineDetectJson);
                if (!TextUtils.isEmpty(blineDetectJson)) {
                    BlineDetectBean blineDetectBean;
                    // Only JsonParseException is caught around the parse, and the error is then
                    // reported as onGetBlindDetectData(null).
                    try {
                        blineDetectBean = new Gson().fromJson(blineDetectJson, BlineDetectBean.class);
                    } catch (JsonParseException e) {
                        BaseApplication.mainHandler.post(() -> reportBlindDetectError());
                        // This return is required: blineDetectBean is unassigned on this path, and
                        // without it the success post would also run.
                        return;
                    }
                    BaseApplication.mainHandler.post(() -> deliverBlindDetect(blineDetectBean));
                } else {
                    // An empty or null reply is reported the same way as a parse failure, so the
                    // listener cannot tell the two apart.
                    BaseApplication.mainHandler.post(() -> reportBlindDetectError());
                }


            }
        });
    }

    // 设置
    public void setBlindDetect(String devSn, boolean enabled) {
        BaseApplication.threadPool.execute(new Runnable() {
            // These helpers share names with the load Runnable's helpers but call
            // onSetBlindDetectData instead.
            private void deliverBlindDetect(DevSetBaseBean bean) {

                if (listener != null) listener.onSetBlindDetectData(bean);

            }

            private void reportBlindDetectError() {

                // A null argument means the set request got an empty or unparsable reply.
                if (listener != null) listener.onSetBlindDetectData(null);

            }

            @Override
            public void run() {
                // Sensitive is always sent as 50, and only BlineDetect follows the caller. For
                // example, enabled=true gives "params":{"BlineDetect":true,"Sensitive":50}.
                String serConfigJson = "{\"method\":\"setConfig\",\"params\":{\"BlineDetect\":" + enabled + ",\"Sensitive\":50}}";
                String setResultJson = MNJni.RequestBlineDetect(devSn, serConfigJson, 15);
                Logger.i("BlineDetectManager", "serConfigJsonData===>" + setResultJson);
                if (!TextUtils.isEmpty(setResultJson)) {
                    DevSetBaseBean setBlindDectBean;
                    try {
                        setBlindDectBean = new Gson().fromJson(setResultJson, DevSetBaseBean.class);
                    } catch (JsonParseException e) {
                        BaseApplication.mainHandler.post(() -> reportBlindDetectError());
                        return;
                    }
                    BaseApplication.mainHandler.post(() -> deliverBlindDetect(setBlindDectBean));
                } else {
                    BaseApplication.mainHandler.post(() -> reportBlindDetectError());
                }
            }
        });
    }

}
