/*
 * Posts the key, secret and current token as JSON to the user address and sorts the reply by code
 * for the listener. Both clear2() and release() drop the listener, so either one ends delivery. An
 * expired session starts a new sign-in through the base class before the error is reported.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.UserInfoBean;

import app.callback3.UserInfoCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

/** The signed-in user's details (nickname, phone, e-mail, avatar) from the cloud. */
public class UserInfoHelper extends SessionHelper {

    public UserInfoCallback listener;

    public UserInfoHelper(UserInfoCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    @Override
    public void release() {
        listener = null;
    }

    /** Code 2000 reaches onSucc; 3000 (session expired) signs in again first; other codes and errors reach onInfoError. */
    public void getUserInfo() {
        JSONObject jsonData = new JSONObject();
        jsonData.put("app_key", "YOUR_APP_KEY");
        jsonData.put("app_secret", "YOUR_APP_SECRET");
        // Read at call time; after a new sign-in, the caller must call getUserInfo again to use
        // the fresh token.
        jsonData.put("access_token", AppConfig.accessToken);
        HttpRequestBuilder.newRequest()
                .type(ApiUrls.jsonMediaType)
                .url(ApiUrls.userGetUrl)
                .body(jsonData.toJSONString())
                .build()
                .enqueue(new JsonCallback<UserInfoBean>(new GsonParser()) {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        Logger.info("UserInfoHelper", "err " + e.getMessage());
                        if (listener != null) {
                            listener.onInfoError(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(UserInfoBean response, int id) {
                        // Transport errors reach the listener only when it is set; this single
                        // check guards every branch below it.
                        if (listener == null) {
                            return;
                        }
                        if (response != null && response.getCode() == 2000) {
                            listener.onSucc(response);
                            return;
                        }
                        if (response != null && response.getCode() == 3000) {
                            autoLogin();
                        }
                        // Reached for a null reply, a 3000 reply and any other code but 2000; the
                        // message is null when there was no reply.
                        listener.onInfoError(response == null ? null : response.getMsg());
                    }
                });
    }
}
