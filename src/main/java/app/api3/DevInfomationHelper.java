/*
 * Fetches one device's details with a GET whose path is built from the device id, and reports to a
 * DevInfomationListener. Credentials and the token saved under the Info_Login preferences go as
 * query parameters. Only code 2000 reaches onSuccInfo; every other outcome becomes onError with a
 * short string tag.
 */
package app.api3;

import com.google.gson.Gson;
import com.sellalio.camera.bean.DevInfomationBean;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.callback3.DevInfomationListener;
import app.resources.ApiUrls;
import app.util.Logger;
import app.util.SpUtils;

import okhttp3.Call;

public class DevInfomationHelper extends SessionHelper {

    /**
     * Nulled by release; each callback checks it first, so a response that arrives late is
     * ignored.
     */
    public DevInfomationListener listener;

    public DevInfomationHelper(DevInfomationListener listener) {
        this.listener = listener;
    }


    @Override
    public void release() {
        listener = null;
    }


    public void requestDevInfomation(String deviceId) {

        // The token comes from SpUtils with an empty-string default, not from
        // AppConfig.accessToken as in the other helpers shown here.
        HttpRequestBuilder.get()
                .url(ApiUrls.restBaseUrl + "/api/v1/devices/" + deviceId)
                .addParams("app_key", "YOUR_APP_KEY")
                .addParams("app_secret", "YOUR_APP_SECRET")
                .addParams("access_token", SpUtils.getString("Info_Login", "access_token", ""))
                .build()
                .execute(new JsonCallback<DevInfomationBean>(new GsonParser()) {

            // Transport errors are logged and reported to the listener as "".
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.i("DevInfomationHelper", "error:" + e.getMessage());
                if (listener != null) {
                    listener.onError("");
                }
            }

            @Override
            public void onResponse(DevInfomationBean response, int id) {
                if (listener == null) {
                    return;
                }

                Logger.i("DevInfomationHelper", "succ:" + new Gson().toJson(response));
                // The error strings act as codes for the listener: "3000" after autoLogin has been
                // started, and "" for any other non-2000 code and for transport errors.
                if (response.getCode() == 2000) {
                    listener.onSuccInfo(response);
                } else if (response.getCode() == 3000) {
                    SessionHelper.autoLogin();

                    listener.onError("3000");
                } else {
                    listener.onError("");
                }
            }
        });

    }


}
