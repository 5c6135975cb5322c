/*
 * Unbinds a device. unbindDevice posts the base parameters from ApiParams to a path built from the
 * device id. On code 2000 it refreshes the shared DeviceCache and then notifies the UnbindCyraNia
 * listener. Transport errors and non-2000 responses other than 3000 all reach onDelDevError with
 * the same localized network message, so callers cannot tell them apart.
 */
package app.api3;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.BaseBean;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.callback3.UnbindCyraNia;
import app.device.DeviceCache;
import app.resources.ApiUrls;
import app.util.ApiParams;
import app.util.Logger;

import okhttp3.Call;

public class UnbindDevHelper extends SessionHelper {

    /**
     * Nulled by release and read inside the callbacks, so a cleared listener also skips the
     * DeviceCache refresh on success.
     */
    public UnbindCyraNia listener;

    public UnbindDevHelper(UnbindCyraNia listener) {
        this.listener = listener;
    }


    @Override
    public void release() {
        this.listener = null;
    }


    /**
     * deviceId is final so the success callback can hand it back to the listener along with the
     * response.
     */
    public void unbindDevice(final String deviceId) {
        // The credentials come from ApiParams.buildBaseParams in the body; no credential headers
        // are added to this request.
        JSON params = ApiParams.buildBaseParams();

        HttpRequestBuilder.postString()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.restBaseUrl + "/api/v1/devices/" + deviceId + "/unbind")
                .content(params.toJSONString())
                .build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("UnbindDevHelper", e.getMessage());
                        if (listener != null) {
                            listener.onDelDevError(BaseApplication.getAppContext().getString(R.string.net_noperfect));
                        }
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        Logger.i("UnbindDevHelper", new Gson().toJson(response));
                        if (listener != null) {
                            // On 3000 only autoLogin runs, and the listener gets neither success
                            // nor error. A null response falls through to the error branch.
                            if (response != null && response.getCode() == 3000) {
                                SessionHelper.autoLogin();
                            } else if (response != null && response.getCode() == 2000) {
                                // The cache refresh is started before onDelDevSucc is called, and
                                // only when a listener is present.
                                DeviceCache.getInstance().refreshDevices();
                                listener.onDelDevSucc(response, deviceId);
                            } else {
                                listener.onDelDevError(BaseApplication.getAppContext().getString(R.string.net_noperfect));
                            }
                        }

                    }
                });
    }
}
