/*
 * Builds one alarm-list query and posts it to ApiUrls.alarmsListUrl. The fetch methods send the
 * same body and differ mainly in which listener callbacks they use for success and failure. Each
 * request runs asynchronously through HttpRequestBuilder.enqueue. The JsonCallback parses the
 * reply into an EventFragmentBean and routes it by its code: 2000 is success; 3000 starts
 * SessionHelper.autoLogin and then reports failure (fetchYAlarms has no 3000 case). The only state
 * the methods share is the listener field, which clear2 sets to null. Each callback checks the
 * listener when the reply arrives, so clearing it drops results for requests still in flight.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.EventFragmentBean;

import app.callback3.EventFragmentListCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 查询报警记录
 */
public class AlarmQueryHelper extends SessionHelper{

    /**
     * Log tag for every response log in this class; getTag returns it.
     */
    private static final String TAG = "sd.s0";
    /**
     * Public and mutable. The callbacks read this field when a reply arrives, not when the request
     * is enqueued, so replacing or clearing it after a call changes who receives that call's
     * result.
     */
    public EventFragmentListCallback listener;
    private String lastQuery = null;
    /**
     * Static and not final. Every fetch method writes this value into the body's pageSize, so
     * changing it affects all instances and all later requests.
     */
    public static int PAGE_SIZE = 20;

    public AlarmQueryHelper(EventFragmentListCallback listener) {
        this.listener = listener;
    }

    /**
     * Drops the listener. Replies still in flight are then parsed and logged, but no callback is
     * made.
     */
    @Override
    public void clear2() {
        this.listener = null;
    }

    /**
     * Success (code 2000) passes the whole bean to onRefresh2. Transport errors, and any code
     * other than 2000, call onGetAlarmsFailed(null).
     */
    public void fetchAlarms(ArrayList<String> deviceSns, long startTime, long endTime, int alarmType, String subAlarmType, String personName, int pageStart, int pageSize) {

        // These keys are the field names the alarm-list endpoint reads. The same body is built in
        // each fetch method below.
        JSONObject params = new JSONObject();
        params.put("deviceSns", deviceSns);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("alarmType", alarmType);
        params.put("subAlarmType", subAlarmType);
        params.put("personName", personName);
        params.put("pageStart", pageStart);
        // The value comes from the static PAGE_SIZE, so with the default a request asks for 20
        // entries starting at pageStart.
        params.put("pageSize", PAGE_SIZE);

        // Serialised once here; the string becomes the request body.
        String strJson = params.toJSONString();

        // Sends JSON with the credentials and the current AppConfig.accessToken added as builder
        // parameters. The token is read now, so a token refreshed by autoLogin only affects later
        // calls. enqueue returns at once, and results arrive later through the callback.
        HttpRequestBuilder.builder()
                .contentType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.alarmsListUrl)
                .addParam("app_key", "YOUR_APP_KEY")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .addParam("access_token", AppConfig.accessToken)
                .body(strJson)
                .build()
                .enqueue(new JsonCallback<EventFragmentBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed transport reports the same null argument as a rejected
                        // response, so the listener cannot tell the two apart here.
                        if (listener != null) {
                            listener.onGetAlarmsFailed(null);
                        }
                    }

                    @Override
                    public void onResponse(EventFragmentBean response, int id) {

                        // Logging happens before the listener check, so replies are still logged
                        // after clear2.
                        Logger.error(TAG, "getNewAlarmDataX onResponse : " + new Gson().toJson(response));
                        switch (response.getCode()) {
                            case 2000:
                                if (listener != null) {
                                    listener.onRefresh2(response);
                                }
                                break;
                            // autoLogin is started, but nothing here reissues this query. The
                            // listener still gets the failure callback, and any retry is up to the
                            // caller.
                            case 3000:
                                SessionHelper.autoLogin();  // 继续执行失败分支
                            default:
                                if (listener != null) {
                                    listener.onGetAlarmsFailed(null);
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * Chooses the device list and then delegates to fetchHumanAlarms, so results arrive on
     * onGetAlarmsSuc or onStorageError. A null or empty sn queries every serial in
     * AppConfig.deviceSns. Otherwise only that device is queried: for example, sn "A1" becomes the
     * list ["A1"].
     */
    public void fetchAlarmsBySn(String sn, long startTime, long endTime, int alarmType, String subAlarmType, String personName, int pageStart, int pageSize) {

        // sn.equals("") runs only after the null check has passed, so a null sn never reaches it.
        if(sn == null || sn.equals("")) {
            fetchHumanAlarms(AppConfig.deviceSns, startTime, endTime, alarmType, subAlarmType, personName, pageStart, pageSize);
        }
        else {
            ArrayList<String> deviceSns = new ArrayList<>();
            deviceSns.add(sn);
            fetchHumanAlarms(deviceSns, startTime, endTime, alarmType, subAlarmType, personName, pageStart, pageSize);
        }
    }

    /**
     * Same endpoint and body as fetchAlarms; only the callbacks differ. Code 2000 goes to
     * onGetAlarmsSuc. Network errors and every other code go to onStorageError(null), with
     * autoLogin first on 3000.
     */
    public void fetchHumanAlarms(ArrayList<String> deviceSns, long startTime, long endTime, int alarmType, String subAlarmType, String personName, int pageStart, int pageSize) {

        JSONObject params = new JSONObject();
        params.put("deviceSns", deviceSns);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("alarmType", alarmType);
        params.put("subAlarmType", subAlarmType);
        params.put("personName", personName);
        params.put("pageStart", pageStart);
        params.put("pageSize", PAGE_SIZE);

        String strJson = params.toJSONString();

        HttpRequestBuilder.builder()
                .contentType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.alarmsListUrl)
                .addParam("app_key", "YOUR_APP_KEY")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .addParam("access_token", AppConfig.accessToken)
                .body(strJson)
                .build()
                .enqueue(new JsonCallback<EventFragmentBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (listener != null) {
                            listener.onStorageError(null);
                        }
                    }

                    @Override
                    public void onResponse(EventFragmentBean response, int id) {

                        // Same log format as fetchAlarms but with its own label, so the two kinds
                        // of reply can be told apart in the log.
                        Logger.error(TAG, "getNewAlarmDataH onResponse : " + new Gson().toJson(response));
                        switch (response.getCode()) {
                            case 2000:
                                if (listener != null) {
                                    listener.onGetAlarmsSuc(response);
                                }
                                break;
                            case 3000:
                                SessionHelper.autoLogin();  // 继续执行失败分支
                            default:
                                if (listener != null) {
                                    listener.onStorageError(null);
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * Success passes the bean to onItemDownloaded. Transport errors, and any code other than 2000,
     * call onFormatError(null).
     */
    public void fetchIntrusionAlarms(ArrayList<String> deviceSns, long startTime, long endTime, int alarmType, String subAlarmType, String personName, int pageStart, int pageSize) {

        JSONObject params = new JSONObject();
        params.put("deviceSns", deviceSns);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("alarmType", alarmType);
        params.put("subAlarmType", subAlarmType);
        params.put("personName", personName);
        params.put("pageStart", pageStart);
        params.put("pageSize", PAGE_SIZE);

        String strJson = params.toJSONString();

        HttpRequestBuilder.builder()
                .contentType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.alarmsListUrl)
                .addParam("app_key", "YOUR_APP_KEY")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .addParam("access_token", AppConfig.accessToken)
                .body(strJson)
                .build()
                .enqueue(new JsonCallback<EventFragmentBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (listener != null) {
                            listener.onFormatError(null);
                        }
                    }

                    @Override
                    public void onResponse(EventFragmentBean response, int id) {

                        Logger.error(TAG, "getNewAlarmDataI onResponse : " + new Gson().toJson(response));
                        switch (response.getCode()) {
                            case 2000:
                                if (listener != null) {
                                    listener.onItemDownloaded(response);
                                }
                                break;
                            case 3000:
                                SessionHelper.autoLogin();  // 继续执行失败分支
                            default:
                                if (listener != null) {
                                    listener.onFormatError(null);
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * Success passes the bean to onLoadMore2. Failures go to onTimeout, and the argument shows
     * where the failure came from.
     */
    public void fetchAlarmsByType(ArrayList<String> deviceSns, long startTime, long endTime, int alarmType, String subAlarmType, String personName, int pageStart, int pageSize) {

        JSONObject params = new JSONObject();
        params.put("deviceSns", deviceSns);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("alarmType", alarmType);
        params.put("subAlarmType", subAlarmType);
        params.put("personName", personName);
        params.put("pageStart", pageStart);
        params.put("pageSize", PAGE_SIZE);

        String strJson = params.toJSONString();

        HttpRequestBuilder.builder()
                .contentType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.alarmsListUrl)
                .addParam("app_key", "YOUR_APP_KEY")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .addParam("access_token", AppConfig.accessToken)
                .body(strJson)
                .build()
                .enqueue(new JsonCallback<EventFragmentBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (listener != null) {
                            // A transport failure passes null. The server-side failure branch
                            // below passes an empty string, so a listener can tell the two cases
                            // apart by the argument.
                            listener.onTimeout(null);
                        }
                    }

                    @Override
                    public void onResponse(EventFragmentBean response, int id) {

                        Logger.error(TAG, "getNewAlarmDataX onResponse : " + new Gson().toJson(response));
                        switch (response.getCode()) {
                            case 2000:
                                if (listener != null) {
                                    listener.onLoadMore2(response);
                                }
                                break;
                            case 3000:
                                SessionHelper.autoLogin();  // 继续执行失败分支
                            default:
                                if (listener != null) {
                                    // An empty string, unlike the null used in onError, marks a
                                    // reply that was parsed but not accepted.
                                    listener.onTimeout("");
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * Success passes the bean to onItemSelected. Failures go to onCancel: transport errors carry
     * the exception message, and rejected replies carry null.
     */
    public void fetchYAlarms(ArrayList<String> deviceSns, long startTime, long endTime, int alarmType, String subAlarmType, String personName, int pageStart, int pageSize) {

        JSONObject params = new JSONObject();
        params.put("deviceSns", deviceSns);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("alarmType", alarmType);
        params.put("subAlarmType", subAlarmType);
        params.put("personName", personName);
        params.put("pageStart", pageStart);
        params.put("pageSize", PAGE_SIZE);

        String strJson = params.toJSONString();

        // The content type comes from ApiUrls.jsonMediaType, whereas the other fetch methods use
        // SessionHelper.JSON_TYPE.
        HttpRequestBuilder.builder()
                .contentType(ApiUrls.jsonMediaType)
                .url(ApiUrls.alarmsListUrl)
                .addParam("app_key", "YOUR_APP_KEY")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .addParam("access_token", AppConfig.accessToken)
                .body(strJson)
                .build()
                .enqueue(new JsonCallback<EventFragmentBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (listener != null) {
                            // getMessage can itself be null for an exception created without a
                            // message, so onCancel may receive null on this path too.
                            listener.onCancel(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(EventFragmentBean response, int id) {

                        Logger.error(TAG, "getNewAlarmDataY onResponse : " + new Gson().toJson(response));
                        switch (response.getCode()) {
                            case 2000:
                                if (listener != null) {
                                    listener.onItemSelected(response);
                                }
                                break;
                            // There is no 3000 case here, so no code triggers autoLogin; a 3000
                            // reply is treated like any other code other than 2000.
                            default:
                                if (listener != null) {
                                    listener.onCancel(null);
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * Success passes the bean to onItemShared. Transport errors and every code other than 2000
     * call onNetworkError(null), with autoLogin run first on 3000.
     */
    public void fetchZAlarms(ArrayList<String> deviceSns, long startTime, long endTime, int alarmType, String subAlarmType, String personName, int pageStart, int pageSize) {

        JSONObject params = new JSONObject();
        params.put("deviceSns", deviceSns);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("alarmType", alarmType);
        params.put("subAlarmType", subAlarmType);
        params.put("personName", personName);
        params.put("pageStart", pageStart);
        params.put("pageSize", PAGE_SIZE);

        String strJson = params.toJSONString();

        HttpRequestBuilder.builder()
                .contentType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.alarmsListUrl)
                .addParam("app_key", "YOUR_APP_KEY")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .addParam("access_token", AppConfig.accessToken)
                .body(strJson)
                .build()
                .enqueue(new JsonCallback<EventFragmentBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (listener != null) {
                            listener.onNetworkError(null);
                        }
                    }

                    @Override
                    public void onResponse(EventFragmentBean response, int id) {
                        Logger.error(TAG, "getNewAlarmDataZ onResponse : " + new Gson().toJson(response));
                        switch (response.getCode()) {
                            case 2000:
                                if (listener != null) {
                                    listener.onItemShared(response);
                                }
                                break;
                            case 3000:
                                SessionHelper.autoLogin();  // 继续执行失败分支
                            default:
                                if (listener != null) {
                                    listener.onNetworkError(null);
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * Static access to the log tag, which is the same for every instance.
     */
    public static String getTag() {
        return TAG;
    }
}
