/*
 * Checks a sign-up activation code sent to an email address or phone number and reports the result
 * to a ValidateCallback. validate() puts the app credentials, whichever contact fields are
 * non-empty and the code into a JSON body. It posts the body with the session cookie from
 * AppConfig and maps each reply code to a localized failure message or to success. clear2() nulls
 * the callback so a late reply is dropped.
 */
package app.api3;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.ValidateCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import okhttp3.Call;

public class ValidateHelper extends SessionHelper {

    /**
     * Nulled by clear2(). Both handlers return early when it is null.
     */
    private ValidateCallback callback;

    /**
     * 接口回调
     *
     * @param callback
     */
    public ValidateHelper(ValidateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clear2() {
        this.callback = null;
    }

    /**
     * 验证邮箱或者短信验证码
     *
     * @param email
     * @param phone
     * @param pin
     */
    public void validate(String email, String phone, String pin) {
        // App credentials travel in the body rather than in headers.
        JSONObject json = new JSONObject();
        json.put("app_key", "YOUR_APP_KEY");
        json.put("app_secret", "YOUR_APP_SECRET");
        if (!TextUtils.isEmpty(email)) {
            json.put("email", email);
        }
        if (!TextUtils.isEmpty(phone)) {
            json.put("phone", phone);
        }
        // Always put, even when pin is null or empty. Checking it is left to the server.
        json.put("active_code", pin);

        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.signupValidateUrl)
                .addHeader("Cookie", AppConfig.cookie)
                .content(json.toJSONString())
                .build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (null == callback) {
                            return;
                        }
                        // Network errors carry a null reason.
                        callback.onValidateFailed(null);
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (null == callback) {
                            return;
                        }
                        Logger.i("ValidateHelper", new Gson().toJson(response));
                        // Codes 3001, 4000, 5000 and 5001 map to localized strings. 3000 calls
                        // autoLogin() and, like any unlisted code, fails with the bare code as
                        // text.
                        switch (response.getCode()) {
                            case 2000: //认证成功
                                callback.onValidateSuc(response);
                                break;
                            case 3000: //认证错误，需重新认证
                                autoLogin();
                                // The message is just the number as a string, "3000", for the
                                // caller to recognise.
                                callback.onValidateFailed("" + response.getCode());
                                break;
                            case 3001: // 无效的app_key和app_secret
                                callback.onValidateFailed(BaseApplication.getAppContext().getString(R.string.Invalid_app_key_and_app_secret));
                                break;
                            case 4000://Incorrect format
                                callback.onValidateFailed(BaseApplication.getAppContext().getString(R.string.incorrect_format));
                                break;
                            case 5000://手机号码或邮箱不存在
                                callback.onValidateFailed(BaseApplication.getAppContext().getString(R.string.phone_or_email_error));
                                break;
                            case 5001://该手机号码或邮箱已被注册
                                callback.onValidateFailed(BaseApplication.getAppContext().getString(R.string.rister_error_result));
                                break;
                            default:
                                // An unknown code such as 4001 reaches the caller as the text
                                // "4001".
                                callback.onValidateFailed("" + response.getCode());
                                break;
                        }
                    }
                });
    }

}
