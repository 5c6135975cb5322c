/*
 * Reads and writes a device's video-in options through MNJni.RequestVideoInOptions in four forms:
 * a single-device read, a read for a set of channel ids, a set from one SetVideoInOptBean and a
 * set from a list of them. Each public submit method queues a private worker on
 * BaseApplication.threadPool. The worker builds a JSON command, parses the trimmed reply with
 * Gson, and posts a result handler to BaseApplication.mainHandler, or an error handler if anything
 * throws. Result handlers call a success method of the DeviceCallbacks.VideoOptionsCallback only
 * for a non-null bean whose isResult() is true, and an error method otherwise. release() clears
 * the listener, which workers and handlers both recheck.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSetMoreBaseBean;
import com.dev.config.bean.VideoOptionsBean;
import com.dev.config.bean.VideoOptionsNvrBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.bean.SetVideoInOptBean;

import java.util.ArrayList;

import app.util.Logger;
import app.util.NumberUtils;

public class VideoInOptionsManager implements Releasable {

    /**
     * The only shared state. It is read on pool threads before posting and again in each handler.
     */
    private DeviceCallbacks.VideoOptionsCallback listener;

    public VideoInOptionsManager(DeviceCallbacks.VideoOptionsCallback listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        listener = null;
    }

    /**
     * 获取红外灯、镜像、翻转信息
     */
    public void submitNvrVideoOptions(final String deviceId, final int[] channel) {
        // The channel array is read later on the pool thread, so changes the caller makes to it
        // after this call can appear in the request.
        BaseApplication.threadPool.execute(() -> requestNvrVideoOptions(channel, deviceId));
    }

    /**
     * 获取设备红外灯、镜像、翻转信息
     */
    public void submitVideoOptions(final String deviceId) {
        BaseApplication.threadPool.execute(() -> requestVideoOptions(deviceId));
    }

    /**
     * 设置红外灯、镜像、翻转
     *
     * @param deviceId       设备ID
     * @param mSetVideoInOpt -》SetVideoInOptBean
     */
    public void submitSetVideoOptions(String deviceId, final SetVideoInOptBean mSetVideoInOpt) {
        BaseApplication.threadPool.execute(() -> setVideoOptions(mSetVideoInOpt, deviceId));
    }

    /**
     * 设置红外灯、镜像、翻转
     *
     * @param deviceId       设备ID
     * @param mSetVideoInOpt -》ArrayList<SetVideoInOptBean>
     */
    public void submitSetMoreVideoOptions(String deviceId, ArrayList<SetVideoInOptBean> mSetVideoInOpt) {
        BaseApplication.threadPool.execute(() -> setMoreVideoOptions(mSetVideoInOpt, deviceId));
    }

    private void requestNvrVideoOptions(int[] channel, String deviceId) {
        try {
            VideoOptionsNvrBean optionsResult = null;
            // Channel ids are joined by NumberUtils.joinInts and spliced in unquoted as the
            // channel value, so their joined form must be a valid JSON value.
            String reqStr = "{\"method\":\"getConfig\",\"channel\":" + NumberUtils.joinInts(channel) + "}";
            String result = MNJni.RequestVideoInOptions(deviceId, reqStr, 15);
            if (!TextUtils.isEmpty(result)) {
                Logger.i("NvrVideoInfoManager", "获取设备红外灯、镜像、翻转配置 : " + result.trim());
                // Parsed as VideoOptionsNvrBean, the type onNvrVideoOptionsResult tests with
                // isResult().
                optionsResult = new Gson().fromJson(result.trim(), VideoOptionsNvrBean.class);
            }
            // Once released, no handler is posted. The handlers still recheck because release()
            // may come after posting.
            if (listener == null) return;
            // optionsResult is assigned twice, so a single-assignment copy is what the lambda
            // captures.
            VideoOptionsNvrBean finalOptionsResult = optionsResult;
            BaseApplication.mainHandler.post(() -> onNvrVideoOptionsResult(finalOptionsResult));
        } catch (Exception ecp) {
            // Native and parse exceptions go to the error handler, so the caller still receives a
            // callback.
            ecp.printStackTrace();
            if (listener == null) return;
            BaseApplication.mainHandler.post(() -> onNvrVideoOptionsError());
        }
    }

    private void requestVideoOptions(String deviceId) {
        try {
            VideoOptionsBean optionsResult = null;
            String reqStr = "{\"method\":\"getConfig\"}";
            String result = MNJni.RequestVideoInOptions(deviceId, reqStr, 15);
            if (!TextUtils.isEmpty(result)) {
                Logger.i("VideoInfoManager", "设备红外灯、镜像、翻转配置 : " + result.trim());
                optionsResult = new Gson().fromJson(result.trim(), VideoOptionsBean.class);
            }
            // Same rule as the channel read: nothing is posted after release, and an empty reply
            // is posted as null.
            if (listener == null) return;
            VideoOptionsBean finalOptionsResult = optionsResult;
            BaseApplication.mainHandler.post(() -> onVideoOptionsResult(finalOptionsResult));
        } catch (Exception ecp) {
            ecp.printStackTrace();
            if (listener == null) return;
            BaseApplication.mainHandler.post(() -> onVideoOptionsError());
        }
    }

    private void setVideoOptions(SetVideoInOptBean bean, String deviceId) {
        try {
            DevSetBaseBean setVideoResultBean = null;
            // Gson serializes the bean as the params object and leaves out null fields by default.
            String reqStr = "{\"method\":\"setConfig\",\"params\":" + new Gson().toJson(bean) + "}";
            Logger.i("VideoInfoManager", "setConfig===>：" + reqStr);
            String onSetVideoResultResult = MNJni.RequestVideoInOptions(deviceId, reqStr, 15);
            if (!TextUtils.isEmpty(onSetVideoResultResult)) {
                Logger.i("VideoInfoManager", "设置镜像与红外结果：" + onSetVideoResultResult.trim());
                setVideoResultBean = new Gson().fromJson(onSetVideoResultResult.trim(), DevSetBaseBean.class);
            }
            if (listener == null) return;
            DevSetBaseBean bean2 = setVideoResultBean;
            BaseApplication.mainHandler.post(() -> onSetVideoOptionsResult(bean2));
        } catch (Exception ecp) {
            ecp.printStackTrace();
            if (listener == null) return;
            BaseApplication.mainHandler.post(() -> onSetVideoOptionsError());
        }
    }

    /**
     * The list becomes a JSON array under params, so an empty list sends "params":[]. The reply is
     * parsed as DevSetMoreBaseBean.
     */
    private void setMoreVideoOptions(ArrayList list, String deviceId) {
        try {
            DevSetMoreBaseBean bean = null;
            String reqStr = "{\"method\":\"setConfig\",\"params\":" + new Gson().toJson(list) + "}";
            Logger.i("VideoInfoManager", "设置镜像与红外 : " + reqStr);
            String onSetVideoResultResult = MNJni.RequestVideoInOptions(deviceId, reqStr, 15);
            if (!TextUtils.isEmpty(onSetVideoResultResult)) {
                Logger.i("VideoInfoManager", "设置镜像与红外结果：" + onSetVideoResultResult.trim());
                bean = new Gson().fromJson(onSetVideoResultResult.trim(), DevSetMoreBaseBean.class);
            }
            if (listener == null) return;
            DevSetMoreBaseBean bean2 = bean;
            BaseApplication.mainHandler.post(() -> onSetMoreVideoOptionsResult(bean2));
        } catch (Exception ecp) {
            ecp.printStackTrace();
            if (listener == null) return;
            BaseApplication.mainHandler.post(() -> onSetMoreVideoOptionsError());
        }
    }

    /**
     * An empty reply gives a null bean, which is handled like a reply whose isResult() is false.
     */
    private void onNvrVideoOptionsResult(VideoOptionsNvrBean result) {
        if (listener == null) return;
        if (result != null && result.isResult()) {
            listener.onGetNvrVideoOptionsBack(result);
        } else {
            listener.onGetVideoOptionsErr();
        }
    }

    private void onNvrVideoOptionsError() {
        if (listener == null) return;
        listener.onGetVideoOptionsErr();
    }

    /**
     * Success requires both a parsed bean and isResult() true; anything else goes to the error
     * method.
     */
    private void onVideoOptionsResult(VideoOptionsBean result) {
        if (listener == null) return;
        if (result != null && result.isResult()) {
            listener.onGetVideoOptionsBack(result);
        } else {
            listener.onSetVideoOptionsErr();
        }
    }

    private void onVideoOptionsError() {
        if (listener == null) return;
        listener.onSetVideoOptionsErr();
    }

    /**
     * Chooses between onSetNvrVideoOptionsBack and onSetNvrVideoOptionsErr from the bean's
     * isResult().
     */
    private void onSetMoreVideoOptionsResult(DevSetMoreBaseBean result) {
        if (listener == null) return;
        if (result != null && result.isResult()) {
            listener.onSetNvrVideoOptionsBack(result);
        } else {
            listener.onSetNvrVideoOptionsErr();
        }
    }

    private void onSetMoreVideoOptionsError() {
        if (listener == null) return;
        listener.onSetNvrVideoOptionsErr();
    }

    /**
     * A set from one SetVideoInOptBean succeeds only for a non-null DevSetBaseBean whose
     * isResult() is true.
     */
    private void onSetVideoOptionsResult(DevSetBaseBean result) {
        if (listener == null) return;
        if (result != null && result.isResult()) {
            listener.onSetVideoOptionsBack(result);
        } else {
            listener.onGetNvrVideoOptionsErr();
        }
    }

    private void onSetVideoOptionsError() {
        if (listener == null) return;
        listener.onGetNvrVideoOptionsErr();
    }
}
