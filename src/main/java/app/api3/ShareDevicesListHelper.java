/*
 * Fetches the list of devices shared with a user and reports it to a ShareDevListCallback.
 * getShareDevices posts the user id in the body, with the credentials as request params. The
 * callback passes the CloudDeviceBean to onGetShareDevListSuc only for code 2000. Transport
 * errors, a null bean and any other code all reach onGetShareDevListFailed with null, and clear2
 * nulls the listener so later responses are ignored.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.CloudDeviceBean;

import app.callback3.ShareDevListCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

public class ShareDevicesListHelper extends SessionHelper {

    /**
     * Written only by the constructor and clear2; both callbacks return early when it is null.
     */
    private ShareDevListCallback listener;

    public ShareDevicesListHelper(ShareDevListCallback listener) {
        this.listener = listener;
    }


    @Override
    public void clear2() {
        listener = null;
    }

    public void getShareDevices(String uid) {
        JSONObject object = new JSONObject();
        object.put("user_id", uid);
        final String data = object.toJSONString();
        HttpRequestBuilder.newRequest()
                .type(JSON_TYPE)
                .url(ApiUrls.deviceShareDevicesUrl)
                .addParam("app_key", "YOUR_APP_KEY")
                .addParam("app_secret","YOUR_APP_SECRET")
                .addParam("access_token", AppConfig.accessToken)
                .body(data)
                .build()
                .enqueue(new JsonCallback<CloudDeviceBean>(new GsonParser()) {

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (listener == null) {
                            return;
                        }
                        Logger.info("ShareDevicesListHelper", e.toString());
                        listener.onGetShareDevListFailed(null);
                    }

                    @Override
                    public void onResponse(CloudDeviceBean message, int id) {
                        if (listener == null) {
                            return;
                        }
                        // Gson turns a null message into the text null, so this log line runs
                        // safely before the null check that follows.
                        Logger.info("ShareDevicesListHelper", new Gson().toJson(message));
                        // The null check comes before getCode, so an empty body ends in the
                        // failure callback rather than a crash.
                        if (message != null && message.getCode() == 2000) {
                            listener.onGetShareDevListSuc(message);
                        } else {
                            listener.onGetShareDevListFailed(null);
                        }
                    }
                });
    }
}
