/*
 * Queries the firmware endpoint for one device with an asynchronous GET and hands every parsed
 * reply to a FirmVersionCallback. The query carries the app credentials, the access token and two
 * per-device settings read from the Device_List preference store. fetchFirmwareVersion remembers
 * its device id, so fetchFirmware can repeat the same lookup later.
 */
package app.api3;

import com.google.gson.Gson;
import com.sellalio.camera.bean.FirmVersionBean;

import app.callback3.FirmVersionCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;
import app.util.SpUtils;

import okhttp3.Call;

//请求设备是否有新升级
public class FirmVersionHelper extends SessionHelper {

    public FirmVersionCallback listener;

    public FirmVersionHelper(FirmVersionCallback listener) {
        this.listener = listener;
    }

    /**
     * Written by each fetchFirmwareVersion call and null until then unless a caller sets it;
     * fetchFirmware sends whatever it holds.
     */
    public String deviceId;

    public void fetchFirmware() {
        fetchFirmwareVersion(deviceId);
    }

    @Override
    public void clear2() {
        listener = null;
    }

    public void fetchFirmwareVersion(String deviceId) {
        this.deviceId = deviceId;
        Logger.info("FirmVersionHelper", deviceId + " \t" + SpUtils.getString("Device_List", deviceId, "") + " \t" + SpUtils.getString("Device_List", deviceId + "lan", ""));
        String url = ApiUrls.restBaseUrl + "/api/v1/devices/" + deviceId + "/firmware";
        // pal and lang come from the Device_List store, keyed by the device id and by the id plus
        // "lan". For id "D1" the keys are "D1" and "D1lan", with defaults PAL and SimpChinese.
        HttpRequestBuilder.get()
                .url(url)
                .param("app_key", "YOUR_APP_KEY")
                .param("app_secret", "YOUR_APP_SECRET")
                .param("access_token", AppConfig.accessToken)
                .param("pal", SpUtils.getString("Device_List", deviceId, "PAL"))
                .param("lang", SpUtils.getString("Device_List", deviceId + "lan", "SimpChinese"))
                .build()
                .enqueue(new JsonCallback<FirmVersionBean>(new GsonParser()) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.info("FirmVersionHelper", "error" + e.getMessage());
                        if (listener != null) {
                            // Errors reach the listener as an empty string, not as the exception
                            // message.
                            listener.onError("");
                        }
                    }

                    @Override
                    public void onResponse(FirmVersionBean response, int id) {
                        Logger.info("FirmVersionHelper", "versionsucc" + new Gson().toJson(response));
                        if (listener != null) {
                            // Every reply reaches onSucc, including code 3000 after autoLogin
                            // starts, so the listener must check getCode.
                            if (response.getCode() == 3000) {
                                autoLogin();
                            }
                            listener.onSucc(response);
                        }
                    }
                });
    }

}
