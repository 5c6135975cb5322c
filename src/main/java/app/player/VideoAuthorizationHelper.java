/*
 * Sends video URLs to the presignedurl endpoint and reports the result to one VideoAuthCallback.
 * Each request builds a JSON body with the app key fields, the current access token and a URL
 * list, then posts it without waiting. The response is parsed into VedioData. Only code 2000
 * counts as success, and it comes back with the caller's playUrl. requestPlayAuth also asks for an
 * index URL next to an mp4, and on failure passes null as the error. requestAuthorization sends
 * only the given URL and passes error text on failure. clearListener stops any later callbacks
 * from being delivered.
 */
package app.player;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.prilalix.player.bean.VedioData;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.GenericsCallback;
import app.resources.ApiUrls;

import app.util.AppConfig;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 视频鉴权助手类
 */
public class VideoAuthorizationHelper {
    
    private static final String TAG = "MNCVideoAuthorizationHelper";
    /**
     * Read when each HTTP callback runs, not when the request is made, so a clearListener call
     * before the response stops delivery; every use checks for null.
     */
    private VideoAuthCallback listener;
    
    public VideoAuthorizationHelper(VideoAuthCallback listener) {
        this.listener = listener;
    }
    
    /**
     * 清除监听器
     */
    public void clearListener() {
        listener = null;
    }
    
    /**
     * 请求播放鉴权
     * MP4文件同时请求其索引文件
     * 
     * @param playUrl 播放链接
     */
    public void requestPlayAuth(String originUrl, String playUrl) {
        List<String> urlList = new ArrayList<>();
        urlList.add(originUrl);

        // Asks for the index file too. For example, a URL ending in clip.mp4 loses its last three
        // characters and becomes clip.idx, and both URLs go into the list.
        if (originUrl.endsWith("mp4")) {
            String idexUrl = originUrl.substring(0, originUrl.length() - 3) + "idx";
            Logger.i(TAG, "idexUrl : " + idexUrl);
            urlList.add(idexUrl);
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("app_key", "YOUR_APP_KEY");
        jsonObject.put("app_secret", "YOUR_APP_SECRET");
        // The token is read from AppConfig at request time, so a token refreshed later is used
        // only by later requests.
        jsonObject.put("access_token", AppConfig.accessToken);
        jsonObject.put("urls", urlList);

        String stringJson = jsonObject.toJSONString();
        HttpRequestBuilder.postString()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.restBaseUrl + "/api/v1/presignedurl")
                .content(stringJson)
                .build().execute(new GenericsCallback<VedioData>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i(TAG, e.getMessage());
                        if (null != listener) {
                            // Error text is always null here, unlike requestAuthorization, which
                            // passes the exception message.
                            listener.onAuthError(null);
                        }
                    }

                    @Override
                    public void onResponse(VedioData response, int id) {
                        Logger.i(TAG, new Gson().toJson(response));
                        // A null response or any code other than 2000 goes to onAuthError.
                        if (response != null && response.getCode() == 2000) {
                            if (null != listener) {
                                // The caller's playUrl is handed back unchanged together with the
                                // parsed response.
                                listener.onAuthSuccess(response, playUrl);
                            }
                        } else {
                            if (null != listener) {
                                listener.onAuthError(null);
                            }
                        }
                    }
                });
    }
    
    /**
     * 请求视频URL鉴权
     * 
     * @param originUrl 原始视频URL
     * @param playUrl 播放URL
     */
    public void requestAuthorization(String originUrl, String playUrl) {
        // Only the given URL is signed here; no index URL is added, even for mp4.
        List<String> urlList = new ArrayList<>();
        urlList.add(originUrl);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("app_key", "YOUR_APP_KEY");
        jsonObject.put("app_secret", "YOUR_APP_SECRET");
        jsonObject.put("access_token", AppConfig.accessToken);
        jsonObject.put("urls", urlList);

        String stringJson = jsonObject.toJSONString();
        HttpRequestBuilder.postString()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.restBaseUrl + "/api/v1/presignedurl")
                .content(stringJson)
                .build().execute(new GenericsCallback<VedioData>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i(TAG, "视频鉴权 onError() ==> " + e.getMessage());
                        if (null != listener) {
                            listener.onAuthError(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(VedioData response, int id) {
                        Logger.i(TAG, "视频鉴权 onResponse() ==> " + new Gson().toJson(response));
                        // Serialized once more so it can serve as the error text; Gson turns a
                        // null response into the string "null".
                        String json = new Gson().toJson(response);
                        if (response != null && response.getCode() == 2000) {
                            if (null != listener) {
                                listener.onAuthSuccess(response, playUrl);
                            }
                        } else {
                            if (null != listener) {
                                // Reports the serialized response, not a message, so the listener
                                // can read the server's code and body.
                                listener.onAuthError(json);
                            }
                        }
                    }
                });
    }
}
