/*
 * Fetches the signed-in user's cloud device list with a GET request and reports the outcome to a
 * CloudDevicesCallback. The callback is held in a field until clear2 nulls it, and both network
 * callbacks check that field first, so replies arriving after clear2 are dropped. Network errors
 * and every reply code other than 2000 hand the listener the same localized net_noperfect message.
 */
package app.api3;

import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.CloudDeviceBean;

import app.callback3.CloudDevicesCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;

import okhttp3.Call;

import app.util.Logger;
import app.util.SpUtils;

public class CloudDeviceHelper  extends SessionHelper {
    public CloudDevicesCallback listener;
    public CloudDeviceHelper(CloudDevicesCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    /**
     * Credentials go as query parameters. The token is read from the "Info_Login" store at call
     * time, so an empty string is sent when no login has been saved.
     */
    public void requestCloudDevices() {
        HttpRequestBuilder.get()
                .url(ApiUrls.devicesUrl)
                .param("app_key", "YOUR_APP_KEY")
                .param("app_secret", "YOUR_APP_SECRET")
                .param("access_token", SpUtils.get("Info_Login", "access_token", ""))
                .build()
                .enqueue(new JsonCallback<CloudDeviceBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.info("CloudDeviceHeler", e.getMessage());

                        if (listener != null) {
                            listener.onErrorCloudDevices(BaseApplication.getAppContext()
                                .getString(R.string.net_noperfect));
                        }

                    }

                    @Override
                    public void onResponse(CloudDeviceBean response, int id) {
                        Gson gson = new Gson();
                        Logger.info("CloudDeviceHeler", "== CloudDeviceHeler == CloudDeviceHeler ==" + gson.toJson(response));
                        // A cleared listener or a null body ends handling silently, so the caller
                        // gets no callback at all in those cases.
                        if (listener == null || response == null) {
                            return;
                        }
                        // Only code 2000 counts as success. Code 3000 starts
                        // SessionHelper.autoLogin and still reports failure; the device request
                        // itself is not sent again here.
                        if (response.getCode() == 2000) {
                            listener.onSuccCloud(response);
                        } else if (response.getCode() == 3000) {
                            // 自动重新登录
                            SessionHelper.autoLogin();

                            listener.onErrorCloudDevices(BaseApplication.getAppContext()
                                .getString(R.string.net_noperfect));
                        } else {

                            listener.onErrorCloudDevices(BaseApplication.getAppContext()
                                .getString(R.string.net_noperfect));
                        }
                    }
                });
    }

}
