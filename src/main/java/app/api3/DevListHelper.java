/*
 * Posts an empty JSON object to the sorted device list endpoint, with the credentials and access
 * token as request parameters, and parses the reply into a DevListSortBean. A failed request
 * reports the exception's message to onErrorDevListsData, the same method that reply codes other
 * than 2000 reach. Once clear2() has nulled the callback, nothing is reported and autoLogin() is
 * not called either.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.DevListSortBean;

import app.callback3.DevListSortCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

/**
 * 获取云端设备: the account's devices in their sorted order. The answer goes to the callback until
 * clear2() drops it.
 */
public class DevListHelper extends SessionHelper {

    private DevListSortCallback callback;

    public DevListHelper(DevListSortCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clear2() {
        callback = null;
    }

    /** 2000 delivers the list; 3000 signs in again and reports an error; other codes report the message. */
    public void getDevList() {
        // No paging or filter fields are sent. The body is only an empty JSON object, and the
        // credentials ride as parameters.
        HttpRequestBuilder.newRequest()
                .type(JSON_TYPE)
                .url(ApiUrls.devicesSortListUrl)
                .addParam("app_key", "YOUR_APP_KEY")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .addParam("access_token", AppConfig.accessToken)
                .body(new JSONObject().toJSONString())
                .build()
                .enqueue(new JsonCallback<DevListSortBean>(new GsonParser()) {

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // Logged as well as reported, so the failure is visible even if the
                        // callback is already gone.
                        Logger.info("DevListHelper", "onError==>" + e.getMessage());
                        if (callback != null) {
                            callback.onErrorDevListsData(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(DevListSortBean response, int id) {
                        // Checked before any code branch, so neither a late success nor the
                        // autoLogin() path runs after clear2().
                        if (callback == null) {
                            return;
                        }
                        if (response.getCode() == 2000) {
                            callback.onSuccDevListSortData(response);
                        } else {
                            if (response.getCode() == 3000) {
                                // autoLogin() runs before the error is reported, while the
                                // callback is still set.
                                autoLogin();
                            }
                            callback.onErrorDevListsData(response.getMsg());
                        }
                    }
                });
    }
}
