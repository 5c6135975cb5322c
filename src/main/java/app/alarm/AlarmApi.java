/*
 * Sends alarm and battery queries for devices over HTTP. Each of the three alarm queries points
 * the shared HttpConfig base URL at the REST root, builds a JSON body, and calls an ApiService
 * method with the headers from getAuthParams. Each then delivers the result to a BaseObserver on
 * the main thread until the LifecycleOwner is destroyed. queryBattery instead goes through
 * HttpRequestBuilder and reports through one static callback slot, which a newer call replaces.
 */
package app.alarm;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.AlarmExistBean;
import com.sellalio.camera.bean.AlarmExistStatusBean;
import com.sellalio.camera.bean.MBatteryBean;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import app.api2.ApiService;
import app.callback3.BatteryCallbacks;
import http.HttpConfig;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.network.BaseObserver;
import app.resources.ApiUrls;
import app.api3.SessionHelper;
import net.ellazo.NetManager;
import app.util.AppConfig;
import app.util.DateFormatter;
import app.util.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AlarmApi {

    /**
     * Tag used by the battery request's log lines; it is not final, so it is read through
     * getLogTag.
     */
    private static String LOG_TAG = "MNKit";

    public static String getLogTag() {
        return LOG_TAG;
    }


    /**
     * Holds the callback of the most recent queryBattery call. A second call before the first
     * answers overwrites it, so the first request's handlers see a different callback and skip
     * notifying.
     */
    private static BatteryCallbacks.BatteryCallback batteryCallback;

    public static BatteryCallbacks.BatteryCallback getBatteryCallback() {
        return batteryCallback;
    }

    /**
     * Returns the value just stored, so clearing with null also returns null.
     */
    public static BatteryCallbacks.BatteryCallback setBatteryCallback(BatteryCallbacks.BatteryCallback bc) {
        batteryCallback = bc;
        return batteryCallback;
    }



    /**
     * Queries whether alarms exist for the given devices within the last 31 days.
     * @param tag lifecycle owner the request is bound to
     * @param sns device serial numbers
     * @param observer observer of the result
     */
    public static void queryAlarmExist(LifecycleOwner tag, ArrayList<String> sns,
                                       BaseObserver<AlarmExistBean> observer) {
        ApiService service = NetManager.getInstance().getApiService();
        HttpUrl httpUrl = HttpConfig.getInstance().getBaseUrl();
        // Compares the string form of the current base URL with the REST root and rewrites it only
        // when it is unset or differs. The shared HttpConfig is therefore left pointing at the
        // REST root after this call.
        if (null == httpUrl || !httpUrl.toString().equals(ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        // Both bounds are epoch milliseconds taken from new Date() at call time, so each call
        // moves the window forward with the clock.
        long startTime = DateFormatter.getStartOfDay(new Date(),31).getTime();
        long endTime = DateFormatter.getEndOfDay(new Date(),0).getTime();
        JSONObject paramsJsonObject = new JSONObject();
        paramsJsonObject.put("deviceSns",sns);
        paramsJsonObject.put("startTime",startTime);
        paramsJsonObject.put("endTime",endTime);
        // The fastjson JSONObject is a Map, so Gson writes it as a plain JSON object with
        // deviceSns as an array and the times as numbers.
        Gson gson = new Gson();
        String bodyJson = gson.toJson(paramsJsonObject);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                bodyJson);
        // The request runs on the io scheduler and results arrive on the main thread. The
        // subscription is disposed at ON_DESTROY of tag, so the observer gets nothing after the
        // owner is destroyed.
        service.checkPlaybackDayAlarmExist(getAuthParams(),body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(tag)
                        .bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(observer);
    }

    /**
     * Same request and time window as queryAlarmExist, plus a status field, sent to
     * checkAlarmExist instead of checkPlaybackDayAlarmExist.
     */
    public static void queryAlarmStatus(LifecycleOwner tag, ArrayList<String> sns,
                                       int status,BaseObserver<AlarmExistStatusBean> observer) {
        ApiService service = NetManager.getInstance().getApiService();
        HttpUrl httpUrl = HttpConfig.getInstance().getBaseUrl();
        if (null == httpUrl || !httpUrl.toString().equals(ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        long startTime = DateFormatter.getStartOfDay(new Date(),31).getTime();
        long endTime = DateFormatter.getEndOfDay(new Date(),0).getTime();
        JSONObject paramsJsonObject = new JSONObject();
        paramsJsonObject.put("deviceSns",sns);
        paramsJsonObject.put("startTime",startTime);
        paramsJsonObject.put("endTime",endTime);
        paramsJsonObject.put("status",status);
        Gson gson = new Gson();
        String bodyJson = gson.toJson(paramsJsonObject);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                bodyJson);
        service.checkAlarmExist(getAuthParams(),body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(tag)
                        .bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(observer);
    }

    /**
     * Builds a new map on each call. access_token is added only when AppConfig.accessToken is
     * non-empty, so an empty or null token sends just the two key fields.
     */
    public static Map<String, String> getAuthParams() {
        Map<String, String> params = new HashMap<>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("app_secret", "YOUR_APP_SECRET");
        if (!TextUtils.isEmpty(AppConfig.accessToken)){
            params.put("access_token",AppConfig.accessToken);
        }
        return params;
    }


    /**
     * 单独查询设备电池电量
     */
    public static void queryBattery(String sn, BatteryCallbacks.BatteryCallback callback) {
        // Stored before the request is sent so the anonymous handlers below can check, by
        // identity, that this call is still the latest one.
        batteryCallback = callback;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sn", sn);
        HttpRequestBuilder.postString()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.deviceBatteryUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(jsonObject.toJSONString())
                .build()
                .execute(new JsonCallback<MBatteryBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The callback is notified and cleared only if it is still this request's.
                        Logger.i(AlarmApi.getLogTag(), "获取电池电量失败：" + e.getLocalizedMessage());
                        if (null != callback && callback == AlarmApi.getBatteryCallback()) {
                            // The callback is notified first and the slot is cleared after it, so
                            // a queryBattery started from inside onGetBatteryFailed is cleared
                            // with it.
                            AlarmApi.getBatteryCallback().onGetBatteryFailed(e.getMessage());
                            AlarmApi.setBatteryCallback(null);
                        }
                    }


                    @Override
                    public void onResponse(MBatteryBean response, int id) {
                        Logger.i(AlarmApi.getLogTag(), "获取电池电量：" + new Gson().toJson(response));
                        if (null != callback && callback == AlarmApi.getBatteryCallback() && null != response) {
                            // Code 2000 means success. Code 3000 reports the failure message and
                            // then calls SessionHelper.autoLogin. Any other code reports the
                            // message only. For example, a response with code 3000 first calls
                            // onGetBatteryFailed with its msg, and only then starts the login.
                            if (response.getCode() == 2000) {
                                AlarmApi.getBatteryCallback().onGetBatterySuc(response);
                            } else if (response.getCode() == 3000) {
                                AlarmApi.getBatteryCallback().onGetBatteryFailed(response.getMsg());
                                SessionHelper.autoLogin();
                            } else {
                                AlarmApi.getBatteryCallback().onGetBatteryFailed(response.getMsg());
                            }
                        }
                        // Cleared while it still holds this request's callback, even when the
                        // response is null. In that case nothing is notified for this request.
                        if (callback == AlarmApi.getBatteryCallback()) {
                            AlarmApi.setBatteryCallback(null);
                        }
                    }

                });
    }

    /**
     *
     * @param tag lifecycle owner the request is bound to
     * @param sns 序列号
     * @param startTime long 开始时间
     * @param endTime long 结束时间
     * @param observer 观察者
     */
    public static void queryAlarmHistory(LifecycleOwner tag, String sns,
                                        long startTime,long endTime,
                                       BaseObserver<AlarmExistBean> observer) {
        ApiService service = NetManager.getInstance().getApiService();
        HttpUrl httpUrl = HttpConfig.getInstance().getBaseUrl();
        if (null == httpUrl || !httpUrl.toString().equals(ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }

        JSONObject paramsJsonObject = new JSONObject();
        // The keys here are snake_case (sn, start_time, end_time), while the other alarm queries
        // send deviceSns, startTime and endTime.
        paramsJsonObject.put("sn",sns);
        paramsJsonObject.put("start_time",startTime);
        paramsJsonObject.put("end_time",endTime);
        Gson gson = new Gson();
        String bodyJson = gson.toJson(paramsJsonObject);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                bodyJson);
        // The result goes to checkDayAlarmExist and shares the same thread and lifecycle binding
        // as the other queries.
        service.checkDayAlarmExist(getAuthParams(),body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(tag)
                        .bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(observer);
    }
}
