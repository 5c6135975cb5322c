/*
 * Posts the app's key, secret and current token as JSON to the sign-out address, and hands the
 * parsed reply or the error to the listener when one is set.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.SignCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

/** Ends the session on the cloud (its access token stops working). */
public class SignoutHelper extends SessionHelper {

    public SignCallback listener;

    /**
     * Without a listener the request still goes out, but its outcome reaches only the log, and
     * only on error.
     */
    public SignoutHelper() {
    }

    public SignoutHelper(SignCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    public void signOut() {
        JSONObject jsonData = new JSONObject();
        jsonData.put("app_key", "YOUR_APP_KEY");
        jsonData.put("app_secret", "YOUR_APP_SECRET");
        // The token is read when signOut runs, so it must still hold the session's value at that
        // moment.
        jsonData.put("access_token", AppConfig.accessToken);
        HttpRequestBuilder.newRequest()
                .type(ApiUrls.jsonMediaType)
                .url(ApiUrls.signoutUrl)
                .body(jsonData.toJSONString())
                .build()
                .enqueue(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        Logger.info("SignoutHelper", "err " + e.getMessage());
                        if (listener != null) {
                            listener.onSignError(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // Any parsed reply reaches onSignSucc whatever its code, so the listener
                        // must read the code.
                        if (listener != null) {
                            listener.onSignSucc(response);
                        }
                    }
                });
    }
}
