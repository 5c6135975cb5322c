/*
 * Posts the app credentials, the code, and whichever of phone and e-mail is non-empty as JSON to
 * the phone login endpoint, and parses the reply into a CodeToLoginBean. No access token is sent.
 * Any parsed reply goes to onSuccCodeToLoginData whatever its code, so the callback must check it.
 * Only a failed request reaches onErrorCodeToLoginData, with the exception's message.
 */
package app.api3;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.presenter.viewinface.CodeToLoginBean;

import app.callback3.CodeToLoginCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import okhttp3.Call;

/**
 * Signs in with the code sent to the account's phone or e-mail (ApiUrls.phoneLoginUrl), as the
 * check of a new client asks. The answer goes to the callback until clear2() drops it.
 */
public class CodeLogin extends SessionHelper {

    private CodeToLoginCallback callback;

    public CodeLogin(CodeToLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clear2() {
        callback = null;
    }

    public void loginByAccount(String phone, String email, String code) {
        JSONObject json = new JSONObject();
        json.put("app_key", "YOUR_APP_KEY");
        json.put("app_secret", "YOUR_APP_SECRET");
        // An empty or null phone and e-mail are left out of the body. If both are empty, only the
        // credentials and the code are sent.
        if (!TextUtils.isEmpty(phone)) {
            json.put("phone", phone);
        }
        if (!TextUtils.isEmpty(email)) {
            json.put("email", email);
        }
        // The code is put as given, even if it is null or empty.
        json.put("code", code);
        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.phoneLoginUrl)
                .content(json.toJSONString())
                .build()
                .execute(new JsonCallback<CodeToLoginBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (callback != null) {
                            callback.onErrorCodeToLoginData(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(CodeToLoginBean response, int id) {
                        // Here success only means that a reply was parsed. Its code is not looked
                        // at.
                        if (callback != null) {
                            callback.onSuccCodeToLoginData(response);
                        }
                    }
                });
    }
}
