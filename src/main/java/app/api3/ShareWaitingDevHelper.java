/*
 * Fetches the waiting-share device list with one POST whose body is the empty object {}, so the
 * user is identified only by the access-token header. The result reaches a ShareWaitingDevCallback
 * that is read through getListener at reply time, so clear2 silences replies still in flight. Code
 * 2000 is success; 3000 starts autoLogin and is then reported as a failure, like every other code.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.WaitingShareDevBean;

import app.callback3.ShareWaitingDevCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import okhttp3.Call;

public class ShareWaitingDevHelper extends SessionHelper {

    /**
     * Cleared by clear2; both handlers check it before calling it.
     */
    private ShareWaitingDevCallback listener;

    public ShareWaitingDevHelper(ShareWaitingDevCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    public void requestWaitingShareDevs() {
        JSONObject object = new JSONObject();

        // An empty JSONObject serializes to {}, so the endpoint receives no parameters.
        String jsonData = object.toJSONString();

        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.devicesShareWaitingListUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(jsonData)
                .build()
                .execute(new JsonCallback<WaitingShareDevBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getListener(ShareWaitingDevHelper.this) == null)
                            return;
                        // Logs e.toString() rather than the message, so the exception class also
                        // appears in the log.
                        Logger.i("ShareWaitingDevHelper", e.toString());
                        getListener(ShareWaitingDevHelper.this).onShareWaitingDevFailed(null);
                    }

                    @Override
                    public void onResponse(WaitingShareDevBean response, int id) {
                        // Logged before the listener check, so the raw toString shows even after
                        // clear2.
                        Logger.i("ShareWaitingDevHelper", "response : " + response);
                        if (getListener(ShareWaitingDevHelper.this) == null) return;
                        // A null parsed response produces no callback at all, so in that case the
                        // caller gets neither success nor failure.
                        if (response != null) {
                            Logger.i("ShareWaitingDevHelper", "response : " + new Gson().toJson(response));
                            if (response.getCode() == 2000) {
                                getListener(ShareWaitingDevHelper.this).onShareWaitingDevSuc(response);
                            } else if (response.getCode() == 3000) {
                                SessionHelper.autoLogin();
                                getListener(ShareWaitingDevHelper.this).onShareWaitingDevFailed(null);
                            } else {
                                getListener(ShareWaitingDevHelper.this).onShareWaitingDevFailed(null);
                            }
                        }
                    }
                });
    }

    /**
     * Static accessor so the anonymous callback reads the current field value, which lets clear2
     * affect pending requests.
     */
    public static ShareWaitingDevCallback getListener(ShareWaitingDevHelper helper) {
        return helper.listener;
    }
}
