/*
 * Reads and writes an alarm schedule for one alarm type and a list of subtypes through
 * MNJni.RequestAlarmPlanConfig. Requests run on BaseApplication.threadPool. Each builds its JSON
 * by string concatenation, with Gson serialising the lists, and posts the parsed reply to
 * BaseApplication.mainHandler. Results go to the listener held by ListenerHolder. A read reply
 * arrives as onSuccess(AlarmPlanBean) and a write reply as onError(DevSetBaseBean), with null in
 * either case when the device returns nothing.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.AlarmPlanBean;
import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.TimeScheduleBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import java.util.List;

import app.util.Logger;

public class AlarmPlanManager extends ListenerHolder {

    private String tag = getClass().getSimpleName();

    private void onAlarmPlanConfig(AlarmPlanBean bean) {
        if (getBasicListener() != null) {
            getBasicListener().onSuccess(bean);
        }
    }

    private void loadAlarmPlan(int alarmType, List alarmSubType, String deviceId) {
        try {
            // AlarmType 1 with subtypes [2, 5] gives
            // {"method":"getConfig","params":{"AlarmType":1,"AlarmSubType":[2,5]}}; Gson writes a
            // null list as null.
            String req = "{\"method\":\"getConfig\",\"params\":{\"AlarmType\":" + alarmType + ",\"AlarmSubType\":" + new Gson().toJson(alarmSubType) + "}}";
            Logger.i(tag, "获取报警计划 getConfig : " + req);
            String res = MNJni.RequestAlarmPlanConfig(deviceId, req, 15);
            AlarmPlanBean alarmPlanBean = null;
            if (!TextUtils.isEmpty(res)) {
                res = res.trim();
                Logger.i(tag, "获取报警计划 req : " + res);
                Gson gson = new Gson();
                alarmPlanBean = gson.fromJson(res, AlarmPlanBean.class);
            }
            AlarmPlanBean finalAlarmPlanBean = alarmPlanBean;
            BaseApplication.mainHandler.post(() -> onAlarmPlanConfig(finalAlarmPlanBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAlarmPlanSetResult(DevSetBaseBean bean) {
        // Write replies always go to onError, whether or not the device reports success, so the
        // receiver must inspect the bean.
        if (getBasicListener() != null) {
            getBasicListener().onError(bean);
        }
    }

    /**
     * timeSchedules is a list of lists, so it is written as a nested JSON array such as
     * "TimeSchedule":[[...],[...]]. An empty reply posts null to onError.
     */
    private void sendAlarmPlan(int alarmType, List alarmSubType, List timeSchedules, String deviceId) {
        try {
            // With AlarmType 1, subtypes [2] and one day holding one schedule, params becomes
            // {"AlarmType":1,"AlarmSubType":[2],"TimeSchedule":[[{...}]]}.
            String req = "{\"method\":\"setConfig\",\"params\":{\"AlarmType\":" + alarmType + ",\"AlarmSubType\":" + new Gson().toJson(alarmSubType) + ",\"TimeSchedule\":" + new Gson().toJson(timeSchedules) + "}}";
            Logger.i(tag, "setAlarmPlan config : " + req);
            String res = MNJni.RequestAlarmPlanConfig(deviceId, req, 15);
            DevSetBaseBean devSetBaseBean = null;
            if (!TextUtils.isEmpty(res)) {
                res = res.trim();
                Logger.i(tag, "设置报警计划 : " + res);
                Gson gson = new Gson();
                devSetBaseBean = gson.fromJson(res, DevSetBaseBean.class);
            }
            DevSetBaseBean finalDeSetBaseBean = devSetBaseBean;
            BaseApplication.mainHandler.post(() -> onAlarmPlanSetResult(finalDeSetBaseBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns once the work is queued; the result arrives later through the listener's onSuccess.
     */
    public void requestAlarmPlan(String devSn, int alarmType, List<Integer> alarmSubType) {
        BaseApplication.threadPool.execute(() ->
                loadAlarmPlan(alarmType, alarmSubType, devSn));
    }

    /**
     * timeSchedules is serialised as given, so the order of the inner lists is the order sent to
     * the device.
     */
    public void setAlarmPlan(String devSn, int alarmType, List<Integer> alarmSubType, List<List<TimeScheduleBean>> timeSchedules) {
        BaseApplication.threadPool.execute(() ->
                sendAlarmPlan(alarmType, alarmSubType, timeSchedules, devSn));
    }
}
