/*
 * Requests order validity info for a device and reports it to a PayTimeCallback. Codes 2000 and
 * 5000 are both delivered as success. Code 3000 starts auto login and reports an error, and clear2
 * nulls the listener so that later callbacks stop.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.PayTimeBean;

import app.callback3.PayTimeCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;

import okhttp3.Call;

import app.util.AppConfig;
import app.util.Logger;

public class PayHelper extends SessionHelper {
    public PayTimeCallback listener;

    public PayHelper(PayTimeCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    public void requestPayTime(String deviceId) {
        JSONObject orderJson = new JSONObject();
        orderJson.put("device_id", deviceId);

        HttpRequestBuilder.builder()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.orderValidityInfoUrl)
                .header("app_key", "YOUR_APP_KEY")
                .header("app_secret", "YOUR_APP_SECRET")
                .header("access_token", AppConfig.accessToken)
                .json(orderJson.toJSONString())
                .build()
                .enqueue(new JsonCallback<PayTimeBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.info("PayHelper","getPayTimeData  onError=="+e.getMessage());
                        if (listener == null) {
                            return;
                        }
                        // Errors pass an empty string rather than null, so the listener gets no
                        // detail.
                        listener.onError("");
                    }

                    @Override
                    public void onResponse(PayTimeBean response, int id) {
                        Gson gson = new Gson();
                        Logger.info("PayHelper","getPayTimeData  onResponse=="+gson.toJson(response));
                        // A null body returns without any callback.
                        if (response == null) {
                            return;
                        }
                        if (listener == null) {
                            return;
                        }
                        // Example: a reply with code 5000 reaches onSucc exactly as 2000 does, so
                        // only response.getCode() tells the listener which one arrived.
                        if ((response.getCode() == 2000)||(response.getCode() == 5000)) {

                            listener.onSucc(response);
                        } else if (response.getCode() == 3000) {
                            SessionHelper.autoLogin(); // 自动重新登录
                            listener.onError("");
                        } else {
                            listener.onError("");
                        }
                    }
                });
    }

}
