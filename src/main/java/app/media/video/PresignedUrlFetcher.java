/*
 * Asks the REST service to presign one play URL and reports the outcome to a VideoUrlCallback.
 * requestPresignedUrl posts a JSON body holding the credentials, the current access token and a
 * one-element URL list, and the reply is parsed with Gson into a PresignedVedioBean. Only a bean
 * whose code is 2000 reaches onSuccess. A null bean, any other code, or a transport error all
 * reach onError with null. detach clears the callback so that late replies are dropped.
 */
package app.media.video;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.PresignedVedioBean;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;

import app.http.callback.JsonCallback;

import java.util.ArrayList;

import okhttp3.Call;

import app.resources.ApiUrls;

import app.util.AppConfig;
import app.util.Logger;

public class PresignedUrlFetcher {

    private static final String TAG = "p";
    private VideoUrlCallback callback;

    public PresignedUrlFetcher(VideoUrlCallback callback) {
        this.callback = callback;
    }

    /**
     * The request is not cancelled here; its handlers simply find the callback null and report
     * nothing.
     */
    public void detach() {
        callback = null;
    }

    public void requestPresignedUrl(String playUrl) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(playUrl);

        // The token is read when the request is built, so the value AppConfig holds at that moment
        // is the one sent.
        String token = AppConfig.accessToken;
        JSONObject json = new JSONObject();
        json.put("app_key", "YOUR_APP_KEY");
        json.put("app_secret", "YOUR_APP_SECRET");
        json.put("access_token", token);
        json.put("urls", urls);
        String stringJson = json.toJSONString();
        HttpRequestBuilder
                .getInstance()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.restBaseUrl + "/api/v1/presignedurl")
                .content(stringJson)
                .build()
                .execute(new JsonCallback<PresignedVedioBean>(new GsonParser()) {
                    @Override
                    public void onResponse(PresignedVedioBean model, int id) {
                        Logger.info(TAG, new Gson().toJson(model));
                        if (model != null) {
                            // 2000 is the only success code, and the parsed bean is passed on as
                            // is.
                            if (model.getCode() == 2000) {
                                if (callback != null) {
                                    callback.onSuccess(model);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onError(null);
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.info(TAG, e.getMessage());
                        if (callback != null) {
                            callback.onError(null);
                        }
                    }


                });
    }

}
