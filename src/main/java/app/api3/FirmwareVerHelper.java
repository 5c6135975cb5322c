package app.api3;

import com.sellalio.camera.bean.FirmwareVerBean;

import app.callback3.FirmwareVerCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;
import okhttp3.Call;

/**
 * Asks the cloud for a camera's firmware (/api/v3/devices/firmware, as FirmwareVerModel does):
 * its current version and the newer releases for its video standard and language. Every reply
 * goes to GetFirmwareVerSuc with the caller's position, which checks the code; an expired session
 * (3000) also signs in again. A request that fails goes to GetFirmwareVerFailed.
 */
public class FirmwareVerHelper extends SessionHelper {

    public FirmwareVerCallback listener;

    public FirmwareVerHelper(FirmwareVerCallback listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        listener = null;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    public void getFirmwareVer(String sn, String pal, String lang, int maxSize, final int position) {
        HttpRequestBuilder.get()
                .url(ApiUrls.restBaseUrl + "/api/v3/devices/firmware")
                .header("app_key", "YOUR_APP_KEY")
                .header("app_secret", "YOUR_APP_SECRET")
                .header("access_token", AppConfig.accessToken)
                .param("sn", sn)
                .param("lang", lang)
                .param("pal", pal)
                .param("max_size", String.valueOf(maxSize))
                .build()
                .execute(new JsonCallback<FirmwareVerBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("FirmwareVerHelper", sn + " " + e.getMessage());
                        if (listener != null) {
                            listener.GetFirmwareVerFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(FirmwareVerBean response, int id) {
                        if (response.getCode() == 3000) {
                            autoLogin();
                        }
                        if (listener != null) {
                            listener.GetFirmwareVerSuc(response, position);
                        }
                    }
                });
    }
}
