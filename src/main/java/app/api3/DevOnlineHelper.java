/*
 * Sends a GET to the online state URL with the serial put in for the {sn} placeholder and the
 * access token as a query parameter. Code 2000 passes the whole DevIsOnlineBean to
 * onGetOnLineStateSucc. A null reply or any other code goes to onGetOnLineStateFailed with the
 * cloud's message or null. No app key or secret is sent, and code 3000 gets no handling of its
 * own.
 */
package app.api3;

import com.sellalio.camera.bean.DevIsOnlineBean;

import app.callback3.DevOnlineStateCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;
import okhttp3.Call;

/**
 * Asks the cloud whether a device is online now (state 1); the live screen wakes a sleeping
 * camera when it is not.
 */
public class DevOnlineHelper extends SessionHelper {
    private static final String TAG = "DevOnlineHelper";
    /**
     * Public and nullable. Once clear2() has set it to null, neither result is reported.
     */
    public DevOnlineStateCallback callback;

    public DevOnlineHelper(DevOnlineStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clear2() {
        callback = null;
    }

    public void getOnlineState(String sn) {
        // String.replace swaps every "{sn}" in the template. sn must not be null, as replace
        // throws on a null replacement.
        HttpRequestBuilder.get()
                .url(ApiUrls.deviceOnlineUrl.replace("{sn}", sn))
                .addParam("access_token", AppConfig.accessToken)
                .build()
                .execute(new JsonCallback<DevIsOnlineBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i(TAG, "onError : " + e.getMessage());
                        if (callback != null) {
                            callback.onGetOnLineStateFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(DevIsOnlineBean response, int id) {
                        if (callback == null) {
                            return;
                        }
                        if (response != null && response.getCode() == 2000) {
                            callback.onGetOnLineStateSucc(response);
                        } else {
                            // A null reply gives a null message, so the callback must accept null.
                            callback.onGetOnLineStateFailed(response == null ? null : response.getMsg());
                        }
                    }
                });
    }
}
