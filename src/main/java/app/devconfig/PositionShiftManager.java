/*
 * Reads and saves a device's shift-detection config through MNJni.RequesAlarmShiftConfig, passing
 * 15 with each request. Both public calls run the native request on BaseApplication.threadPool,
 * parse the reply as a PositionShiftBean with Gson, and post it to the inherited basic listener on
 * the main thread. Load results go through onSuccess and save results through onError, with null
 * meaning an empty reply. Exceptions are only printed and produce no callback.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.PositionShiftBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

public class PositionShiftManager extends ListenerHolder {

    private String tag = getClass().getSimpleName();

    // 把获取的移位侦测回调到原始回调内
    private void deliverShiftConfig(PositionShiftBean bean) {
        if (getBasicListener() != null) {
            getBasicListener().onSuccess(bean);
        }
    }


    // 请求移位侦测数据
    private void requestShiftConfig(String devSn) {
        PositionShiftBean data = null;
        try {
            // The get and set requests send the same AlarmType 17 and AlarmSubType 1, so the two
            // must change together.
            String json = "{\"method\":\"getConfig\",\"params\":{\"AlarmType\":17,\"AlarmSubType\":1}}";
            String jsonStr = MNJni.RequesAlarmShiftConfig(devSn, json, 15);
            Logger.i(tag, "" + jsonStr);
            if (!TextUtils.isEmpty(jsonStr)) {
                data = new Gson().fromJson(jsonStr, PositionShiftBean.class);
            }
            final PositionShiftBean finalData = data;
            // Posted even after an empty reply, so the listener then gets onSuccess(null).
            BaseApplication.mainHandler.post(() -> deliverShiftConfig(finalData));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 把保存移位侦测设置回调到原始回调内
    private void deliverShiftSet(PositionShiftBean bean) {
        if (getBasicListener() != null) {
            getBasicListener().onError(bean);
        }
    }

    // 保存移位侦测设置
    private void setShiftConfig(boolean enable, String devSn) {
        PositionShiftBean shiftBean = null;
        try {
            // Sensitive is always sent as 100. For example, enable=false gives
            // "Enable":false,"AlarmType":17,"AlarmSubType":1,"Sensitive":100.
            String json = "{\"method\":\"setConfig\",\"params\":{\"Enable\":" + enable + ",\"AlarmType\":17,\"AlarmSubType\":1,\"Sensitive\":100}}";
            String shiftSetJson = MNJni.RequesAlarmShiftConfig(devSn, json, 15);
            Logger.i(tag, "" + shiftSetJson);
            if (!TextUtils.isEmpty(shiftSetJson)) {
                // The set reply is parsed into the same PositionShiftBean type as the get reply.
                shiftBean = new Gson().fromJson(shiftSetJson, PositionShiftBean.class);
            }
            final PositionShiftBean finalShiftBean = shiftBean;
            BaseApplication.mainHandler.post(() -> deliverShiftSet(finalShiftBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadShiftConfig(String devSn) {
        BaseApplication.threadPool.execute(() -> {
            requestShiftConfig(devSn);
        });
    }

    public void saveShiftConfig(String devSn, boolean enable) {
        BaseApplication.threadPool.execute(() -> {
            setShiftConfig(enable, devSn);
        });
    }

}
