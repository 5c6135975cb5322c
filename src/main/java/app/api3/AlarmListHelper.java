/*
 * Requests one page of alarm events filtered by devices, time range, alarm type, sub-type and
 * person name, and hands the parsed EventFragmentBean to an EventFragmentCallback.
 * getAlarmsByDevice() narrows the device list before delegating to getAlarms(), which builds the
 * JSON body and posts it with the app key, secret and AppConfig.accessToken headers. clear2()
 * detaches the callback so late replies are ignored.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.EventFragmentBean;

import app.callback3.EventFragmentCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import java.util.ArrayList;

import okhttp3.Call;

public class AlarmListHelper extends SessionHelper {

    private String tag = AlarmListHelper.class.getSimpleName();

    /**
     * Nulled by clear2(). Both handlers test it before reporting.
     */
    private EventFragmentCallback callback;

    public AlarmListHelper(EventFragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clear2() {
        this.callback = null;
    }

    /**
     * Paging values are passed through unchanged. How pageStart is counted is decided by the
     * server, not by this code.
     */
    public void getAlarms(ArrayList<String> sns, long startTime, long endTime, String type, String subtype, String personName, int pageStart, int pageSize) {

        JSONObject json = new JSONObject();
        json.put("deviceSns", sns);
        json.put("startTime", startTime);
        json.put("endTime", endTime);
        json.put("alarmType", type);
        json.put("subAlarmType", subtype);
        json.put("personName", personName);
        json.put("pageStart", pageStart);
        json.put("pageSize", pageSize);
        String jsonString = json.toJSONString();
        String urlInfo = "url = " + ApiUrls.alarmsListUrl;
        String dataInfo = "data = " + jsonString;
        String cookieInfo = "Cookie = " + AppConfig.cookie;

        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.alarmsListUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(jsonString)
                .build()
                .execute(new JsonCallback<EventFragmentBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String errorInfo = "onError : " + e.getMessage();
                        // Errors carry no message to the caller.
                        if (null != callback) {
                            callback.onGetAlarmsFailed(null);
                        }
                    }

                    @Override
                    public void onResponse(EventFragmentBean response, int id) {
                        Logger.i(tag, "getNewAlarmDataX onResponse : " + new Gson().toJson(response));
                        if (null == callback) {
                            return;
                        }
                        // 2000 hands the whole bean to onSucc. 3000 calls autoLogin() and then,
                        // having no break, falls into default, so the caller also gets
                        // onGetAlarmsFailed(null). Every other code gives the same null failure.
                        switch (response.getCode()) {
                            case 2000:
                                callback.onSucc(response);
                                break;
                            case 3000:
                                autoLogin();
                            default:
                                callback.onGetAlarmsFailed(null);
                                break;
                        }
                    }
                });
    }


    /**
     * Chooses the device list for getAlarms(). A null or empty sn means every serial in
     * AppConfig.deviceSns. Otherwise a one-element list is built, so "SN1" becomes ["SN1"].
     */
    public void getAlarmsByDevice(String sn, long startTime, long endTime, String type, String subtype, String personName, int pageStart, int pageSize) {
        if (null == sn || sn.equals("")) {
            getAlarms(AppConfig.deviceSns, startTime, endTime, type, subtype, personName, pageStart, pageSize);
        } else {
            ArrayList<String> sns = new ArrayList<>();
            sns.add(sn);
            getAlarms(sns, startTime, endTime, type, subtype, personName, pageStart, pageSize);
        }
    }
}
