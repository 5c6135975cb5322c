/*
 * Builds one JSON body for both requests and posts it as a string through HttpRequestBuilder,
 * parsing each reply into ThirdUserIsRistedBean. getVerifyCode uses a different endpoint and adds
 * bus_type to the body. Both answer handlers check callback for null, so a reply arriving after
 * release() is dropped.
 */
package app.login;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.presenter.threelogin.bean.ThirdUserIsRistedBean;

import app.api3.SessionHelper;
import app.callback.DialogCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import okhttp3.Call;

/**
 * Binding a third-party sign-in to a cloud account by phone or e-mail: checkRegistered asks whether
 * the phone or e-mail has an account; getVerifyCode has a code sent to it (with the captcha's ticket
 * when one was asked for). Answers go to the callback until release().
 */
public class ThreeMNUserIsRegistHelper extends SessionHelper {

    /**
     * This field is not final because release() clears it. The anonymous JsonCallback reads the
     * field when the answer arrives instead of capturing its value at send time.
     */
    private DialogCallback callback;

    public ThreeMNUserIsRegistHelper(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void release() {
        callback = null;
    }

    public void checkRegistered(String countryCode, String email, String phone, String ticket, String randStr) {
        post(ApiUrls.oauth2VerifyRegistUrl, body(countryCode, email, phone, ticket, randStr));
    }

    public void getVerifyCode(String countryCode, String email, String phone, String ticket, String randStr) {
        JSONObject json = body(countryCode, email, phone, ticket, randStr);
        // Only the code request carries bus_type, set to 2; checkRegistered sends the body without
        // it.
        json.put("bus_type", 2);
        post(ApiUrls.restBaseUrl + "/api/v3/user/message/send", json);
    }

    /**
     * The app credentials and country code are always put. Email and phone are each added only
     * when non-empty, so a caller may pass either one or both.
     */
    private static JSONObject body(String countryCode, String email, String phone, String ticket, String randStr) {
        JSONObject json = new JSONObject();
        json.put("app_key", "YOUR_APP_KEY");
        json.put("app_secret", "YOUR_APP_SECRET");
        json.put("country_code", countryCode);
        if (!TextUtils.isEmpty(email)) {
            json.put("email", email);
        }
        if (!TextUtils.isEmpty(phone)) {
            json.put("phone", phone);
        }
        if (!TextUtils.isEmpty(ticket)) {
            json.put("ticket", ticket);
            // randstr is put whenever a ticket is present, whatever its own value. A null randStr
            // is therefore stored as null, and fastjson's toJSONString omits null values by
            // default.
            json.put("randstr", randStr);
        }
        return json;
    }

    private void post(String url, JSONObject json) {
        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(url)
                .content(json.toJSONString())
                .build()
                .execute(new JsonCallback<ThirdUserIsRistedBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The check runs when the answer arrives, so an error after release() goes
                        // nowhere. Only e.getMessage() is passed on, and it may be null.
                        if (callback != null) {
                            callback.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(ThirdUserIsRistedBean response, int id) {
                        if (callback != null) {
                            callback.onSucc(response);
                        }
                    }
                });
    }
}
