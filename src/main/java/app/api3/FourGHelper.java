/*
 * Queries a device's 4G data card: the card details by device id, and a week of data usage by
 * ICCID. Both methods post a one-field JSON body with the app key, secret and access-token
 * headers. Each interprets the reply code the same way: 2000 or 5002 is success and 3000 triggers
 * autoLogin(). Results go to one shared FourGCallback, which clear2() nulls.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.FourGWeekUsedbean;
import com.sellalio.camera.bean.FourgBean;

import app.callback3.FourGCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import okhttp3.Call;

public class FourGHelper extends SessionHelper {

    public FourGHelper(FourGCallback callback) {
        this.callback = callback;
    }

    /**
     * Public and shared by both requests. One clear2() stops results of both.
     */
    public FourGCallback callback;

    @Override
    public void clear2() {
        this.callback = null;
    }

    /**
     * Posts {"device_id": deviceId} to the card-info URL.
     */
    public void getFourGInfo(String deviceId) {

        JSONObject json = new JSONObject();
        json.put("device_id", deviceId);

        HttpRequestBuilder
                .postString()
                .mediaType(ApiUrls.jsonMediaType)

                .url(ApiUrls.tfcCardDeviceUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(json.toJSONString())
                .build()
                .execute(new JsonCallback<FourgBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("FourGHelper", "error" + e.getMessage());
                        if (null != callback) {
                            // Network errors carry a null message.
                            callback.onErrorFourG(null);
                        }
                    }

                    @Override
                    public void onResponse(FourgBean response, int id) {
                        Logger.i("FourGHelper", "succ" + new Gson().toJson(response));
                        if (null != callback) {
                            // 5002 is treated the same as 2000 and delivers the bean as success.
                            if (response.getCode() == 2000 || response.getCode() == 5002) {
                                callback.onSuccFourG(response);
                            } else if (response.getCode() == 3000) {
                                // The caller always gets a failure with the server message after
                                // autoLogin() is triggered.
                                autoLogin();
                                callback.onErrorFourG(response.getMsg());
                            } else {
                                callback.onErrorFourG(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 获取一周的使用流量
     *
     * @param iccid
     */
    public void getFourGWeekUsed(String iccid) {
        // The body carries only the iccid, sent to the weekly-usage URL.
        JSONObject json = new JSONObject();
        json.put("iccid", iccid);
        HttpRequestBuilder
                .postString()
                .mediaType(ApiUrls.jsonMediaType)

                .url(ApiUrls.tfcCardWeekUsedUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(json.toJSONString())
                .build()
                .execute(new JsonCallback<FourGWeekUsedbean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("FourGHelper", "getFourGWeekUsed error" + e.getMessage());
                        if (null != callback) {
                            // A null message, matching getFourGInfo's error path.
                            callback.onGetWeekUsedFailed(null);
                        }
                    }

                    @Override
                    public void onResponse(FourGWeekUsedbean response, int id) {
                        Logger.i("FourGHelper", "getFourGWeekUsed succ : " + new Gson().toJson(response));
                        if (null != callback) {
                            // Same code mapping as getFourGInfo: 2000 or 5002 succeed, 3000 calls
                            // autoLogin() and then fails, and anything else fails with the server
                            // message.
                            if (response.getCode() == 2000 || response.getCode() == 5002) {
                                callback.onGetWeekUsedSuc(response);
                            } else if (response.getCode() == 3000) {
                                autoLogin();
                                callback.onGetWeekUsedFailed(response.getMsg());
                            } else {
                                callback.onGetWeekUsedFailed(response.getMsg());
                            }
                        }
                    }
                });
    }

}
