/*
 * Answers a device share by posting the serial, the received flag and a fixed sort value to the
 * share-receive endpoint. On code 2000 it passes the returned device id to addDeviceBySn from
 * AddDevHelper. Success reaches the listener only through the finish override, not from the HTTP
 * response. When received was 1, finish also sets the AppConfig shared-device flags and serial
 * before reporting.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.InviteBindUserBean;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.callback3.ShareReceiveCallback;
import app.resources.ApiUrls;

import app.util.AppConfig;
import app.util.Logger;

import okhttp3.Call;

public class ShareReceiveManager extends AddDevHelper {

    /**
     * Log tag, also readable by other classes through getTag.
     */
    private String tag2 = ShareReceiveManager.class.getSimpleName();
    /**
     * sn and received are kept so that finish, which runs after the response, sees the values this
     * request used.
     */
    private int received = 0;
    private String sn = "";
    public ShareReceiveCallback listener;

    public ShareReceiveManager(ShareReceiveCallback listener) {
        this.listener = listener;
    }

    public static String getTag(ShareReceiveManager dev) {
        return dev.tag2;
    }

    /**
     * Each call overwrites sn and received, so with overlapping calls finish sees the values from
     * the last call. sort is always 1.
     */
    public void shareReceive(String sn, int received) {
        this.sn = sn;
        this.received = received;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sn", sn);
        jsonObject.put("received", received);
        jsonObject.put("sort", 1);
        String bodyJson = jsonObject.toJSONString();
        Logger.i(tag2, "AddDevHelper shareReceive : " + bodyJson);
        HttpRequestBuilder.postString().mediaType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.deviceShareReceiveUrl).addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(bodyJson).build().execute(new JsonCallback<InviteBindUserBean>(new GsonParser()) {

            @Override
            public void onResponse(InviteBindUserBean response, int id) {

                Logger.i(tag2, "AddDevHelper response : " + new Gson().toJson(response));
                if (listener == null) {
                    return;
                }
                // A null response reports nothing to the listener.
                if (null != response) {
                    if (null != response && response.getCode() == 2000) {
                        // No listener call happens here; success is reported later from finish.
                        addDeviceBySn(response.getDevice_id());
                    } else if (null != response && response.getCode() == 3000) {
                        SessionHelper.autoLogin();
                        listener.onShareReceiveFailed();
                    } else {
                        listener.onShareReceiveFailed();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

                if (listener == null) {
                    return;
                }
                Logger.i(tag2, e.toString());
                listener.onShareReceiveFailed();

            }
        });
    }

    @Override
    public void release() {
        listener = null;
    }

    @Override
    public void finish() {
        // Only received == 1 marks a new shared device; any other value just reports success.
        if (received == 1) {
            AppConfig.newSharedDevice = true;
            AppConfig.refreshSharedDevice = true;
            AppConfig.sharedDeviceSn = sn;
        }
        if (listener != null) {
            listener.onShareReceiveSuc();
        }
    }
}
