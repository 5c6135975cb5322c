/*
 * Lists the preset positions stored for one device and passes the parsed PrePositionGetBean to a
 * PrePositionGetCallback. The request carries the app key, secret and access-token headers. Reply
 * code 2000 is success, and any other code is a failure carrying the server's message. clear2()
 * nulls the callback so a late reply is ignored.
 */
package app.api3;

import com.google.gson.Gson;
import com.sellalio.camera.bean.PrePositionGetBean;

import app.callback3.PrePositionGetCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import okhttp3.Call;

public class PrePositionListHelper extends SessionHelper {

    public PrePositionListHelper(PrePositionGetCallback callback) {
        this.callback = callback;
    }

    /**
     * Public, and nulled by clear2(). Both handlers check it before calling.
     */
    public PrePositionGetCallback callback;

    @Override
    public void clear2() {
        this.callback = null;
    }

    /**
     * 获取预置位列表
     */
    public void getPrePositions(String deviceId) {

        // Starts from get() rather than postString(). device_id goes through addParams(), and no JSON body is built.
        HttpRequestBuilder
                .get()
                .url(ApiUrls.prePositionListUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .addParams("device_id", deviceId)
                .build()
                .execute(new JsonCallback<PrePositionGetBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the exception message is logged, and the caller gets a null reason.
                        Logger.i("ShakingPrePositionListHelper", e.getMessage());
                        if (callback != null) {
                            callback.getPrePositionFailed(null);
                        }
                    }

                    @Override
                    public void onResponse(PrePositionGetBean response, int id) {
                        Logger.i("ShakingPrePositionListHelper", "onResponse : " + new Gson().toJson(response));

                        if (null != callback) {
                            // No autoLogin() is triggered here, even for 3000. The server message
                            // is passed to getPrePositionFailed instead.
                            if (response.getCode() == 2000) {
                                callback.getPrePositionSuc(response);
                            } else {
                                callback.getPrePositionFailed(response.getMsg());
                            }
                        }
                    }
                });
    }
}
