/*
 * Posts the device id as JSON to the watch-time address, with the token added as a parameter, and
 * reports the outcome to the callback. startWatchTime remembers the last id it sent and skips
 * repeats of it, while shareWatchTime sends on every call. clear and clear2 both drop the
 * callback.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.ShareWatchTimeCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;
import okhttp3.Call;

/**
 * Tells the cloud that the user watches a device that was shared with them, so that the owner
 * sees the watch time of each person the device is shared with. startWatchTime reports a device
 * once per helper, however often the player reaches the running state.
 */
public class ShareWatchTimeHelper extends SessionHelper {
    private static final String TAG = "ShareWatchTimeHelper";
    public ShareWatchTimeCallback callback;
    /**
     * Only the most recent id is kept, so switching back and forth between two devices reports
     * every switch.
     */
    private String reportedDeviceId;

    public ShareWatchTimeHelper(ShareWatchTimeCallback callback) {
        this.callback = callback;
    }

    public void startWatchTime(String deviceId) {
        if (deviceId.equals(reportedDeviceId)) {
            return;
        }
        // The id is stored before the request is made, so it counts as reported whatever the reply
        // turns out to be.
        reportedDeviceId = deviceId;
        shareWatchTime(deviceId);
    }

    public void shareWatchTime(String deviceId) {
        JSONObject json = new JSONObject();
        json.put("device_id", deviceId);
        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.deviceShareWatchTimeUrl)
                .addParam("access_token", AppConfig.accessToken)
                .content(json.toJSONString())
                .build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i(TAG, "onError : " + e.getMessage());
                        if (callback != null) {
                            callback.onShareWatchTimeFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (callback == null) {
                            return;
                        }
                        // Code 2000 is success. A null reply or any other code is a failure, with
                        // a null message when there is no reply.
                        if (response != null && response.getCode() == 2000) {
                            callback.onShareWatchTimeSuc();
                        } else {
                            callback.onShareWatchTimeFailed(response == null ? null : response.getMsg());
                        }
                    }
                });
    }

    /**
     * Has the same effect as clear2(); either one stops later replies from reaching the callback.
     */
    public void clear() {
        callback = null;
    }

    @Override
    public void clear2() {
        callback = null;
    }
}
