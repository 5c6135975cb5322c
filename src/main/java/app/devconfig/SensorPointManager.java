/*
 * Fetches data for chosen point IDs of a sensor through MNJni.RequestSensorDataConfig. loadPoints
 * runs the request on BaseApplication.threadPool, parses the trimmed reply as a SensorPointBean,
 * and posts it to the main thread. There, a bean whose isResult() is true goes to
 * onGetSensorPointsBack. A null bean, a false result, or an exception goes to
 * onGetSensorPointsBackErr. release() clears the listener, which is checked both before posting
 * and on delivery.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.SensorPointBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;
import app.util.NumberUtils;

// 获取传感器的点位数据
public class SensorPointManager implements Releasable {

    public SensorPointManager(DeviceCallbacks.SensorPointsCallback l) {
        listener = l;
    }

    private String tag = SensorPointManager.class.getSimpleName();

    public DeviceCallbacks.SensorPointsCallback listener;

    // 把请求回来的数据回调到界面中
    private void deliverPoints(SensorPointBean bean) {
        if (listener == null) return;
        // The double negative reads as bean != null && bean.isResult().
        if (!(bean == null || !bean.isResult())) {
            Logger.i(tag, "获取和设置传感器数据 :" + "callBack" + "  " + "PointsBack");
            listener.onGetSensorPointsBack(bean);
        } else {
            listener.onGetSensorPointsBackErr();
        }
    }

    // 用于回调错误信息
    private void reportPointsError() {
        if (listener == null) return;
        listener.onGetSensorPointsBackErr();
    }

    // 请求传感器点位数据
    private void requestPoints(String sensorSn, String[] ids) {
        SensorPointBean fromJson = null;
        String devSn = sensorSn;

        try {
            // sensorSn fills the sensorSn field and also serves as the device serial for the
            // native call. NumberUtils.stringArrayToString supplies the pointIds value.
            String optionsJson = "{\"method\":\"getConfig\",\"params\":{\"sensorSn\":\"" + devSn + "\",\"pointIds\":" + NumberUtils.stringArrayToString(ids) + "}}";
            Logger.i(tag, "getSensorPoints : " + optionsJson);
            String optionsResult = MNJni.RequestSensorDataConfig(devSn, optionsJson, 15);
            Logger.i(tag, "getSensorPoints optionsResult : " + optionsResult);
            if (!TextUtils.isEmpty(optionsResult)) {
                Logger.i(tag, "获取和设置传感器数据 : " + optionsResult.trim());
                fromJson = new Gson().fromJson(optionsResult.trim(), SensorPointBean.class);
            }
            // Posting is skipped once released. deliverPoints checks again because release() can
            // run before the posted task.
            if (listener == null) return;
            SensorPointBean finalFromJson = fromJson;
            BaseApplication.mainHandler.post(() -> deliverPoints(finalFromJson));
        } catch (Exception e) {
            e.printStackTrace();
            if (listener == null) return;
            BaseApplication.mainHandler.post(() -> reportPointsError());
        }

    }

    @Override
    public void release() {
        listener = null;
    }

    public void loadPoints(String sensorSn, String[] ids) {
        BaseApplication.threadPool.execute(() -> requestPoints(sensorSn, ids));
    }
}
