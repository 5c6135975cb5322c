package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.BaseBean;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.Logger;
import okhttp3.Call;

/**
 * Reports one step of a sign-up to the cloud's statistics (step 1: the code was asked for, step 2:
 * the account was saved): whether it went through, the cloud's code, and the times of each click.
 */
public class PointRegisterHelper extends SessionHelper {
    private static final String TAG = "PointRegisterHelper";

    public void reportRegister(String account, String appName, boolean success, int code, long clickTime,
                               String areaCode, long getCodeTime, int getCodeClicks, long inputCodeTime,
                               long registerTime, long doneTime, int step) {
        JSONObject json = new JSONObject();
        json.put("type", "register");
        json.put("account", account);
        json.put("app_name", appName);
        json.put("success", success ? 1 : 0);
        json.put("code", code);
        json.put("click_time", clickTime);
        json.put("area_code", areaCode);
        json.put("get_code_time", getCodeTime);
        json.put("get_code_clicks", getCodeClicks);
        json.put("input_code_time", inputCodeTime);
        json.put("register_time", registerTime);
        json.put("done_time", doneTime);
        json.put("step", step);
        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.buriedPointUploadUrl)
                .addParam("app_key", "YOUR_APP_KEY")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .content(json.toJSONString())
                .build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i(TAG, "onError : " + e.getMessage());
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        Logger.i(TAG, "reported : " + (response == null ? null : response.getCode()));
                    }
                });
    }
}
