/*
 * Sends a password-recovery request built from email, phone and locale to a fixed path under
 * ApiUrls.restBaseUrl. It passes the parsed BaseBean to a NewUserCallback without reading the
 * reply code. clear2() nulls the callback so a late reply is ignored.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.NewUserCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.Logger;

import okhttp3.Call;

public class ForgotPasswordHelper extends SessionHelper {

    /**
     * Public, and nulled by clear2(). Both handlers check it before reporting.
     */
    public NewUserCallback callback;

    /**
     * 接口回调
     *
     * @param callback
     */
    public ForgotPasswordHelper(NewUserCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clear2() {
        this.callback = null;
    }

    /**
     * findPassword
     *
     * @param email
     * @param sex
     * @param phone
     * @param locale
     */
    public void findPassword(String email, String sex, String phone, String locale) {
        // The body holds only email, phone and locale. Null values are passed to fastjson as they
        // are.
        JSONObject json = new JSONObject();
        json.put("email", email);
        json.put("phone", phone);
        json.put("locale", locale);
        // Only app_key and app_secret headers are sent, with no access_token, unlike the other
        // helpers here.
        HttpRequestBuilder
                .postString()
                .mediaType(ApiUrls.jsonMediaType)

                .url(ApiUrls.restBaseUrl + "/api/v3/users/signup/find_passwd")
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .content(json.toJSONString())
                .build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("ForgotNewHelper", e.getMessage());
                        if (null == callback) {
                            return;
                        }
                        // Passes the exception's own message through, where most helpers pass
                        // null.
                        callback.onErrorNew(e.getMessage());
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        Logger.i("ForgotNewHelper", new Gson().toJson(response));
                        if (null == callback) {
                            return;
                        }
                        // Every parsed reply, whatever its code, goes to onSuccNew, so the caller
                        // must check the code itself.
                        callback.onSuccNew(response);
                    }
                });
    }
}
