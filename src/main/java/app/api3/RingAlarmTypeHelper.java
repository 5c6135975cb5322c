/*
 * Changes the alarm type and sub-type of one alarm record by posting them with the alarm id, then
 * reports the outcome to a RingAlarmTypeCallback. The listener is nulled by clear2, after which
 * both callbacks return early. Only code 2000 is a success; every other code reports failure with
 * null, and code 3000 also starts auto login.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.RingAlarmTypeCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;

import okhttp3.Call;

import app.util.AppConfig;
import app.util.Logger;

public class RingAlarmTypeHelper extends SessionHelper {

    /**
     * Holds the class's simple name, used to log the request body.
     */
    private String tag = RingAlarmTypeHelper.class.getSimpleName();

    public RingAlarmTypeCallback listener;

    @Override
    public void clear2() {
        listener = null;
    }

    public RingAlarmTypeHelper(RingAlarmTypeCallback listener) {
        this.listener = listener;
    }

    /**
     * Both type values are sent as given, with no range check made here.
     */
    public void requestModifyRingAlarmType(String alarmId, int alarmType, int subAlarmType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("alarmId", alarmId);
        jsonObject.put("alarmType", alarmType);
        jsonObject.put("subAlarmType", subAlarmType);

        String stringJson = jsonObject.toJSONString();
        Logger.info(tag, "stringJson = " + stringJson);
        HttpRequestBuilder.builder()
                .mediaType(ApiUrls.jsonMediaType)
                .header("app_key", "YOUR_APP_KEY")
                .header("app_secret", "YOUR_APP_SECRET")
                .header("access_token", AppConfig.accessToken)
                .url(ApiUrls.alarmTypeModifyUrl)
                .json(stringJson)
                .build()
                .enqueue(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (listener == null) {
                            return;
                        }
                        Logger.info("ModifyPwdHelper", e.getMessage());
                        listener.OnModifyRingAlarmTypeFailed(null);
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (listener == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        Logger.info("ModifyPwdHelper", gson.toJson(response));
                        if (response.getCode() == 2000) {
                            listener.OnModifyRingAlarmTypeSuc(response);
                        } else {
                            listener.OnModifyRingAlarmTypeFailed(null);
                        }
                        // This check runs after the success or failure branch, so for code 3000
                        // the listener hears of the failure before re-login begins.
                        if (response.getCode() == 3000) {
                            SessionHelper.autoLogin(); // 自动重新登录
                        }
                    }
                });
    }

}
