/*
 * Signs in with a third-party account and hands the parsed ThirdLoginBean to a LoginDataCallback.
 * loginByThirdParty builds a JSON body from the third-party type, the stored login area code,
 * AppConfig.thirdToken and device details, posts it to the third-party login URL, and routes
 * success or failure to the callback. Once clear2 nulls the callback, replies are only logged.
 */
package app.login;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.presenter.threelogin.bean.ThirdLoginBean;

import okhttp3.Call;

import app.resources.ApiUrls;

import app.util.AppConfig;
import app.util.AppUtil;
import app.util.Logger;
import app.util.SpUtils;

import app.api3.SessionHelper;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;

import app.login.callback.LoginDataCallback;

public class ThreeLoginByCodePresenter extends SessionHelper {

    /**
     * Public; nulled by clear2 and checked before each use.
     */
    public LoginDataCallback callback;

    public ThreeLoginByCodePresenter(LoginDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clear2() {
        callback = null;
    }

    /**
     * The body carries AppConfig.thirdToken as code. No access_token header is sent here,
     * unlike the bind calls.
     */
    public void loginByThirdParty(String thirdType) {
        JSONObject bodyJsonObject = new JSONObject();
        bodyJsonObject.put("third_party_type", thirdType);
        // Falls back to AppConfig.defaultLoginCode when no "logincode" is stored in the login
        // store.
        bodyJsonObject.put("area_code", SpUtils.getString(AppConfig.loginStore, "logincode", AppConfig.defaultLoginCode));
        bodyJsonObject.put("code", AppConfig.thirdToken);
        bodyJsonObject.put("app_type", "Android");
        bodyJsonObject.put("app_version", "5.7.3");
        bodyJsonObject.put("system_version", android.os.Build.VERSION.RELEASE);
        // Brand and model joined by one space, e.g. brand "X" and model "Y1" give "X Y1".
        bodyJsonObject.put("model", android.os.Build.BRAND + " " +
                android.os.Build.MODEL);
        bodyJsonObject.put("uuid", AppUtil.getUniqueDeviceId());

        final String questBody = bodyJsonObject.toJSONString();

        HttpRequestBuilder.postString()
                .mediaType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.oauth2ThirdPartyLoginUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .content(questBody)
                .build()
                .execute(new JsonCallback<ThirdLoginBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("ThreeLoginbyCodeHelper", "onError===>" + e.getMessage());

                        if (callback != null) {
                            callback.onErrorLoginData(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(ThirdLoginBean response, int id) {
                        // Logs the full response as JSON, then forwards it unchanged.
                        Logger.i("ThreeLoginbyCodeHelper", "onResponse===>" + new Gson().toJson(response));

                        if (callback != null) {
                            callback.onSuccLoginData(response);
                        }
                    }
                });
    }

}
