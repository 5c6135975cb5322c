/*
 * Reads and writes a device's detection region settings. Each request builds a JSON method string,
 * sends it through a native request on the shared thread pool with 15 as the last argument, and
 * parses the reply with Gson. The parsed bean, or null when the reply is empty or the text "null",
 * is posted through mainHandler and handed to the callback. release clears the callback, and each
 * dispatch checks it at delivery time, so replies that arrive after release are dropped.
 * Exceptions on the worker, including parse errors, are only printed, and no callback fires.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.DetectRegion;
import com.dev.config.bean.DevSetBaseBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import java.util.ArrayList;

import app.util.Logger;

public class DetectRegionController implements Releasable {

    /**
     * This field is public and release sets it to null, so it is read at delivery time rather than
     * captured when a request starts.
     */
    public DeviceCallbacks.DetectRegionCallback callback;
    private String tag = "DetectRegionManager";

    public DetectRegionController(DeviceCallbacks.DetectRegionCallback callback) {
        this.callback = callback;
    }

    /**
     * 获取报警区域
     **/

    public void getDetectRegion(String did, int channel) {

        BaseApplication.threadPool.execute(() -> {
            try {
                DetectRegion detectRegion;
                // The request JSON is built by string concatenation, with channel sent under the
                // RegionType key. Example: channel 2 gives {"method":"getConfig","RegionType":2}.
                String method = "{\"method\":\"getConfig\",\"RegionType\":" + channel + "}";
                String optionsResult = MNJni.RequestDetectRegionConfig(did, method, 15);
                Logger.i(tag, "获取报警区域 : " + optionsResult);
                // A literal "null" reply is treated like an empty one, so the callback receives
                // null without a parse attempt.
                if (TextUtils.isEmpty(optionsResult) || "null".equals(optionsResult)) {
                    detectRegion = null;
                } else {
                    detectRegion = new Gson().fromJson(optionsResult, DetectRegion.class);
                }
                // Delivery is posted through mainHandler rather than called directly on the pool
                // thread.
                BaseApplication.mainHandler.post(() -> {
                    dispatchDetectRegion(detectRegion);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    private void dispatchDetectRegion(DetectRegion detectRegion) {
        if (callback != null) callback.onGetDetectRegionBack(detectRegion);
    }

    @Override
    public void release() {
        // Only drops the callback. Requests already running still finish and post, but their
        // dispatch finds null and does nothing.
        callback = null;
    }

    /**
     * 设置报警区域
     **/


    public void setDetectRegion(String did, boolean enable, int regionType, ArrayList<ArrayList<DetectRegion.ParamsBean.RegionBean>> regionList) {
        BaseApplication.threadPool.execute(() -> {
            try {
                DevSetBaseBean data;
                String method;
                // A null or empty list is sent as an empty Region array, so the call still sets
                // Enable and RegionType. Otherwise Gson serializes the nested list as an array of
                // arrays of region beans.
                if (regionList != null && regionList.size() != 0) {
                    String region = new Gson().toJson(regionList);
                    method = "{\"method\":\"setConfig\",\"params\":{\"Enable\":" + enable + ",\"RegionType\":" + regionType + ",\"Region\":" + region + "}}";
                } else {
                    method = "{\"method\":\"setConfig\",\"params\":{\"Enable\":" + enable + ",\"RegionType\":" + regionType + ",\"Region\":[]}}";
                }
                Logger.i(tag, "设置报警区域 : " + method);
                String optionsResult = MNJni.RequestDetectRegionConfig(did, method, 15);
                Logger.i(tag, "设置报警区域 Result : " + optionsResult);
                if (TextUtils.isEmpty(optionsResult) || "null".equals(optionsResult)) {
                    data = null;
                } else {
                    // The reply handling mirrors getDetectRegion: an empty reply or the text
                    // "null" becomes null, and anything else is parsed as a DevSetBaseBean.
                    data = new Gson().fromJson(optionsResult, DevSetBaseBean.class);
                }
                BaseApplication.mainHandler.post(() -> {
                    dispatchSetDetectRegion(data);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void dispatchSetDetectRegion(DevSetBaseBean data) {
        if (callback != null) callback.onSetDetectRegionBack(data);
    }
}
