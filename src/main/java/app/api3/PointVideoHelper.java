/*
 * Sends one live-video viewing record as a JSON body to the statistics upload endpoint, with the
 * credentials and the current access token as request parameters. Replies and errors are only
 * logged, and the caller gets no result.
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
import okhttp3.Call;

/**
 * Reports one viewing of a camera's live video to the cloud's statistics: when it was asked for,
 * opened and closed, the data it carried and the link it used.
 */
public class PointVideoHelper extends SessionHelper {
    private static final String TAG = "PointVideoHelper";
    /** Total flow at the last report; the next report counts from it. */
    public static double streamRateA = 0;

    /**
     * Each argument is copied into the body as given under its snake_case key; flow and fps stay
     * doubles, and the other values are numbers chosen by the caller.
     */
    public void reportVideo(String sn, long clickTime, long openTime, long closeTime, double flow, int wifiSignal,
                            int signalQuality, int linkWay, int type, int stream, double fps) {
        JSONObject json = new JSONObject();
        json.put("sn", sn);
        json.put("type", type);
        json.put("click_time", clickTime);
        json.put("open_time", openTime);
        json.put("close_time", closeTime);
        json.put("flow", flow);
        json.put("wifi_signal", wifiSignal);
        json.put("signal_quality", signalQuality);
        json.put("link_way", linkWay);
        json.put("stream", stream);
        json.put("fps", fps);
        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.buriedPointUploadUrl)
                .addParam("app_key", "YOUR_APP_KEY")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .addParam("access_token", AppConfig.accessToken)
                .content(json.toJSONString())
                .build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i(TAG, "onError : " + e.getMessage());
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // response is guarded against null, so a missing bean logs reported : null
                        // instead of throwing.
                        Logger.i(TAG, "reported : " + (response == null ? null : response.getCode()));
                    }
                });
    }
}
