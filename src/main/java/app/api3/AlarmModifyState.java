/*
 * Posts an alarm id and a new status as JSON to the alarm status endpoint, with the app
 * credentials and access token sent as request parameters rather than in the body. The reply is
 * parsed into a BaseBean. Code 2000 calls onModifyStateSuc. Anything else, including a null reply,
 * calls onModifyStateFailed with the cloud's message or null. The callback is public: it can be
 * replaced directly or nulled by clear2(), and a null callback suppresses every report.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.ModifyStateCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;
import okhttp3.Call;

/**
 * Changes the read state of one alarm in the cloud (status 1: read).
 */
public class AlarmModifyState extends SessionHelper {
    private static final String TAG = "AlarmModifyState";
    /**
     * Public, so a caller can swap it after construction. clear2() sets it to null to stop late
     * reports.
     */
    public ModifyStateCallback callback;

    public AlarmModifyState(ModifyStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clear2() {
        callback = null;
    }

    public void modifyState(String alarmId, int status) {
        JSONObject json = new JSONObject();
        json.put("alarmId", alarmId);
        json.put("status", status);
        // The credentials are added with addParam, apart from the JSON content, which holds only
        // alarmId and status.
        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.alarmsStatusModifyUrl)
                .addParam("app_key", "YOUR_APP_KEY")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .addParam("access_token", AppConfig.accessToken)
                .content(json.toJSONString())
                .build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i(TAG, "onError : " + e.getMessage());
                        if (callback != null) {
                            callback.onModifyStateFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (callback == null) {
                            return;
                        }
                        if (response != null && response.getCode() == 2000) {
                            callback.onModifyStateSuc();
                        } else {
                            // A null reply gives a null message, so the callback has to accept
                            // null.
                            callback.onModifyStateFailed(response == null ? null : response.getMsg());
                        }
                    }
                });
    }
}
