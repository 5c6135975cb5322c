/*
 * Deletes camera preset positions by id in one request and reports the outcome to a
 * PrePositionDelCallback. The id list is sent as a JSON array with the app key, secret and
 * access-token headers. Only reply code 2000 counts as success, and clear2() nulls the callback to
 * drop late replies.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.PrePositionDelBean;

import app.callback3.PrePositionDelCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import java.util.ArrayList;

import okhttp3.Call;

public class PrePositionDelHelper extends SessionHelper {

    public PrePositionDelHelper(PrePositionDelCallback callback) {
        this.callback = callback;
    }

    /**
     * Public, and read by both handlers at reply time.
     */
    public PrePositionDelCallback callback;

    @Override
    public void clear2() {
        this.callback = null;
    }

    public void delPrePositions(ArrayList<String> list) {

        JSONObject json = new JSONObject();
        // The list becomes a JSON array under the exact key "pre_positon_ids", so ["1","2"] gives
        // {"pre_positon_ids":["1","2"]}.
        json.put("pre_positon_ids", list);

        String bodyJson = json.toJSONString();
        HttpRequestBuilder
                .postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.prePositionDeleteUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(bodyJson)
                .build()
                .execute(new JsonCallback<PrePositionDelBean>(new GsonParser()) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The log tag differs from the class name, so search the logs for this
                        // string.
                        Logger.i("ShakingPrePositionDelHelper", "onError : " + e.getMessage());
                        if (callback != null) {
                            callback.delPrePositionFailed(null);
                        }
                    }

                    @Override
                    public void onResponse(PrePositionDelBean response, int id) {
                        Logger.i("ShakingPrePositionDelHelper", "onResponse : " + new Gson().toJson(response));

                        if (null != callback) {
                            // Only 2000 succeeds. Every other code, 3000 included, gives
                            // delPrePositionFailed(null) without autoLogin() and without the
                            // server message.
                            if (response.getCode() == 2000) {
                                callback.delPrePositionSuc(response);
                            } else {
                                callback.delPrePositionFailed(null);
                            }
                        }
                    }
                });
    }
}
