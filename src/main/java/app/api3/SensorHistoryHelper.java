/*
 * Posts one JSON query for the recorded values of a device's points and routes the reply to the
 * listener. The two public getters differ only in the flag they pass to request, and the anonymous
 * callback reads that flag to pick the success method. The body carries the app's key and secret
 * and the token read from AppConfig at call time. Code 2000 counts as success and 3000 starts a
 * new sign-in; any other code, like a transport error, goes to onErrorHistory.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.SensorHistoryBean;

import java.util.List;

import app.callback3.SensorHistoryCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;
import okhttp3.Call;

/**
 * Reads the recorded values of a sensor device's points between two times, one value per
 * interval (minutes). The day chart's answer goes to onSuccDayData, the week chart's to
 * onSuccHistory. clear2() drops the listener.
 */
public class SensorHistoryHelper extends SessionHelper {
    public SensorHistoryCallback listener;

    public SensorHistoryHelper(SensorHistoryCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    public void getSensorDayData(String deviceId, List<String> pointIds, long startTime, long endTime, int interval) {
        request(deviceId, pointIds, startTime, endTime, interval, true);
    }

    public void getSensorHistory(String deviceId, List<String> pointIds, long startTime, long endTime, int interval) {
        request(deviceId, pointIds, startTime, endTime, interval, false);
    }

    /**
     * The day flag is final so the callback can still read it after request returns; it is the
     * only thing that differs between the two public entry points.
     */
    private void request(String deviceId, List<String> pointIds, long startTime, long endTime, int interval, final boolean day) {
        JSONObject params = new JSONObject();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("app_secret", "YOUR_APP_SECRET");
        params.put("access_token", AppConfig.accessToken);
        params.put("device_id", deviceId);
        // The list goes into the JSON as an array, e.g. ["p1","p2"].
        params.put("point_ids", pointIds);
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        params.put("interval", interval);
        HttpRequestBuilder.postString()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.iotPointHistoryDataUrl)
                .content(params.toJSONString())
                .build()
                .execute(new JsonCallback<SensorHistoryBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("SensorHistoryHelper", e.getMessage());
                        if (listener != null) {
                            listener.onErrorHistory(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(SensorHistoryBean response, int id) {
                        // Checked when the reply arrives, so a clear2() that ran first silences
                        // it.
                        if (listener == null) {
                            return;
                        }
                        if (response.getCode() == 2000) {
                            if (day) {
                                listener.onSuccDayData(response);
                            } else {
                                listener.onSuccHistory(response);
                            }
                            return;
                        }
                        // An expired session still ends in onErrorHistory once the new sign-in has
                        // started. This query is not sent again, so the caller must ask again.
                        if (response.getCode() == 3000) {
                            SessionHelper.autoLogin();
                        }
                        listener.onErrorHistory(response.getMsg());
                    }
                });
    }
}
