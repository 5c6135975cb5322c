/*
 * Loads the recent sharing history of one device, identified by serial number, and reports it to a
 * DevSharedHistoryCallback. The single request posts a small JSON body with the app key, secret
 * and access-token headers. clear2() nulls the callback so a reply that arrives later is ignored.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.DevSharedHistoryBean;

import app.callback3.DevSharedHistoryCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import okhttp3.Call;

public class DeviceSharedHistoryHelper extends SessionHelper {

    /**
     * Nulled by clear2(). Both handlers return early when it is null.
     */
    private DevSharedHistoryCallback callback;

    /**
     * 接口回调
     *
     * @param callback
     */
    public DeviceSharedHistoryHelper(DevSharedHistoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clear2() {
        this.callback = null;
    }

    /**
     * Requests the history for sn with a page size that the caller cannot change.
     */
    public void getDevSharedHistory(String sn) {
        JSONObject json = new JSONObject();
        json.put("sn", sn);
        // Always asks for at most 5 entries.
        json.put("size", 5);
        String strJson = json.toJSONString();
        Logger.i("DeviceSharedHistoryHelper", "strJson = " + strJson);
        HttpRequestBuilder.postString()
                .mediaType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.deviceShareHistoryUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(strJson)
                .build()
                .execute(new JsonCallback<DevSharedHistoryBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("DeviceSharedHistoryHelper", "onError = " + e.getMessage());
                        if (null == callback) {
                            return;
                        }
                        // The failure callback takes no argument, so the error text is only
                        // logged.
                        callback.onGetDevSharedHistoryFailed();
                    }

                    @Override
                    public void onResponse(DevSharedHistoryBean response, int id) {
                        Logger.i("DeviceSharedHistoryHelper", "onResponse = " + new Gson().toJson(response));
                        if (null == callback) {
                            return;
                        }
                        // A null reply is dropped silently and neither success nor failure is
                        // reported.
                        if (response == null) {
                            return;
                        }

                        // On 3000 the failure is reported before autoLogin() runs. Other helpers
                        // use the opposite order.
                        switch (response.getCode()) {
                            case 2000:
                                callback.onGetDevSharedHistorySuc(response);
                                break;
                            case 3000:
                                callback.onGetDevSharedHistoryFailed();
                                autoLogin();
                                break;
                            default:
                                callback.onGetDevSharedHistoryFailed();
                                break;

                        }
                    }
                });

    }
}
