/*
 * Binds a third-party sign-in to an account, asking the server to register it if needed, and
 * reports the result to a ThreeBindCallback. bindNewAccount builds a JSON body from its arguments,
 * the stored login area code, AppConfig.thirdToken and device details, then posts it with app_key
 * and app_secret headers. GsonParser turns the reply into a BaseBean. clear2 drops the callback so
 * a late reply is ignored, though the request keeps running.
 */
package app.login;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.BaseBean;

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

import app.login.callback.ThreeBindCallback;

public class ThreeBindAccountPresenter extends SessionHelper {

    public ThreeBindCallback callback;

    public ThreeBindAccountPresenter(ThreeBindCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clear2() {
        callback = null;
    }

    public void bindNewAccount(String thirdType, String activeCode,
                               String cc, String email, String phone, String password, String repassword) {
        JSONObject bodyJsonObject = new JSONObject();
        bodyJsonObject.put("third_party_type", thirdType);
        bodyJsonObject.put("active_code", activeCode);
        bodyJsonObject.put("country_code", cc);
        // Uses the area code saved under "logincode" in the login store, or
        // AppConfig.defaultLoginCode when none is saved.
        bodyJsonObject.put("area_code", SpUtils.getString(AppConfig.loginStore, "logincode", AppConfig.defaultLoginCode));
        // Whatever AppConfig.thirdToken holds at call time is sent as the third-party code.
        bodyJsonObject.put("code", AppConfig.thirdToken);
        bodyJsonObject.put("app_type", "Android");
        bodyJsonObject.put("app_version", "5.7.3");
        bodyJsonObject.put("system_version", android.os.Build.VERSION.RELEASE);
        bodyJsonObject.put("model", android.os.Build.BRAND + " " +
                android.os.Build.MODEL);
        bodyJsonObject.put("uuid", AppUtil.getUniqueDeviceId());
        bodyJsonObject.put("email", email);
        bodyJsonObject.put("phone", phone);
        // A null password leaves out both password fields; repassword is sent only alongside a
        // non-null password and is not compared here.
        if (password != null) {
            bodyJsonObject.put("password", password);
            bodyJsonObject.put("repassword", repassword);
        }
        bodyJsonObject.put("is_need_register", true);

        final String questBody = bodyJsonObject.toJSONString();
        Logger.i("ThreeBindMnUserHelper", "questBody===> third_party_type=" + thirdType);

        HttpRequestBuilder.postString()
                .mediaType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.oauth2ThirdBindUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .content(questBody)
                .build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (callback != null) {
                            // Only the message text reaches the callback.
                            callback.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (callback != null) {
                            callback.onSucc(response);
                        }
                    }
                });
    }

}
