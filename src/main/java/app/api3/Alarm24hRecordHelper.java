/*
 * Queries the alarm records of one device channel within a time window through an asynchronous
 * JSON POST and passes the result to a Record24AlarmCallback. Both entry points end in
 * queryAlarm24hByTime, which takes preformatted time strings. A code 2000 reply goes to onSucc,
 * while errors and every other code end in onComplete with no detail.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.Record24AlarmBean;

import app.callback3.Record24AlarmCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.DateUtils;
import app.util.Logger;

import okhttp3.Call;

/**
 * @desc 获取24小时报警
 */
public class Alarm24hRecordHelper extends SessionHelper {

    /**
     * Cleared by clear2. Each callback checks it and returns early when it is null.
     */
    private Record24AlarmCallback listener;

    public Alarm24hRecordHelper(Record24AlarmCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    /**
     * @param deviceId  设备id
     * @param timeStart 开始时间
     * @param timeAll   结束时间
     * @param channel   通道
     */
    public void queryAlarm24h(String deviceId, long timeStart, long timeAll, int channel) {
        // Formats both long values with the same DateUtils.dateFormat pattern and delegates, so
        // both ends of the window reach the server in one text format.
        queryAlarm24hByTime(deviceId, DateUtils.format(timeStart, DateUtils.dateFormat),
                DateUtils.format(timeAll, DateUtils.dateFormat), channel);
    }

    public void queryAlarm24hByTime(String deviceId, String timeStart, String timeEnd, int channel) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sn", deviceId);
        jsonObject.put("start_time", timeStart);
        jsonObject.put("end_time", timeEnd);
        jsonObject.put("channel_no", channel);
        // Only the first page is requested, sized 4000; nothing here fetches further pages.
        jsonObject.put("page_start", 0);
        jsonObject.put("page_size", 4000);
        String strJson = jsonObject.toJSONString();

        Logger.info("Alarm24hRecordHelper", "strJson = " + strJson);
        HttpRequestBuilder.post()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.h24RecordListUrl)
                .header("app_key", "YOUR_APP_KEY")
                .header("app_secret", "YOUR_APP_SECRET")
                .header("access_token", AppConfig.accessToken)
                .body(strJson)
                .build()
                .enqueue(new JsonCallback<Record24AlarmBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.info("Alarm24hRecordHelper", "onError = " + e.getMessage());
                        // A failure reaches the listener as onComplete, without the exception
                        // message.
                        if (listener == null) {
                            return;
                        }
                        listener.onComplete();
                    }

                    @Override
                    public void onResponse(Record24AlarmBean response, int id) {
                        if (listener == null || response == null) {
                            return;
                        }
                        Logger.info("Alarm24hRecordHelper", "onResponse = " + new Gson().toJson(response));
                        // onSucc and onComplete exclude each other: code 2000 gets only onSucc and
                        // any other code only onComplete. No code triggers autoLogin here, unlike
                        // the other helpers.
                        if (response.getCode() == 2000) {
                            listener.onSucc(response);
                        } else {
                            listener.onComplete();
                        }
                    }
                });
    }

}
