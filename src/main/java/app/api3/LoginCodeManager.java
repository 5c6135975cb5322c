/*
 * Requests a login verification code by posting a JSON body with a phone number or email plus a
 * locale to the login SMS endpoint, and passes the outcome to a PhoneCodeCallback. Both request
 * methods use the same endpoint, the app key and secret headers without an access token, and the
 * same callback handling. release clears the listener so that responses still in flight are
 * dropped.
 */
package app.api3;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseBean;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.callback3.PhoneCodeCallback;
import app.resources.ApiUrls;

import app.util.Logger;

import okhttp3.Call;

public class LoginCodeManager extends SessionHelper {
    /**
     * Public and checked for null inside each callback, so clearing it through release or by
     * direct assignment also silences requests already sent.
     */
    public PhoneCodeCallback listener;

    public LoginCodeManager(PhoneCodeCallback listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        listener = null;
    }

    /**
     * The body always carries phone and locale, with neither value checked.
     */
    public void getPhoneCode(String account_cellphone, String locale) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", account_cellphone);
        jsonObject.put("locale", locale);
        String json = jsonObject.toJSONString();
        HttpRequestBuilder.postString()
                .mediaType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.loginSmsUrl).addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET").content(json).build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("LoginGetCodeHelper", "onError==>" + e.getMessage());
                        // Only the exception message is passed on, and it may be null.
                        if (null != listener) {
                            listener.onErrorGetPhoneCodeData(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        Logger.i("LoginGetCodeHelper", "onResponse==>" + new Gson().toJson(response));
                        // Any parsed response is forwarded whatever its code, so the callback must
                        // read getCode itself to tell success from a server-side refusal.
                        if (null != listener) {
                            listener.onSuccGetPhoneCodeData(response);
                        }
                    }
                });


    }


    /**
     * A non-empty phone wins and email is left out. TextUtils.isEmpty treats null and the empty
     * string alike, so either one falls through to email, which is then sent even if it is empty
     * or null.
     */
    public void getPhoneOrEmailCode(String account_cellphone, String account_email, String locale) {
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(account_cellphone)) {
            jsonObject.put("phone", account_cellphone);
        } else {
            jsonObject.put("email", account_email);
        }
        jsonObject.put("locale", locale);
        String json = jsonObject.toJSONString();
        // Callback handling is identical to getPhoneCode: the error message on failure, the raw
        // parsed response otherwise.
        HttpRequestBuilder.postString()
                .mediaType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.loginSmsUrl).addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET").content(json).build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("LoginGetCodeHelper", "onError==>" + e.getMessage());
                        if (null != listener) {
                            listener.onErrorGetPhoneCodeData(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        Logger.i("LoginGetCodeHelper", "onResponse==>" + new Gson().toJson(response));
                        if (null != listener) {
                            listener.onSuccGetPhoneCodeData(response);
                        }
                    }
                });
    }

}
