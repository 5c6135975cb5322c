/*
 * Reads and writes the TF card record plan by sending getConfig or setConfig JSON through a native
 * request on the shared thread pool. Replies are trimmed, parsed with Gson and posted through
 * mainHandler to the basic listener from ListenerHolder. The read plan arrives at onSuccess as a
 * TFRecordPlanBean, and the set reply arrives at onError as a DevSetBaseBean. An empty reply
 * yields null. A thrown exception, such as a parse failure, is only printed, and no listener is
 * called.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.TFRecordPlanBean;
import com.dev.config.bean.TimeScheduleBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import java.util.List;

import app.util.Logger;

public class RecordPlanController extends ListenerHolder<TFRecordPlanBean, DevSetBaseBean> {

    private String tag = this.getClass().getSimpleName();


    /**
     * 获取录像计划
     **/

    public void getRecordPlan(String did) {

        BaseApplication.threadPool.execute(() -> {
            try {
                TFRecordPlanBean data;
                String method = "{\"method\":\"getConfig\"}";
                String res = MNJni.RequestTFRecordPlanConfig(did, method, 15);
                if (!TextUtils.isEmpty(res)) {
                    Logger.i(tag, "获取卡录像计划 : " + res.trim());
                    data = new Gson().fromJson(res.trim(), TFRecordPlanBean.class);
                } else {
                    data = null;
                }
                BaseApplication.mainHandler.post(() -> {
                    dispatchRecordPlan(data);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


    }

    /**
     * Delivers the parsed plan, or null after an empty reply, to the basic listener's onSuccess,
     * and does nothing when no listener is set.
     */
    private void dispatchRecordPlan(TFRecordPlanBean data) {
        Logger.i(tag, "getCallback() = " + getBasicListener());
        if (getBasicListener() != null) {
            Logger.i(tag, "== getCallback().onSuccess ==");
            getBasicListener().onSuccess(data);
        }
    }

    /**
     * 设置录像计划
     **/

    public void setRecordPlan(String did, List<List<TimeScheduleBean>> timeScheduleList) {
        BaseApplication.threadPool.execute(() -> {
            try {
                DevSetBaseBean data = null;
                // The whole nested list is embedded under TimeSchedule, and Gson writes a null
                // list as the JSON null.
                String method = "{\"method\":\"setConfig\",\"params\":{\"TimeSchedule\":" + new Gson().toJson(timeScheduleList) + "}}";
                Logger.i(tag, "setRecordPlan config : " + method);
                String res = MNJni.RequestTFRecordPlanConfig(did, method, 15);
                if (!TextUtils.isEmpty(res)) {
                    Logger.i(tag, "设置卡录像计划 : " + res.trim());
                    data = new Gson().fromJson(res.trim(), DevSetBaseBean.class);
                }
                // Copied into an effectively final local because data may be reassigned above, and
                // a lambda may only capture effectively final variables.
                DevSetBaseBean finalData = data;
                BaseApplication.mainHandler.post(() -> {
                    dispatchSetRecordPlan(finalData);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void dispatchSetRecordPlan(DevSetBaseBean finalData) {
        Logger.i(tag, "getCallback() = " + getBasicListener());
        if (getBasicListener() != null) {
            Logger.i(tag, "== getCallback().onError ==");
            getBasicListener().onError(finalData);
        }
    }
}
