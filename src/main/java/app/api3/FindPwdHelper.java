/*
 * Submits a password-recovery request with an asynchronous JSON POST and turns the reply code into
 * a result for a FindPwdCallback. The app credentials travel in the body, and the request carries
 * AppConfig.cookie as its Cookie header. onFindPwdSuc is called only for code 2000. Every other
 * outcome calls onFindPwdFailed, with a localized message for the codes that have one and null
 * otherwise.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.FindPwdCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import okhttp3.Call;

/**
 * @desc 找回密码
 */
public class FindPwdHelper extends SessionHelper {

    /**
     * Cleared by clear2. Both callbacks return early when it is null.
     */
    private FindPwdCallback listener;

    public FindPwdHelper(FindPwdCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }


    /**
     * 提交找回密码请求
     */
    public void findPassword(String email, String countryCode, String phone, String captcha) {

        // All four user fields are written whatever their values; this method does not choose
        // between email and phone.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("app_key", "YOUR_APP_KEY");
        jsonObject.put("app_secret", "YOUR_APP_SECRET");

        jsonObject.put("email", email);
        jsonObject.put("phone", phone);
        jsonObject.put("country_code", countryCode);
        jsonObject.put("captcha", captcha);
        String strJsonData = jsonObject.toJSONString();

        // No access_token is sent. The stored cookie is the only session data on this request.
        HttpRequestBuilder.post()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.passwordFindUrl)
                .header("Cookie", AppConfig.cookie)
                .body(strJsonData)
                .build()
                .enqueue(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (listener == null) {
                            return;
                        }
                        // A transport failure is reported with null, the same as an unmapped
                        // server code.
                        listener.onFindPwdFailed(null);
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (listener == null) {
                            return;
                        }
                        // Each mapped code picks a string resource through the application
                        // context. Code 6000, for example, yields the text of
                        // R.string.verification_code_failed.
                        int code = response.getCode();
                        switch (code) {
                            case 2000:
                                listener.onFindPwdSuc(response);
                                break;
                            case 3000:
                                // autoLogin is started, and the request still counts as failed.
                                autoLogin();
                                listener.onFindPwdFailed(null);
                                break;
                            case 6000:
                                listener.onFindPwdFailed(BaseApplication.getAppContext().getString(R.string.verification_code_failed));
                                break;
                            case 5003:
                                listener.onFindPwdFailed(BaseApplication.getAppContext().getString(R.string.phone_has_been_used));
                                break;
                            case 5002:
                                listener.onFindPwdFailed(BaseApplication.getAppContext().getString(R.string.email_has_been_used));
                                break;
                            case 5001:
                                listener.onFindPwdFailed(BaseApplication.getAppContext().getString(R.string.not_registered));
                                break;
                            case 5000:
                                listener.onFindPwdFailed(BaseApplication.getAppContext().getString(R.string.verification_code_error));
                                break;
                            case 4000:
                                listener.onFindPwdFailed(BaseApplication.getAppContext().getString(R.string.incorrect_format));
                                break;
                            case 3001:
                                // The listener gets null; the resource text for this code goes
                                // only to the log.
                                listener.onFindPwdFailed(null);
                                Logger.info("FindPwdHelper", BaseApplication.getAppContext().getString(R.string.Invalid_app_key_and_app_secret));
                                break;
                            default:
                                // Codes not listed above fall back to failure with null.
                                listener.onFindPwdFailed(null);
                                break;
                        }
                    }

                });
    }
}
