/*
 * Posts the given serial numbers, the app credentials and the stored access token as one JSON body
 * to the cover info endpoint, then sends the reply to the CoverInfoCallback. A reply with code
 * 2000 goes whole to onGetCoverInfoSuc. Any other reply, or a missing one, goes to
 * onGetCoverInfoFailed with the cloud's message or null, and code 3000 first calls the inherited
 * autoLogin(). After clear2() has nulled the callback, late replies are dropped.
 */
package api;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.CoverStoreBean;

import java.util.List;

import app.api3.SessionHelper;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;
import callback.CoverInfoCallback;
import okhttp3.Call;

/** Asks the cloud for the cover and cloud storage state of the cameras on the home list. */
public class CoverInfoHelper extends SessionHelper {

    /**
     * Set to null by clear2(). Both reply handlers check it, so a screen that has let go is not
     * called back.
     */
    private CoverInfoCallback callback;

    public CoverInfoHelper(CoverInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clear2() {
        callback = null;
    }

    public void getCoverInfo(List<String> sns) {
        JSONObject body = new JSONObject();
        body.put("app_key", "YOUR_APP_KEY");
        body.put("app_secret", "YOUR_APP_SECRET");
        body.put("access_token", AppConfig.accessToken);
        // The list goes into the body as a JSON array. Nothing checks it for emptiness, so an
        // empty list is still sent.
        body.put("sns", sns);
        HttpRequestBuilder.newRequest()
                .type(ApiUrls.jsonMediaType)
                .url(ApiUrls.deviceCoverInfoUrl)
                .body(body.toJSONString())
                .build()
                .enqueue(new JsonCallback<CoverStoreBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport or parse error passes on the exception's message, which may
                        // be null.
                        if (callback != null) callback.onGetCoverInfoFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(CoverStoreBean response, int id) {
                        if (callback == null) return;
                        Logger.info("CoverInfoHelper", "getCoverInfo: " + (response == null ? null : response.getCode()));
                        if (response != null && response.getCode() == 2000) {
                            callback.onGetCoverInfoSuc(response);
                        } else {
                            // autoLogin() is called first, and the failure still reaches the
                            // callback afterwards.
                            if (response != null && response.getCode() == 3000) autoLogin();
                            callback.onGetCoverInfoFailed(response == null ? null : response.getMsg());
                        }
                    }
                });
    }
}
