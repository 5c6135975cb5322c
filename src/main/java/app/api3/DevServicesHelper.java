/*
 * Fetches the services of one device with an asynchronous JSON POST that carries its credentials
 * in headers, and reports through a DevServicesCallback. The reply code chooses the callback: 2000
 * goes to onGetDevServicesSuc, 3000 starts autoLogin and then reports a failure, and any other
 * code reports a failure carrying the server message.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.DevServicesBean;

import app.callback3.DevServicesCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import okhttp3.Call;

/**
 * @desc 获取 设备 服务 的 类
 */
public class DevServicesHelper extends SessionHelper {

    /**
     * Cleared by clear2. Every callback path null-checks it before notifying.
     */
    public DevServicesCallback listener;

    public DevServicesHelper(DevServicesCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    /**
     * 获取设备服务
     */
    public void getDevServices(String deviceId) {
        //拼接参数
        JSONObject jsonObject = new JSONObject();
        // The body holds only device_id, for example {"device_id":"D1"}.
        jsonObject.put("device_id", deviceId);
        String strJsonData = jsonObject.toJSONString();
        HttpRequestBuilder.post()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.deviceServicesUrl)
                .header("app_key", "YOUR_APP_KEY")
                .header("app_secret", "YOUR_APP_SECRET")
                .header("access_token", AppConfig.accessToken)
                .body(strJsonData)
                .build()
                .enqueue(new JsonCallback<DevServicesBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failures reach the listener with the exception's message.
                        Logger.info("DevServicesHelper", "getDevServices  onError==" + e.getMessage());
                        if (listener != null) {
                            listener.onGetDevServicesFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(DevServicesBean response, int id) {
                        // Logging happens before the null check, so Gson logs a null reply as the
                        // text null, and the reply is then ignored.
                        Logger.info("DevServicesHelper", "getDevServices  onResponse==" + new Gson().toJson(response));
                        if (listener != null && response != null) {
                            if (response.getCode() == 2000) {
                                listener.onGetDevServicesSuc(response);
                            } else if (response.getCode() == 3000) {
                                // autoLogin is started but the request is not retried; the
                                // listener gets the server message as a failure.
                                autoLogin();
                                listener.onGetDevServicesFailed(response.getMsg());
                            } else {
                                listener.onGetDevServicesFailed(response.getMsg());
                            }
                        }
                    }
                });
    }

}
