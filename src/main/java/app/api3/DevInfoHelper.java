/*
 * Looks up device state by serial number. requestDevInfo posts the serial as a JSON body with
 * credential and token headers, then hands the parsed DevInfoStateBean to the
 * DevInfoStateCallback. The callback field is read only when the response arrives, so calling
 * release before then drops any pending result.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.DevInfoStateBean;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.callback3.DevInfoStateCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import okhttp3.Call;

public class DevInfoHelper extends SessionHelper {

    /**
     * Read inside the HTTP callbacks when the response arrives, not captured when the request is
     * sent; null means results are dropped.
     */
    public DevInfoStateCallback listener;

    public DevInfoHelper(DevInfoStateCallback listener) {
        this.listener = listener;
    }


    @Override
    public void release() {
        listener = null;
    }


    /**
     * AppConfig.accessToken is read when the request is built, so a token refreshed afterwards
     * does not affect a call already in flight.
     */
    public void requestDevInfo(String sn) {
        JSONObject params = new JSONObject();
        params.put("sn", sn);
        String body = params.toJSONString();
        Logger.i("DevInfoHelper", "body==>" + new Gson().toJson(body));
        HttpRequestBuilder.postString()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.deviceInfoSnUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(body)
                .build()
                .execute(new JsonCallback<DevInfoStateBean>(new GsonParser()) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("DevInfoHelper", e.getMessage());
                        // The exception message is logged even after release; only the callback is
                        // skipped.
                        if (listener == null) {
                            return;
                        }
                        listener.onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(DevInfoStateBean response, int id) {
                        if (listener == null) {
                            return;
                        }
                        Logger.i("DevInfoHelper", new Gson().toJson(response));
                        // Code 3000 starts SessionHelper.autoLogin but does not stop delivery: the
                        // same response still reaches onSucc, so the callback has to check the
                        // code itself.
                        if (response.getCode() == 3000) {
                            SessionHelper.autoLogin();
                        }

                        listener.onSucc(response);

                    }

                });
    }


}
