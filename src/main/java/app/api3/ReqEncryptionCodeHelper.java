/*
 * Asks the server for a device's encryption code. requestEncryptionCode posts the device id and
 * locale as JSON with credential and token headers. It then passes either the BaseBean or the
 * server's msg to an EncryptionCodeCallback. The callback field is read when the response arrives,
 * so release stops delivery but does not cancel the request.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseBean;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.callback3.EncryptionCodeCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import okhttp3.Call;

public class ReqEncryptionCodeHelper extends SessionHelper {

    public EncryptionCodeCallback listener;

    public ReqEncryptionCodeHelper(EncryptionCodeCallback listener) {
        this.listener = listener;
    }


    @Override
    public void release() {
        listener = null;
    }


    /**
     * locale is sent exactly as given, with no default or check applied here.
     */
    public void requestEncryptionCode(String deviceId, String locale) {
        JSONObject params = new JSONObject();
        params.put("device_id", deviceId);
        params.put("locale", locale);
        String body = params.toJSONString();

        HttpRequestBuilder.postString()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.restBaseUrl + "/api/v3/devices/encryption")
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(body)
                .build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                // The failure text is the exception's localized message, which may be null. The ""
                // prefix makes the log line print "null" instead of passing null.
                Logger.i("ReqEncryptionCodeHelper", "" + e.getLocalizedMessage());
                if (listener != null) {
                    listener.OnGetEncryptionCodeFailed(e.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                Logger.i("ReqEncryptionCodeHelper", "" + new Gson().toJson(response));
                // A null response is logged and then dropped, with no failure callback.
                if (listener == null || response == null) {
                    return;
                }

                if (response.getCode() == 2000) {
                    listener.OnGetEncryptionCodeSuc(response);
                } else if (response.getCode() == 3000) {
                    listener.OnGetEncryptionCodeFailed(response.getMsg());
                    SessionHelper.autoLogin();
                } else {
                    listener.OnGetEncryptionCodeFailed(response.getMsg());
                }
            }
        });
    }
}
