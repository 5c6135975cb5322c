/*
 * Requests a presigned form of one video URL by posting it to the presign endpoint, with the app
 * credentials and access token inside the JSON body. The outcome goes to a PresignedVideoCallback.
 * The caller's position is set as the request id, which the callback receives as id and forwards
 * to onGetVideoSuc. The execute override clears the listener, after which responses are dropped.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.bean.PresignedVedioBean;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.callback3.PresignedVideoCallback;
import app.resources.ApiUrls;

import app.util.AppConfig;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VideoPresignManager extends Task2 {

    private final static String tag = "n";
    private AlarmsBean alarmsBean;
    private PresignedVideoCallback listener;

    public VideoPresignManager(PresignedVideoCallback listener) {
        this.listener = listener;
    }

    public static String getTag() {
        return tag;
    }

    /**
     * Read at response time so that a listener cleared by execute stops every later callback.
     */
    public static PresignedVideoCallback getListener(VideoPresignManager dev) {
        return dev.listener;
    }

    /**
     * Credentials travel in the body rather than as headers, and the single URL is wrapped in a
     * one-element list under urls.
     */
    public void requestPresignedVideo(String videoUrl, int currentPosition) {
        List<String> body = new ArrayList<>();
        body.add(videoUrl);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("app_key", "YOUR_APP_KEY");
        jsonObject.put("app_secret", "YOUR_APP_SECRET");
        jsonObject.put("access_token", AppConfig.accessToken);
        jsonObject.put("urls", body);
        String stringJson = jsonObject.toJSONString();
        Logger.i(tag, "urls = " + body);
        HttpRequestBuilder.postString().mediaType(ApiUrls.jsonMediaType).url(ApiUrls.presignedUrl).id(currentPosition).content(stringJson).build().execute(new JsonCallback<PresignedVedioBean>(new GsonParser()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors report null to the listener, carrying no details of the failure.
                Logger.i(tag, e.getMessage());
                if (getListener(VideoPresignManager.this) == null) {
                    return;
                }
                getListener(VideoPresignManager.this).onGetVideoErr(null);

            }
            @Override
            public void onResponse(PresignedVedioBean response, int id) {
                Logger.i(tag, new Gson().toJson(response));
                // Any code other than 2000 reports an error with null; only 2000 passes the
                // response and position on.
                if (response.getCode() != 2000) {
                    if (getListener(VideoPresignManager.this) == null) {
                        return;
                    }
                    getListener(VideoPresignManager.this).onGetVideoErr(null);
                    return;
                }
                if (getListener(VideoPresignManager.this) == null) {
                    return;
                }
                getListener(VideoPresignManager.this).onGetVideoSuc(response, id);
            }
        });
    }

    /**
     * Acts as the release step for this class: it only drops the listener and cancels nothing.
     */
    @Override
    public void execute() {
        listener = null;
    }
}
