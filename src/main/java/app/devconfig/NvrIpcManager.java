/*
 * Fetches the names and online status of the devices behind an NVR, either as a whole or for
 * chosen channels, and sets their names through MNJni. Each of the three calls runs on
 * BaseApplication.threadPool, trims the reply, and parses it with Gson. It then posts to
 * BaseApplication.mainHandler a success callback carrying the bean, or an error callback when the
 * reply was empty or an exception was thrown. The listener is checked before posting and again
 * inside the posted task, so a release() made before either point suppresses the callback.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.NVRIPCChannelBean;
import com.dev.config.bean.NVRIPCInfoBean;
import com.dev.config.bean.NVRIPCResultBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import java.util.ArrayList;

import app.util.Logger;
import app.util.NumberUtils;

public class NvrIpcManager implements Releasable {

    /**
     * Public field; release() sets it to null, and every delivery checks it.
     */
    public DeviceCallbacks.NvrIpcInfoCallback listener;
    private static String logTag = "t9";

    public NvrIpcManager(DeviceCallbacks.NvrIpcInfoCallback l) {
        listener = l;
    }

    public void loadInfo(String devSn) {
        BaseApplication.threadPool.execute(() -> {
            NVRIPCInfoBean bean = null;
            try {
                // GetNVRIPCInfo takes no JSON payload, unlike RequestNVRIPCInfo in
                // loadChannelInfo.
                String nvrJson = MNJni.GetNVRIPCInfo(devSn, 10);
                if (!TextUtils.isEmpty(nvrJson)) {
                    Logger.i(logTag, "获取NVR前端设备名字和在线状态 : " + nvrJson.trim());
                    // The reply is trimmed before both logging and parsing.
                    bean = new Gson().fromJson(nvrJson.trim(), NVRIPCInfoBean.class);
                }
                // Checked before posting so that a released manager queues no work on the main
                // thread.
                if (listener == null) return;
                NVRIPCInfoBean finalBean = bean;
                BaseApplication.mainHandler.post(() -> {
                    // Checked again because release() may run between the post and this task.
                    if (listener == null) return;
                    if (finalBean == null) {
                        listener.onNVRIPCInfoCallBackErr();
                    } else {
                        listener.onNVRIPCInfoCallBack(finalBean);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                if (listener == null) return;
                BaseApplication.mainHandler.post(() -> { if (listener != null) listener.onNVRIPCInfoCallBackErr(); });
            }
        });
    }

    public void loadChannelInfo(String devSn, int[] channels) {
        BaseApplication.threadPool.execute(() -> {
            NVRIPCInfoBean bean = null;
            try {
                // NumberUtils.intArrayToString supplies the "channel" value. This call passes 20,
                // where the other two requests pass 10.
                String nvrJson = MNJni.RequestNVRIPCInfo(devSn, "{\"method\":\"getConfig\",\"channel\":" + NumberUtils.intArrayToString(channels) + "}", 20);
                if (!TextUtils.isEmpty(nvrJson)) {
                    Logger.i(logTag, "获取NVR前端设备名字和在线状态 : " + nvrJson.trim());
                    bean = new Gson().fromJson(nvrJson.trim(), NVRIPCInfoBean.class);
                }
                if (listener == null) return;
                NVRIPCInfoBean finalBean = bean;
                BaseApplication.mainHandler.post(() -> {
                    if (listener == null) return;
                    if (finalBean == null) {
                        listener.onNVRIPCInfoCallBackErr();
                    } else {
                        listener.onNVRIPCInfoCallBack(finalBean);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                if (listener == null) return;
                BaseApplication.mainHandler.post(() -> { if (listener != null) listener.onNVRIPCInfoCallBackErr(); });
            }
        });
    }

    public void setChannelNames(String devSn, ArrayList<NVRIPCChannelBean> list) {
        BaseApplication.threadPool.execute(() -> {
            NVRIPCResultBean bean = null;
            try {
                // Gson serializes the whole list, and the result becomes the "params" value of
                // the setConfig request.
                String nvrJson = MNJni.RequestNVRIPCInfo(devSn, "{\"method\":\"setConfig\",\"params\":" + (new Gson().toJson(list)) + "}", 10);
                if (!TextUtils.isEmpty(nvrJson)) {
                    Logger.i(logTag, "设置NVR前端设备名字和通道名的设置 : " + nvrJson.trim());
                    // Parsed as NVRIPCResultBean rather than NVRIPCInfoBean, because the set reply
                    // has its own shape.
                    bean = new Gson().fromJson(nvrJson.trim(), NVRIPCResultBean.class);
                }
                if (listener == null) return;
                NVRIPCResultBean finalBean = bean;
                BaseApplication.mainHandler.post(() -> {
                    if (listener == null) return;
                    if (finalBean == null) {
                        // An empty reply leaves finalBean null and is reported through the same
                        // set-error callback as an exception.
                        listener.onSetNVRIPCInfoCallBackErr();
                    } else {
                        listener.onSetNVRIPCInfoCallBack(finalBean);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                if (listener == null) return;
                BaseApplication.mainHandler.post(() -> { if (listener != null) listener.onSetNVRIPCInfoCallBackErr(); });
            }
        });
    }

    @Override
    public void release() {
        listener = null;
    }
}
