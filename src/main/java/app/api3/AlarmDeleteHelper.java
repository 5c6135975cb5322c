/*
 * Deletes alarm records on the server, either by an explicit list of alarm ids or by a filter of
 * devices, time range, alarm types and person name. Both methods use the same delete URL. Each
 * builds a fastjson body and posts it with the app key, secret and the shared
 * AppConfig.accessToken as headers, and a Gson-backed JsonCallback parses the reply. Results go to
 * the DelAlarmsCallback given at construction. Once clear2() has nulled that callback, late
 * replies are dropped, and a reply code of 3000 triggers the inherited autoLogin().
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.AlarmDatesBean;
import com.sellalio.camera.bean.AlarmTypeBean;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.DelAlarmsCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.DateUtils;
import app.util.Logger;

import java.util.ArrayList;

import okhttp3.Call;

public class AlarmDeleteHelper extends SessionHelper {

    /**
     * Prefix for every Logger line written by this helper.
     */
    private String tag = AlarmDeleteHelper.class.getSimpleName();
    /**
     * Set once by the constructor and nulled by clear2(). Every response handler reads it first,
     * so it is the only switch that decides whether results reach the caller.
     */
    private DelAlarmsCallback callback;

    public AlarmDeleteHelper(DelAlarmsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clear2() {
        // The in-flight request is not cancelled. Its handlers still run, but they see the null
        // callback and return early.
        this.callback = null;
    }


    /**
     * Deletes the given alarm ids in one request. The list is sent as-is, so an empty list
     * produces an empty array in the body rather than a local early return.
     */
    public void delAlarms(ArrayList<String> list) {
        Logger.i(tag, "-- delAlarm --");
        JSONObject json = new JSONObject();
        // fastjson writes the list as a JSON array, so ids "a1" and "a2" give the body
        // {"alarm_ids":["a1","a2"]}.
        json.put("alarm_ids", list);
        String jsonString = json.toJSONString();
        Logger.i(tag, "strJson = " + jsonString);

        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.alarmsDeleteUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(jsonString)
                .build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Checked before logging, so a cleared helper logs nothing for this
                        // request.
                        if (null == callback) {
                            return;
                        }
                        Logger.i(tag, "delAlarm onError ： " + e.toString());
                        // Transport failures pass a null message, leaving the caller to choose its
                        // own text.
                        callback.onDelAlarmsFailed(null);
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (null == callback) {
                            return;
                        }
                        Logger.i(tag, "delAlarm onResponse ： " + new Gson().toJson(response));
                        // A reply that parsed to null is reported as a failure instead of being
                        // dereferenced in the switch below.
                        if (null == response) {
                            callback.onDelAlarmsFailed(null);
                            return;
                        }
                        // 2000 reports success and any unlisted code reports failure with the
                        // server's message. 3000 only calls autoLogin().
                        switch (response.getCode()) {
                            case 2000:
                                callback.onDelAlarmsSuc();
                                break;
                            case 3000:
                                // No callback method runs on this branch, so the caller gets
                                // neither success nor failure for this request.
                                autoLogin();
                                break;
                            default:
                                callback.onDelAlarmsFailed(response.getMsg());
                                break;

                        }
                    }
                });
    }


    /**
     * Deletes every alarm matching a filter rather than a list of ids. It posts to the same delete
     * URL as delAlarms, and the filter fields are named in camelCase instead of snake_case.
     */
    public void delAllAlarms(ArrayList<String> deviceSns, long startTime, long endTime, ArrayList<AlarmTypeBean> alarmTypes, String personName) {
        Logger.i(tag, "-- delAllAlarm --");
        JSONObject json = new JSONObject();
        json.put("deviceSns", deviceSns);
        json.put("startTime", startTime);
        json.put("endTime", endTime);
        // The AlarmTypeBean list is serialized by fastjson from the beans' own properties.
        json.put("alarmTypes", alarmTypes);
        json.put("personName", personName);
        String jsonString = json.toJSONString();
        String urlInfo = "url = " + ApiUrls.alarmsDeleteUrl;
        String dataInfo = "data = " + jsonString;
        String cookieInfo = "Cookie = " + AppConfig.cookie;
        String startInfo = "startTime = " + DateUtils.formatTime(startTime, DateUtils.TIME_PATTERN);
        String endInfo = "endTime = " + DateUtils.formatTime(endTime, DateUtils.TIME_PATTERN);


        // The try covers only building and dispatching the request. An exception thrown there is
        // printed, and the callback is never told.
        try {
            HttpRequestBuilder.postString()
                    .mediaType(JSON_TYPE)
                    .url(ApiUrls.alarmsDeleteUrl)
                    .addHeader("app_key", "YOUR_APP_KEY")
                    .addHeader("app_secret", "YOUR_APP_SECRET")
                    .addHeader("access_token", AppConfig.accessToken)
                    .content(jsonString)
                    .tag("aaa").build().execute(new JsonCallback<AlarmDatesBean>(new GsonParser()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    String errorInfo = "delAllAlarm onError : " + e.getMessage();
                    if (null == callback) {
                        return;
                    }

                    // As in delAlarms, a transport error gives a null message.
                    callback.onDelAlarmsFailed(null);
                }

                @Override
                public void onResponse(AlarmDatesBean bean, int id) {
                    Logger.i(tag, "delAllAlarm onResponse : " + new Gson().toJson(bean));
                    // Unlike delAlarms, a null bean returns without any callback, so the caller
                    // hears nothing.
                    if (null == callback || null == bean) {
                        return;
                    }

                    switch (bean.getCode()) {
                        case 2000:
                            callback.onDelAlarmsSuc();
                            break;
                        // Here 3000 both calls autoLogin() and reports failure with the server
                        // message, so the caller is always answered.
                        case 3000:
                            autoLogin();
                            callback.onDelAlarmsFailed(bean.getMsg());
                            break;
                        default:
                            callback.onDelAlarmsFailed(bean.getMsg());
                            break;
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
