/*
 * Reads and writes a device channel's push settings by posting JSON to a get endpoint and a set
 * endpoint. Each body starts from params, which holds the credentials, the current access token,
 * sn and channel. getDevPushConfig and updateChannelAlarm both go through request, which turns the
 * get reply into either a config or a failure message through the private Result interface.
 * updateChannelAlarm then calls setDevPushConfig with one bit changed, so its outcome reaches the
 * listener as a set result. Every reply reads the one shared listener field when it arrives, so
 * release or clear2 stops delivery of a reply still in flight.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.DevpushConfigBean;

import java.util.ArrayList;
import java.util.List;

import app.callback3.DevPushConfigCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;
import okhttp3.Call;

/**
 * A device channel's alarm push settings on the cloud (/api/v3/pushconfig/get and set): which
 * alarm types are pushed (a bit each in alarmTypeOptions), the sensitivity level and the quiet
 * hours. Results go to the {@link DevPushConfigCallback} given; an expired session (3000) signs
 * in again and counts as a failure.
 */
public class DevPushConfigHelper extends SessionHelper {

    private static final String TAG = "DevPushConfigHelper";

    /**
     * Checked for null when each reply arrives rather than when the call is made, since replies
     * come later; once release or clear2 sets it to null, results are dropped without notice.
     */
    public DevPushConfigCallback listener;

    public DevPushConfigHelper() {
    }

    public DevPushConfigHelper(DevPushConfigCallback listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        listener = null;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    /**
     * AppConfig.accessToken is read each time this runs, so a token renewed after autoLogin is
     * used by the next request, not by one already sent.
     */
    private static JSONObject params(String sn, int channel) {
        JSONObject params = new JSONObject();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("app_secret", "YOUR_APP_SECRET");
        params.put("access_token", AppConfig.accessToken);
        params.put("sn", sn);
        params.put("channel", channel);
        return params;
    }

    /**
     * Sends the object as a JSON string body; the callback's parser decides which bean the reply
     * becomes.
     */
    private static void post(String url, JSONObject params, JsonCallback<?> callback) {
        HttpRequestBuilder.postString()
                .mediaType(ApiUrls.jsonMediaType)
                .url(url)
                .content(params.toJSONString())
                .build()
                .execute(callback);
    }

    /** Reads the channel's push settings; they reach the callback's onGetDevCfgV3Suc. */
    public void getDevPushConfig(String sn, int channel) {
        request(sn, channel, new Result() {
            @Override
            public void onConfig(DevpushConfigBean.PushconfigBean config) {
                if (listener != null) {
                    listener.onGetDevCfgV3Suc(config);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (listener != null) {
                    listener.onGetDevCfgFailed(msg);
                }
            }
        });
    }

    /**
     * Sends every setting in one request, so a caller that wants to change a single field reads
     * the current values first, as updateChannelAlarm does.
     */
    public void setDevPushConfig(String sn, int channel, int alarmTypeOptions, int level, int sleepenable,
                                 List<DevpushConfigBean.PushconfigBean.SleepTimeRangeBean> sleepTimeRange) {
        JSONObject params = params(sn, channel);
        params.put("alarmTypeOptions", alarmTypeOptions);
        params.put("level", level);
        params.put("sleepenable", sleepenable);
        // A null range list is sent as an empty JSON array; fastjson leaves null values out of its
        // output by default, so without this the key would be missing from the body.
        params.put("sleep_time_range", sleepTimeRange == null ? new ArrayList<>() : sleepTimeRange);
        post(ApiUrls.pushConfigSetUrl, params, new JsonCallback<BaseBean>(new GsonParser()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.i(TAG, "setDevPushConfig " + e.getMessage());
                if (listener != null) {
                    listener.onSetDevCfgFailed(e.getMessage());
                }
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                // The sign-in for 3000 runs before the listener check, so it happens even after
                // the listener is released; the caller then gets the 3000 message as a failure
                // like any other code except 2000.
                if (response.getCode() == 3000) {
                    autoLogin();
                }
                if (listener == null) {
                    return;
                }
                if (response.getCode() == 2000) {
                    listener.onSetDevCfgSuc();
                } else {
                    listener.onSetDevCfgFailed(response.getMsg());
                }
            }
        });
    }

    /**
     * Turns the push of one alarm type (its bit in alarmTypeOptions) on or off, keeping the
     * channel's other settings.
     */
    public void updateChannelAlarm(String sn, int channel, int alarmTypeBit, boolean enable) {
        request(sn, channel, new Result() {
            @Override
            public void onConfig(DevpushConfigBean.PushconfigBean config) {
                // Sets or clears only the given bit: options 0b0101 with bit 0b0010 and enable
                // true gives 0b0111, and options 0b0101 with bit 0b0100 and enable false gives
                // 0b0001; a mask of several bits changes them all together.
                int options = config.getAlarmTypeOptions();
                options = enable ? options | alarmTypeBit : options & ~alarmTypeBit;
                // Sends back the level, quiet-hours switch and ranges just read, so only
                // alarmTypeOptions differs from the fetched config.
                setDevPushConfig(sn, channel, options, config.getLevel(), config.getSleepenable(), config.getSleep_time_range());
            }

            @Override
            public void onFailed(String msg) {
                // A failed read is reported through onSetDevCfgFailed, because the caller asked
                // for a change and no write was attempted.
                Logger.i(TAG, "updateChannelAlarm " + sn + " " + msg);
                if (listener != null) {
                    listener.onSetDevCfgFailed(msg);
                }
            }
        });
    }

    /**
     * Splits the get reply into a config or a message, so the plain read and the read-then-write
     * share one request path.
     */
    private interface Result {
        void onConfig(DevpushConfigBean.PushconfigBean config);

        void onFailed(String msg);
    }

    private void request(String sn, int channel, Result result) {
        post(ApiUrls.pushConfigGetUrl, params(sn, channel), new JsonCallback<DevpushConfigBean>(new GsonParser()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                result.onFailed(e.getMessage());
            }

            @Override
            public void onResponse(DevpushConfigBean response, int id) {
                // A 2000 reply without a pushconfig object counts as a failure, so onConfig is
                // only ever given a non-null config.
                if (response.getCode() == 2000 && response.getPushconfig() != null) {
                    result.onConfig(response.getPushconfig());
                } else {
                    // Here the sign-in is done only on the failure branch, before the message is
                    // passed on.
                    if (response.getCode() == 3000) {
                        autoLogin();
                    }
                    result.onFailed(response.getMsg());
                }
            }
        });
    }
}
