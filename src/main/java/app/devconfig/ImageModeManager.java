/*
 * Gets and sets a device's video-in options through MNJni.RequestVideoInOptions, reporting to the
 * listener supplied by ListenerHolder. Both operations run on BaseApplication.threadPool and post
 * one result to BaseApplication.mainHandler: the parsed bean, or null when the reply is empty or
 * anything throws. The listener is read only at delivery, so no request is dropped before posting.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.VideoOptionsBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.bean.SetVideoInOptBean;

import app.util.Logger;

public class ImageModeManager extends ListenerHolder {

    /**
     * Uses the runtime class, so a subclass logs under its own name.
     */
    private String tag = getClass().getSimpleName();

    /**
     * 获取图像模式信息
     *
     * @param deviceId 设备ID
     */
    public void submitVideoOptions(final String deviceId) {
        BaseApplication.threadPool.execute(() -> requestVideoOptions(deviceId));
    }

    /**
     * 设置图像模式信息
     *
     * @param deviceId      设备ID
     * @param mSetVideoInOpt 设置参数
     */
    public void submitSetVideoOptions(String deviceId, final SetVideoInOptBean mSetVideoInOpt) {
        BaseApplication.threadPool.execute(() -> setVideoOptions(mSetVideoInOpt, deviceId));
    }

    private void requestVideoOptions(String deviceId) {
        try {
            VideoOptionsBean optionsResult = null;
            String reqStr = "{\"method\":\"getConfig\"}";
            // The reply is trimmed both for logging and before parsing into VideoOptionsBean.
            String result = MNJni.RequestVideoInOptions(deviceId, reqStr, 15);
            if (!TextUtils.isEmpty(result)) {
                Logger.i(tag, "获取图像模式 : " + result.trim());
                optionsResult = new Gson().fromJson(result.trim(), VideoOptionsBean.class);
            }
            VideoOptionsBean finalOptionsResult = optionsResult;
            BaseApplication.mainHandler.post(() -> onVideoOptionsResult(finalOptionsResult));
        } catch (Exception ecp) {
            // Failures are printed and the listener receives null, as for an empty reply.
            ecp.printStackTrace();
            BaseApplication.mainHandler.post(() -> onVideoOptionsResult(null));
        }
    }

    /**
     * Reads the listener at delivery time, so whichever listener is set when the post runs
     * receives the result.
     */
    private void onVideoOptionsResult(VideoOptionsBean result) {
        if (getBasicListener() != null)
            getBasicListener().onSuccess(result);
    }

    private void setVideoOptions(SetVideoInOptBean bean, String deviceId) {
        try {
            DevSetBaseBean setVideoResultBean = null;
            // The bean is serialized by Gson, which leaves out null fields by default, and spliced
            // in as the params object of a setConfig command.
            String reqStr = "{\"method\":\"setConfig\",\"params\":" + new Gson().toJson(bean) + "}";
            Logger.i(tag, "setConfig===>：" + reqStr);
            String onSetVideoResultResult = MNJni.RequestVideoInOptions(deviceId, reqStr, 15);
            if (!TextUtils.isEmpty(onSetVideoResultResult)) {
                Logger.i(tag, "设置图像模式：" + onSetVideoResultResult.trim());
                setVideoResultBean = new Gson().fromJson(onSetVideoResultResult.trim(), DevSetBaseBean.class);
            }
            DevSetBaseBean bean2 = setVideoResultBean;
            BaseApplication.mainHandler.post(() -> onSetVideoOptionsResult(bean2));
        } catch (Exception ecp) {
            ecp.printStackTrace();
            // Mirrors the read path: failures reach the listener as a null DevSetBaseBean.
            BaseApplication.mainHandler.post(() -> onSetVideoOptionsResult(null));
        }
    }

    private void onSetVideoOptionsResult(DevSetBaseBean result) {
        if (getBasicListener() != null)
            getBasicListener().onError(result);
    }

}
