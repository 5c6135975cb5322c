package app.api3;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.PasswordSetCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import okhttp3.Call;

/**
 * The last step of a sign-up: saves the new account (its e-mail or phone, the password and the code
 * that was sent to it) in the region's cloud. The answer goes to the callback until clear2() drops it.
 */
public class SetPwdHelper extends SessionHelper {

    private PasswordSetCallback callback;

    public SetPwdHelper(PasswordSetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clear2() {
        this.callback = null;
    }

    public void setPassword(String email, String phone, String password, String countryCode, String code, String domainNc) {
        JSONObject json = new JSONObject();
        json.put("app_key", "YOUR_APP_KEY");
        json.put("app_secret", "YOUR_APP_SECRET");
        if (!TextUtils.isEmpty(email)) {
            json.put("email", email);
        }
        if (!TextUtils.isEmpty(phone)) {
            json.put("phone", phone);
        }
        json.put("password", password);
        json.put("country_code", countryCode);
        json.put("active_code", code);
        json.put("area_code", domainNc);
        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.signupSaveUrl)
                .content(json.toJSONString())
                .build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (callback != null) {
                            callback.onSetPwdError(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (callback != null) {
                            callback.onSetPwdSucc(response);
                        }
                    }
                });
    }
}
