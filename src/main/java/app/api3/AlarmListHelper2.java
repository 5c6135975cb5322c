/*
 * Fetches a page of cloud alarm records for one or more devices and hands the parsed result to an
 * AlarmListCallback. queryAlarms wraps a single serial number in a list and delegates to
 * queryAlarmsByDevices. That method builds the JSON body, logs the time window and enqueues an
 * asynchronous POST whose callback reports through the listener field. clear2 nulls that field,
 * and both callback paths check it first, so a result arriving after clear2 is dropped. A result
 * code of 3000 also starts autoLogin from SessionHelper before the failure is reported.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.bean.AlarmListAllBean;
import com.sellalio.camera.bean.AlarmTypeBean;

import app.callback3.AlarmListCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.request.JsonPostRequest;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.DateUtils;
import app.util.Logger;

import java.util.ArrayList;

/**
 * 云端告警列表API 获取告警列表
 */
public class AlarmListHelper2 extends SessionHelper {

    /**
     * Set by the constructor and read on the network callback; once clear2 sets it to null, both
     * onError and onResponse return without doing anything.
     */
    public AlarmListCallback listener;
    private static final String TAG = "q0";

    public AlarmListHelper2(AlarmListCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    /*
     *  查询告警列表,客户端可以获取某台设备的告警列表
     */
    public void queryAlarms(String deviceSn,long startTime,long endTime,ArrayList<AlarmTypeBean> warningTypeIdentifications,String personName,String status,int start, int size) {
        // A one-element list lets the single-device query share the multi-device request path, so
        // serial A1 is sent as deviceSns ["A1"].
        ArrayList<String> deviceSnList = new ArrayList<>();
        deviceSnList.add(deviceSn);
        queryAlarmsByDevices(deviceSnList,startTime,endTime,warningTypeIdentifications,personName,status,start,size);
    }

    public void queryAlarmsByDevices(ArrayList<String> deviceSnList, long startTime, long endTime, ArrayList<AlarmTypeBean> alarmTypeBeanList, String personName, String status, int start, int size) {

        // These keys are the server's request field names; fastjson serializes the AlarmTypeBean
        // list when toJSONString runs, and by default it leaves out entries whose value is null,
        // such as a null personName.
        JSONObject object = new JSONObject();
        object.put("deviceSns", deviceSnList);
        object.put("startTime", startTime);
        object.put("endTime", endTime);
        object.put("alarmTypes", alarmTypeBeanList);
        object.put("personName", personName);
        object.put("pageStart", start);
        object.put("pageSize", size);
        object.put("status", status);

        String data = object.toJSONString();
        String url = "url = " + ApiUrls.alarmsListAllUrl;
        String data2 = "data = " + data;
        String Cookie = "Cookie = " + AppConfig.cookie;
        // Both times are formatted with DATE_PATTERN only for the log; the body carries them as
        // raw long values.
        Logger.info(TAG,"startTime = " + DateUtils.format(startTime,DateUtils.DATE_PATTERN));
        Logger.info(TAG,"endTime = " + DateUtils.format(endTime,DateUtils.DATE_PATTERN));
        try{
            // The cast expects the builder to produce a JsonPostRequest for JSON_TYPE; app_key,
            // app_secret and access_token go as request params while the filters travel in the
            // body.
            JsonPostRequest jsonPostRequest = (JsonPostRequest)HttpRequestBuilder.newRequest()
                    .type(JSON_TYPE)
                    .url(ApiUrls.alarmsListAllUrl)
                    .addParam("app_key",  "YOUR_APP_KEY")
                    .addParam("app_secret","YOUR_APP_SECRET")
                    .addParam("access_token",AppConfig.accessToken)
                    .body(data)
                    .tag("aaa");

            jsonPostRequest.build().enqueue(new JsonCallback<AlarmListAllBean>(new GsonParser()) {

                        @Override
                        public void onError(okhttp3.Call call, Exception e, int id) {
                            String msg = "onError : " + e.getMessage();
                            if (listener != null) {
                                // Transport and parse failures reach the listener with a null
                                // message, whereas server-side failures below pass the server's
                                // own text.
                                listener.onGetAlarmsFailed(null);
                            }
                        }

                        @Override
                        public void onResponse(AlarmListAllBean welcome, int id) {
                            // Nothing is reported when the listener was cleared or the parser
                            // yielded no bean.
                            if (listener == null || welcome == null) {
                                return;
                            }
                            // Codes 2000 and 5005 are both treated as success and deliver the
                            // whole bean, so the listener gets the same call in either case.
                            if (welcome.getCode() == 2000||welcome.getCode() ==  5005) {
                                listener.onGetAlarmsSuc(welcome);
                            } else {
                                if (welcome.getCode() == 3000) {
                                    // Code 3000 starts SessionHelper's autoLogin and still reports
                                    // this query as failed; the query itself is not sent again
                                    // here.
                                    autoLogin();

                                    listener.onGetAlarmsFailed(welcome.getMsg());

                                }else if (welcome.getCode() == 5005) {
                                    if (HomeActivity.getInstance() != null) {
                                        HomeActivity.getInstance().refresh(0);
                                    }
                                }
                                else {

                                    // Any other code passes the server's message string straight
                                    // to the listener.
                                    listener.onGetAlarmsFailed(welcome.getMsg());
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the request are only printed, and the
            // listener receives no callback in that case.
            e.printStackTrace();
        }

    }

}
