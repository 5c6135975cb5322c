/*
 * Reads and changes a device's alarm recording settings by sending JSON commands through
 * MNJni.RequestAlarmRecord on a BaseApplication.threadPool worker, then passes the parsed reply to
 * a callback view. Each public request method queues a fetch or send step. That step builds the
 * command, parses the reply with Gson, and posts a show or result method to
 * BaseApplication.mainHandler, which picks the view's success or error callback. An empty reply,
 * an unparseable reply or any exception ends in an error callback. release() clears the shared
 * view field, and every posted method checks that field first, so no callback reaches the view
 * after release.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.AlarmTimeRecordBean;
import com.dev.config.bean.AlarmTimeRecordNvrBean;
import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSetMoreBaseBean;
import com.dev.config.bean.SetAlarmRecordBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import java.util.ArrayList;

import app.util.Logger;
import app.util.NumberUtils;

public class AlarmPresenter implements Releasable {
    private String tag = AlarmPresenter.class.getSimpleName();
    /**
     * Receives every result. It is public and cleared by release(), so each step re-reads it for
     * null before use.
     */
    public DeviceCallbacks.AlarmTimeRecordCallback view;

    public AlarmPresenter(DeviceCallbacks.AlarmTimeRecordCallback view) {
        this.view = view;
    }

    public void requestAlarmConfig(final String id) { //获取配置
        BaseApplication.threadPool.execute(() -> fetchAlarmConfig(id));
    }

    /**
     * Sends a getConfig command for the whole device and trims the reply before logging and
     * parsing it. If the reply is empty, response stays null and the view gets the error callback
     * instead of a bean. A Gson parse error or any other exception takes the catch branch, which
     * also reports an error.
     */
    private void fetchAlarmConfig(final String id) {
        AlarmTimeRecordBean response = null;
        try {
            String s = "{\"method\":\"getConfig\"}";
            Logger.i(tag, "getConfig : " + s);
            String recordschedule = MNJni.RequestAlarmRecord(id, s, 10);
            if (!TextUtils.isEmpty(recordschedule)) {
                Logger.i(tag, "设备TF卡存储类型和时间配置 : " + recordschedule.trim());
                Gson gson = new Gson();
                response = gson.fromJson(recordschedule.trim(), AlarmTimeRecordBean.class);
            }

            // Copied into an effectively final local so the lambda below can capture it.
            AlarmTimeRecordBean finalResponse = response;
            // Checked here so nothing is posted once release() has run. The posted method checks
            // again because release() may run between the post and its execution.
            if (view == null) return;
            BaseApplication.mainHandler.post(() -> showAlarmConfig(finalResponse));
        } catch (Exception e) {
            e.printStackTrace();
            if (view == null) return;
            BaseApplication.mainHandler.post(() -> showAlarmConfigError());
        }
    }

    private void showAlarmConfig(AlarmTimeRecordBean response) {
        if (view == null) return;
        if (response == null) {
            view.onGetNvrAlarmTimeRecordErr();
        } else {
            view.onGetAlarmTimeRecordBack(response);
        }
    }

    private void showAlarmConfigError() {
        if (view == null) return;
        view.onGetNvrAlarmTimeRecordErr();
    }

    public void requestNvrAlarmConfig(final String id, final int[] ch) {
        BaseApplication.threadPool.execute(() -> fetchNvrAlarmConfig(ch, id));
    }

    /**
     * Follows the same flow as fetchAlarmConfig, but the command carries a "channel" value built
     * by NumberUtils.arrayToString(ch), and the reply is parsed as AlarmTimeRecordNvrBean.
     */
    private void fetchNvrAlarmConfig(final int[] ch, final String id) {
        AlarmTimeRecordNvrBean response = null;
        try {
            String add = "{\"method\":\"getConfig\",\"channel\":" + NumberUtils.arrayToString(ch) + "}";
            Logger.i(tag, "getConfig : " + add);
            String recordschedule = MNJni.RequestAlarmRecord(id, add, 10);
            if (!TextUtils.isEmpty(recordschedule)) {
                Logger.i(tag, "设备TF卡存储类型和时间配置 : " + recordschedule.trim());
                Gson gson = new Gson();
                response = gson.fromJson(recordschedule.trim(), AlarmTimeRecordNvrBean.class);
            }

            AlarmTimeRecordNvrBean finalResponse = response;
            if (view == null) return;
            BaseApplication.mainHandler.post(() -> showNvrAlarmConfig(finalResponse));
        } catch (Exception e) {
            e.printStackTrace();
            if (view == null) return;
            BaseApplication.mainHandler.post(() -> showNvrAlarmConfigError());
        }
    }

    /**
     * A null response, which comes from an empty reply, goes to the error callback; otherwise the
     * parsed NVR bean is passed on.
     */
    private void showNvrAlarmConfig(AlarmTimeRecordNvrBean response) {
        if (view == null) return;
        if (response == null) {
            view.onGetAlarmTimeRecordErr();
        } else {
            view.onGetNvrAlarmTimeRecordBack(response);
        }
    }

    private void showNvrAlarmConfigError() {
        if (view == null) return;
        view.onGetAlarmTimeRecordErr();
    }

    /**
     * 单个设备长时间录制
     * @param on_off 开关
     */
    public void requestAllDayRecord(String id, boolean on_off) {
        BaseApplication.threadPool.execute(() -> sendAllDayRecord(on_off, id));
    }

    /**
     * Builds the setConfig command by string concatenation, so on_off true gives
     * {"method":"setConfig","params":{"AllDayRecord":true}}. The reply is parsed as
     * DevSetBaseBean.
     */
    private void sendAllDayRecord(boolean on_off, String id) {
        DevSetBaseBean response = null;
        try {
            String add = "{\"method\":\"setConfig\",\"params\":" +
                    "{\"AllDayRecord\":" + on_off +
                    "}}";
            Logger.i(tag, "getConfig : " + add);
            String recordschedule = MNJni.RequestAlarmRecord(id, add, 10);
            if (!TextUtils.isEmpty(recordschedule)) {
                Logger.i(tag, "设置设备TF卡存储类型和时间配置 : " + recordschedule.trim());
                Gson gson = new Gson();
                response = gson.fromJson(recordschedule.trim(), DevSetBaseBean.class);
            }

            DevSetBaseBean finalResponse = response;
            if (view == null) return;
            BaseApplication.mainHandler.post(() -> onSetConfigResult(finalResponse));
        } catch (Exception e) {
            e.printStackTrace();
            if (view == null) return;
            BaseApplication.mainHandler.post(() -> onSetConfigError());
        }
    }

    /**
     * Success needs both a parsed reply and isResult() true. A null reply or a false result flag
     * goes to the failure callback.
     */
    private void onSetConfigResult(DevSetBaseBean baseResponse) {
        if (view == null) return;
        if (baseResponse != null && baseResponse.isResult()) {
            view.onSetAlarmTimeRecordBack(baseResponse);
        } else {
            view.onSetNvrAlarmTimeRecordErr();
        }
    }

    private void onSetConfigError() {
        if (view == null) return;
        view.onSetNvrAlarmTimeRecordErr();
    }

    public void requestMoreConfig(String id, ArrayList<SetAlarmRecordBean> list) {
        BaseApplication.threadPool.execute(() -> sendMoreConfig(list, id));
    }

    /**
     * Gson serializes the whole list as the params value, so two entries give
     * "params":[{...},{...}], an empty list sends [] and a null list sends null.
     */
    private void sendMoreConfig(ArrayList<SetAlarmRecordBean> list, String id) {
        DevSetMoreBaseBean response = null;
        try {
            Gson ngson = new Gson();
            String add = "{\"method\":\"setConfig\",\"params\":" + ngson.toJson(list) + "}";
            String recordschedule = MNJni.RequestAlarmRecord(id, add, 10);
            if (!TextUtils.isEmpty(recordschedule)) {
                Logger.i(tag, "设置设备TF卡存储类型和时间配置 : " + recordschedule.trim());
                Gson gson = new Gson();
                response = gson.fromJson(recordschedule.trim(), DevSetMoreBaseBean.class);
            }

            DevSetMoreBaseBean finalResponse = response;
            if (view == null) return;
            BaseApplication.mainHandler.post(() -> onSetMoreConfigResult(finalResponse));
        } catch (Exception e) {
            e.printStackTrace();
            if (view == null) return;
            BaseApplication.mainHandler.post(() -> onSetMoreConfigError());
        }
    }

    /**
     * Unlike onSetConfigResult, any non-null parsed reply counts as success here, and its contents
     * are not checked.
     */
    private void onSetMoreConfigResult(DevSetMoreBaseBean moreBaseResponse) {
        if (view == null) return;
        if(moreBaseResponse == null){
            view.onSetAlarmTimeRecordErr();
        }else{
            view.onSetNvrAlarmTimeRecordBack(moreBaseResponse);
        }
    }

    private void onSetMoreConfigError() {
        if (view == null) return;
        view.onSetAlarmTimeRecordErr();
    }

    /**
     * Only drops the view reference. Queued requests still make their native calls, but the null
     * checks discard their results.
     */
    @Override
    public void release() {
        view = null;
    }
}
