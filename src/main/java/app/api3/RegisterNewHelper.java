/*
 * Requests a sign-up verification code and forwards the outcome to a RegisterCallback. The country
 * code, phone, email, app locale and valid value go in the JSON body, and only the app credentials
 * are request parameters, with no access token. Every parsed response, whatever its code, goes to
 * NewRegisterSucc, so the callback has to check the code itself. Transport errors go to
 * NewRegisterError with the exception message.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseBean;

import okhttp3.Call;

import app.callback3.RegisterCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

public class RegisterNewHelper extends SessionHelper {
    public RegisterCallback view;

    public RegisterNewHelper(RegisterCallback view) {
        this.view = view;
    }

    @Override
    public void clear2() {
        view = null;
    }

    /**
     * The parameter names differ from the JSON keys: username is sent as email and vaild as valid.
     */
    public void requestRegisterCode(String code, String phone, String username, String vaild) {
        JSONObject js = new JSONObject();
        js.put("country_code", code);
        js.put("phone", phone);
        js.put("email", username);
        js.put("locale", AppConfig.locale);
        js.put("valid", vaild);

        HttpRequestBuilder.builder()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.restBaseUrl+ "/api/v3/users/signup/authcode")
                .addParam("app_key", "YOUR_APP_KEY")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .body(js.toJSONString()).build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (view == null)
                            return;
                        Logger.i("RegisterNewHelper", e.getMessage());
                        view.NewRegisterError(e.getMessage());
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // Logging runs before the listener check, so responses are logged even
                        // after clear2. Gson renders a null response as the text null, and that
                        // null is then passed on to NewRegisterSucc.
                        Logger.i("RegisterNewHelper", new Gson().toJson(response));
                        if (view == null)
                            return;
                        view.NewRegisterSucc(response);
                    }
                });
    }
}
