/*
 * Uploads a report about a device add attempt. It combines the passed result, code and serial
 * number with counters and timestamps held in static AppConfig fields. clearPointState resets
 * those shared fields once the request ends, whether it failed or succeeded, so the next report
 * starts from zero. The class has no listener, does not extend SessionHelper, and reports nothing
 * back to the caller.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;

import okhttp3.Call;

import app.util.AppConfig;
import app.util.Logger;
import app.util.SpUtils;

public class PointBindHelper {

    /**
     * The AppConfig values are read when the body is built. Changes made after this call do not
     * reach this report, but they are wiped by the reset when the reply arrives.
     */
    public void uploadBindPoint(boolean result, int code, String sn) {
        JSONObject jsonObject = new JSONObject();
        // A saved login account wins. AppConfig.userName is used only when none is stored.
        String userAccount = SpUtils.get("Info_Login", "user0", AppConfig.userName);
        jsonObject.put("account", userAccount);
        jsonObject.put("result", result);
        jsonObject.put("app_name", "超级卫士");
        jsonObject.put("app_version", "5.7.3");
        jsonObject.put("return_code", code);
        jsonObject.put("firm_id", "YOUR_FIRM_ID");
        jsonObject.put("sn", sn);
        jsonObject.put("add_type", AppConfig.addType);
        jsonObject.put("click_send_time", AppConfig.clickSendTime);
        jsonObject.put("click_add_time", AppConfig.clickAddTime);
        jsonObject.put("send_num", AppConfig.pointSendNum);
        jsonObject.put("receive", AppConfig.pointReceived);
        String stringJson = jsonObject.toJSONString();
        Logger.info("PointBindHelper", stringJson);
        HttpRequestBuilder.builder()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.appBindUploadUrl)
                .header("app_key", "YOUR_APP_KEY")
                .header("app_secret", "YOUR_APP_SECRET")
                .header("access_token", AppConfig.accessToken)
                .json(stringJson)
                .build()
                .enqueue(new JsonCallback<String>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.info("PointBindHelper", "error:" + e.getMessage());
                        // The reset also runs on failure, so the same counters are never sent a
                        // second time.
                        clearPointState();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.info("PointBindHelper", "succ:" + response);
                        clearPointState();
                    }
                });
    }

    /**
     * Sets pointReceived to false and the send count and both click times to 0. addType is left as
     * it is.
     */
    private void clearPointState() {
        AppConfig.pointReceived = false;
        AppConfig.pointSendNum =0;
        AppConfig.clickAddTime = 0;
        AppConfig.clickSendTime = 0;
    }

}
