/*
 * Invites someone to share a device, either by email or by SMS to a phone number. Each request
 * posts the device id, authority and locale plus the contact, then reports the outcome to a
 * ResultCallback. Both methods use the same listener field, which clear2 clears, and map codes the
 * same way: 2000 calls onStart, 5001 passes a localized invalid-device message, and anything else
 * passes null. They differ in endpoint, contact fields, and where the listener check sits relative
 * to logging.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.ResultCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;

import okhttp3.Call;

import app.util.AppConfig;
import app.util.Logger;

public class ShareSmsHelper extends SessionHelper {
    private ResultCallback listener;
    public ShareSmsHelper(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    /**
     * email and authority are sent as given. The locale is AppConfig.locale at call time.
     */
    public void shareByEmail(String deviceId, String email, int authority) {
        JSONObject json = new JSONObject();
        json.put("device_id", deviceId);
        json.put("email", email);
        json.put("locale", AppConfig.locale);
        json.put("authority", authority);
        String stringJson =json.toJSONString();
        // Logs the full body, including the email address.
        Logger.info("sendShareSms", stringJson);
        HttpRequestBuilder.builder()
                .mediaType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.deviceShareEmailUrl)
                .header("app_key", "YOUR_APP_KEY")
                .header("app_secret", "YOUR_APP_SECRET")
                .header("access_token", AppConfig.accessToken)
                .json(stringJson)
                .build()
                .enqueue(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The check comes first here, so errors are not logged after clear2. In
                        // shareBySms the log comes first.
                        if (listener == null) {
                            return;
                        }
                        Logger.info("SyncGroupHelper", e.getMessage());
                        listener.onError(null);
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        Gson gson = new Gson();
                        Logger.info("ShareSMSHelper", gson.toJson(response));
                        if (listener == null) {
                            return;
                        }
                        // Success is reported through onStart; no other listener method is called
                        // for it here.
                        if (response.getCode() == 2000) {
                            listener.onStart();
                        } else if (response.getCode() == 5001) {//设备号不在范围内
                            listener.onError(BaseApplication.getAppContext()
                                    .getString(R.string.device_id_unvalid));
                        } else {
                            // Codes other than 2000 and 5001, including 3000, pass null, and no
                            // re-login is started.
                            listener.onError(null); // 错误码
                        }
                    }
                });
    }

    /**
     * areaCode is sent as country_code and phoneNuber as phone, with no checks made here.
     */
    public void shareBySms(String deviceId, String areaCode, String phoneNuber, int authority) {
        JSONObject json = new JSONObject();
        json.put("device_id", deviceId);
        json.put("country_code", areaCode);
        json.put("phone", phoneNuber);
        json.put("authority", authority);
        json.put("locale", AppConfig.locale);
        String stringJson =json.toJSONString();
        Logger.info("sendShareSms", stringJson);
        HttpRequestBuilder.builder()
                .mediaType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.deviceShareSmsUrl)
                .header("app_key", "YOUR_APP_KEY")
                .header("app_secret", "YOUR_APP_SECRET")
                .header("access_token", AppConfig.accessToken)
                .json(stringJson)
                .build()
                .enqueue(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Logged before the listener check, so errors still appear in the log
                        // after clear2.
                        Logger.info("SyncGroupHelper", e.getMessage());
                        if (listener == null) {
                            return;
                        }
                        listener.onError(null);
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // Here the listener is checked before logging, the opposite order to
                        // onResponse in shareByEmail.
                        if (listener == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        Logger.info("ShareSMSHelper", gson.toJson(response));
                        // Uses the same code mapping as shareByEmail.
                        if (response.getCode() == 2000) {
                            listener.onStart();
                        }else if (response.getCode() == 5001) {//设备号不在范围内
                            listener.onError(BaseApplication.getAppContext()
                                    .getString(R.string.device_id_unvalid));
                        }else {
                            listener.onError(null);
                        }
                    }
                });
    }

}
