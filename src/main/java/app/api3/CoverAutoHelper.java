/*
 * Posts a camera's serial, channel and cover picture URL, with the credentials and token, as JSON
 * to the same cover endpoint that CoverInfoHelper posts serial lists to. There is no callback: the
 * outcome only reaches the log. A reply with code 3000 calls the inherited autoLogin() unless
 * clear2() has set released.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.BaseBean;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

/** Sets a camera's cover picture on the cloud: the stored picture the camera took last. */
public class CoverAutoHelper extends SessionHelper {

    /**
     * Set by clear2(). It only stops the autoLogin() call; the request and its logging still run.
     */
    private boolean released;

    @Override
    public void clear2() {
        released = true;
    }

    /** channel is the camera's channel (0 for a single camera); only the log tells the outcome. */
    public void uploadCover(String sn, String url, int channel) {
        JSONObject jsonData = new JSONObject();
        jsonData.put("app_key", "YOUR_APP_KEY");
        jsonData.put("app_secret", "YOUR_APP_SECRET");
        jsonData.put("access_token", AppConfig.accessToken);
        jsonData.put("sn", sn);
        jsonData.put("channel", channel);
        // The URL is sent as given. Nothing checks that it is non-empty.
        jsonData.put("cover_url", url);
        HttpRequestBuilder.newRequest()
                .type(ApiUrls.jsonMediaType)
                .url(ApiUrls.deviceCoverInfoUrl)
                .body(jsonData.toJSONString())
                .build()
                .enqueue(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // The lambda captures sn from the parameter, so each log line names the
                        // camera its request was for.
                        Logger.info("CoverAutoHelper", "cover of " + sn + " not set: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // Checking released first keeps a request that finishes after clear2()
                        // from signing in again.
                        if (!released && response != null && response.getCode() == 3000) {
                            autoLogin();
                        }
                        Logger.info("CoverAutoHelper", "cover of " + sn + ": " + (response == null ? null : response.getCode()));
                    }
                });
    }
}
