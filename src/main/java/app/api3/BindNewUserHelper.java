/*
 * Sends a rebind request carrying country code, phone, email and verification code to the rebind
 * save endpoint, and reports the outcome to no caller. bindNewUser enqueues the POST, and both
 * callbacks only write a log line, so the caller gets no signal of success or failure. clear2 has
 * nothing to release because no listener is held.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

/**
 * 云端录入绑定/更新用户API 不用返回
 */
public class BindNewUserHelper extends SessionHelper {


    public BindNewUserHelper(){
    }

    @Override
    public void clear2() {
    }

    /**
     * With fastjson's default output a null argument is left out of the body entirely, so only the
     * supplied contact fields reach the server; the reply is parsed as a plain String.
     */
    public void bindNewUser(String countryCode,String phone, String email,String code){
        JSONObject object = new JSONObject();
        object.put("countryCode", countryCode);
        object.put("phone", phone);
        object.put("email", email);
        object.put("code", code);
        final String data = object.toJSONString();
        HttpRequestBuilder.newRequest()
                .type(JSON_TYPE)
                .url(ApiUrls.rebindSaveUrl)
                .addParam("app_key","YOUR_APP_KEY")
                .addParam("app_secret","YOUR_APP_SECRET")
                .addParam("access_token",AppConfig.accessToken)
                .body(data)
                .build()
                .enqueue(new JsonCallback<String>(new GsonParser()) {

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        Logger.info("AutoNewUserBindHelper", "onError==>" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.info("AutoNewUserBindHelper", "onResponse==>" + response);
                    }
                });
    }
}
