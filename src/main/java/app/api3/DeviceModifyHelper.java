/*
 * Changes a device's logo type on the server and reports the BaseBean response to a
 * ModifyCallback. modifyDeviceLogo builds the endpoint from the device serial, puts the
 * credentials and logo_type in the JSON body, and enqueues the POST. Its callbacks forward results
 * to the listener unless clear2 has set it to null.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.ModifyCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

/**
 * 设备修改参数
 */
public class DeviceModifyHelper extends SessionHelper {
    public ModifyCallback listener;

    public DeviceModifyHelper(ModifyCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }


    public void modifyDeviceLogo(String deviceSn, int type) {
        final JSONObject params = new JSONObject();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("app_secret", "YOUR_APP_SECRET");
        params.put("access_token", AppConfig.accessToken);
        params.put("logo_type", type);
        // The serial becomes a path segment, so serial X gives restBaseUrl followed by
        // /api/v1/devices/X/modify.
        String url = ApiUrls.restBaseUrl + "/api/v1/devices/" + deviceSn + "/modify";
        HttpRequestBuilder.newRequest().type(JSON_TYPE).url(url).body(params.toJSONString())
                .build().enqueue(
                new JsonCallback<BaseBean>(new GsonParser()) {

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if(listener != null) {
                            listener.onErrorModiffy(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(BaseBean welcome, int id) {
                        // Every parsed response goes to onSuccModify whatever its code, so the
                        // listener reads the code itself. A 3000 code also starts autoLogin, but
                        // only after the listener has been notified and only while a listener is
                        // set.
                        if (listener != null) {
                            Logger.info("AutoCupPicHelper", new Gson().toJson(welcome));
                            listener.onSuccModify(welcome);
                            if (welcome.getCode() == 3000) {
                                autoLogin();
                            }
                        }
                    }
                }
        );
    }
}
