/*
 * Submits changes to the user's profile and maps the server's result code onto a
 * UserInfoLoadCallback. editUserInfo puts the credentials, the locale and only the non-empty
 * fields into one JSON body and posts it to the user settings endpoint. The callback turns code
 * 2000 into onSucc and every other outcome into onError, with either a code string or null. A 3000
 * code also starts autoLogin, and clear2 nulls the listener so late responses are dropped.
 */
package app.api3;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.UserInfoBean;

import app.callback3.UserInfoLoadCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

public class EditUserInfoHelper extends SessionHelper {
    public UserInfoLoadCallback listener;

    public EditUserInfoHelper(UserInfoLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    /**
     * code is the country code and is sent only together with a non-empty phone; passing null or
     * an empty string for email or nickname leaves that field out rather than sending a blank.
     */
    public void editUserInfo(String phoe,String email,String nickname,String code) {
        final JSONObject jsonData = new JSONObject();
        jsonData.put("app_key","YOUR_APP_KEY");
        jsonData.put("app_secret","YOUR_APP_SECRET");
        jsonData.put("access_token", AppConfig.accessToken);
        jsonData.put("locale", AppConfig.language);
        if (email != null && !email.equals("")) {
            jsonData.put("unvalid_email", email);
        }
        if (nickname != null && !nickname.equals("")) {
            jsonData.put("nickname", nickname);
        }
        // TextUtils.isEmpty treats null and the empty string alike, matching the explicit checks
        // above.
        if (!TextUtils.isEmpty(phoe)) {
            jsonData.put("country_code", code);
            jsonData.put("unvalid_phone", phoe);
        }
        final String data = jsonData.toJSONString();
        Logger.info("EditInfoHelper",data);
        HttpRequestBuilder.newRequest()
                .type(ApiUrls.jsonMediaType)
                .url(ApiUrls.userSetUrl)
                .body(data)
                .build()
                .enqueue(new JsonCallback<UserInfoBean>(new GsonParser()) {

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (listener == null) {
                            return;
                        }
                        Logger.info("EditInfoHelper", "err" + e.getMessage());
                        listener.onError(null);

                    }

                    @Override
                    public void onResponse(UserInfoBean message, int id) {
                        if (listener == null) {
                            return;
                        }
                        Logger.info("EditInfoHelper", "succc" + new Gson().toJson(message));
                        if (message.getCode() == 2000) {
                            listener.onSucc(message);
                        } else if (message.getCode() == 3000) {
                            // autoLogin is started, but this edit is reported as failed with a
                            // null reason and is not resubmitted.
                            autoLogin();
                            listener.onError(null);
                        } else {
                            // Only 5001 and 5002 reach the listener as text, which lets the caller
                            // tell them apart; every other failure code collapses to null.
                            if(message.getCode() == 5002){
                                listener.onError("5002");
                            }else if(message.getCode() == 5001){
                                listener.onError("5001");
                            }else{
                                listener.onError(null);
                            }

                        }


                    }
                });
    }
}
