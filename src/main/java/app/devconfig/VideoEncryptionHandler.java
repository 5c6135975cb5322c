/*
 * Reads and writes a device's video encryption settings through
 * MNJni.RequestVideoEncryptionConfig. requestVideoEncryptionConfig and
 * requestSetVideoEncryptionConfig queue blocking calls on the shared thread pool and post the
 * parsed bean to the main handler. Failures reach the same callback methods with null in place of
 * a bean. For writes, the user text, password and hint are escaped with jsonEscape before being
 * placed into the hand-built JSON body. release clears the callback, which is checked only on the
 * main thread.
 */
package app.devconfig;

import MNSDK.MNJni;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.VideoEncryptionConfigBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

public class VideoEncryptionHandler implements Releasable {

    private String tag = VideoEncryptionHandler.class.getSimpleName();

    private DeviceCallbacks.VideoEncryptionCallback callback;

    public VideoEncryptionHandler(DeviceCallbacks.VideoEncryptionCallback callback) {
        this.callback = callback;
    }

    private void notifyVideoEncryptionConfig(VideoEncryptionConfigBean bean) {
        if (callback != null) {
            callback.onGetVideoEncryptionConfigBack(bean);
        }
    }

    private void notifyVideoEncryptionConfigErr() {
        if (callback != null) {
            callback.onGetVideoEncryptionConfigBack(null);
        }
    }

    private void fetchVideoEncryptionConfig(String deviceId) {
        try {
            // There is no emptiness check before trim. A null reply throws at trim and ends in the
            // catch, which delivers null to the callback.
            String videoEncryptionStr = MNJni.RequestVideoEncryptionConfig(deviceId, "{\"method\":\"getConfig\"}", 15);
            Logger.i(tag, "获取设备视频加密密码设置 : " + videoEncryptionStr);
            VideoEncryptionConfigBean bean = (new Gson()).fromJson(videoEncryptionStr.trim(), VideoEncryptionConfigBean.class);

            BaseApplication.mainHandler.post(() -> notifyVideoEncryptionConfig(bean));
        } catch (Exception e) {
            e.printStackTrace();
            BaseApplication.mainHandler.post(() -> notifyVideoEncryptionConfigErr());
        }
    }

    private void notifySetVideoEncryptionConfig(DevSetBaseBean bean) {
        if (callback != null) {
            callback.onSetVideoEncryptionConfigBack(bean);
        }
    }

    private void notifySetVideoEncryptionConfigErr() {
        if (callback != null) {
            callback.onSetVideoEncryptionConfigBack(null);
        }
    }

    /**
     * Gson serialises the value as a quoted JSON string, and the outer quotes are then cut off.
     * For example, a"b becomes "a\"b" and then a\"b. disableHtmlEscaping keeps characters such as
     * < and & literal, and String.valueOf turns a null argument into the text null.
     */
    private static String jsonEscape(String s) {
        String quoted = new GsonBuilder().disableHtmlEscaping().create().toJson(String.valueOf(s));
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     * Enable is written as true or false, and EncType is always 1; the other values come from the
     * caller.
     */
    private void setVideoEncryption(boolean isEnable, int checkType, String text, String password, String hint, String deviceId) {
        try {
            String body =
                    "{\"method\":\"setConfig\",\"params\":{" +
                            "\"Enable\":" + isEnable + "," +
                            "\"EncType\":1," +
                            "\"CheckType\":" + checkType + "," +
                            "\"CheckCode\":\"" + jsonEscape(text) + "\"," +
                            "\"Pass\":\"" + jsonEscape(password) + "\"," +
                            "\"Hint\":\"" + jsonEscape(hint) + "\"" +
                            "}}";
            // 请求体含密码，不写入日志
            Logger.i(tag, "设置设备视频加密密码设置");
            String result = MNJni.RequestVideoEncryptionConfig(deviceId, body, 15);
            Logger.i(tag, "设置设备视频加密密码结果 : " + result);
            // The reply is parsed without trim or an emptiness check. Gson returns null for null
            // or empty input, so the callback then receives null, as it does on failure.
            DevSetBaseBean bean = (new Gson()).fromJson(result, DevSetBaseBean.class);

            BaseApplication.mainHandler.post(() -> notifySetVideoEncryptionConfig(bean));
        } catch (Exception e) {
            e.printStackTrace();
            BaseApplication.mainHandler.post(() -> notifySetVideoEncryptionConfigErr());
        }
    }

    @Override
    public void release() {
        callback = null;
    }

    public void requestVideoEncryptionConfig(String deviceId) {
        BaseApplication.threadPool.execute(() -> fetchVideoEncryptionConfig(deviceId));
    }

    public void requestSetVideoEncryptionConfig(String deviceId, boolean isEnable, int checkType, String text, String password, String hint) {
        // The public order is (deviceId, ...), but setVideoEncryption takes deviceId last, so both
        // signatures must be kept in step.
        BaseApplication.threadPool.execute(() -> setVideoEncryption(isEnable, checkType, text, password, hint, deviceId));
    }
}
