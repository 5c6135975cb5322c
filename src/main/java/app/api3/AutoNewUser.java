/*
 * Sends two kinds of JSON request through one private post(). requestCode asks for a verification
 * code for the given country code, phone and e-mail. bindNewUser sends the same fields with that
 * code to finish the rebinding. The flag passed to post() decides which success method gets the
 * reply: onSuccGetCode for a code request, onSuccToNewUser for a bind. The reply's code is never
 * checked here, so the caller must inspect the BaseBean itself.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.CodeToUserCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

/**
 * Moves an old account to a phone number or e-mail (手机号重新绑定): asks the cloud for a code
 * sent to it, then binds it with that code. Replies go to the callback as they come, whatever
 * their code, until clear2() drops it; a failed request goes to onError.
 */
public class AutoNewUser extends SessionHelper {

    private CodeToUserCallback callback;

    public AutoNewUser(CodeToUserCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clear2() {
        callback = null;
    }

    public void requestCode(String countryCode, String phone, String email) {
        JSONObject object = new JSONObject();
        // None of the three fields is checked. They are put as given, and the caller decides which
        // of phone and e-mail applies.
        object.put("countryCode", countryCode);
        object.put("phone", phone);
        object.put("email", email);
        post(ApiUrls.rebindAuthcodeUrl, object.toJSONString(), true);
    }

    public void bindNewUser(String countryCode, String phone, String email, String code) {
        JSONObject object = new JSONObject();
        object.put("countryCode", countryCode);
        object.put("phone", phone);
        object.put("email", email);
        // The bind body repeats the identity fields from the code request and adds the received
        // code.
        object.put("code", code);
        post(ApiUrls.rebindSaveUrl, object.toJSONString(), false);
    }

    /**
     * The anonymous callback captures codeRequest. It is the only thing that tells the two replies
     * apart, since both parse into a BaseBean.
     */
    private void post(String url, String data, final boolean codeRequest) {
        HttpRequestBuilder.newRequest()
                .type(JSON_TYPE)
                .url(url)
                .addParam("app_key", "YOUR_APP_KEY")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .addParam("access_token", AppConfig.accessToken)
                .body(data)
                .build()
                .enqueue(new JsonCallback<BaseBean>(new GsonParser()) {

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        Logger.info("AutoNewUser", "onError==>" + e.getMessage());
                        // Failures of both requests go to the same onError with the exception's
                        // message, so the callback cannot tell which request failed.
                        if (callback != null) {
                            callback.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // After clear2() a late reply of either kind is dropped.
                        if (callback == null) {
                            return;
                        }
                        if (codeRequest) {
                            // Delivered whatever the reply's code is, so a refused request also
                            // arrives here.
                            callback.onSuccGetCode(response);
                        } else {
                            callback.onSuccToNewUser(response);
                        }
                    }
                });
    }
}
