/*
 * Reads and writes the account's push notification settings and reports through a
 * PushConfigCallback. getPushConfig sends a GET with the credentials and the stored push token as
 * query parameters. setPushConfig posts the switches and sleep time ranges, with the credentials
 * inside the JSON body. The two calls are independent and report through separate success and
 * failure methods of the same listener, which clear2 removes.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.UserPushconfigBean;

import app.callback3.PushConfigCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;
import app.util.SpUtils;

import okhttp3.Call;

import java.util.ArrayList;

/**
 * @desc 推送配置
 */
public class PushConfigHelper extends SessionHelper {

    /**
     * Cleared by clear2. Every callback in both requests returns early when it is null.
     */
    public PushConfigCallback listener;

    public PushConfigHelper(PushConfigCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    /**
     * 获取推送配置
     */
    public void getPushConfig() {
        // The push token is read from the push_token_file store; when none was saved, an empty
        // push_token is sent.
        String tocken = SpUtils.getString("push_token_file", "token", "");

        HttpRequestBuilder.get()
                .url(ApiUrls.pushConfigV1GetUrl)
                .param("app_key", "YOUR_APP_KEY")
                .param("app_secret", "YOUR_APP_SECRET")
                .param("access_token", AppConfig.accessToken)
                .param("push_token", tocken)
                .build()
                .enqueue(new JsonCallback<UserPushconfigBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (listener == null) {
                            return;
                        }
                        Logger.info("UserPushconfigHelper getPushConfig onError", e.getMessage());
                        // Transport errors are reported with null, the same as any reply other
                        // than 2000.
                        listener.onGetPushConfigFailed(null);
                    }

                    @Override
                    public void onResponse(UserPushconfigBean response, int id) {
                        if (listener == null) {
                            return;
                        }
                        Logger.info("UserPushconfigHelper", " getPushConfig onResponse" + new Gson().toJson(response));
                        switch (response.getCode()) {
                            case 2000:
                                listener.onGetPushConfigSuc(response);
                                break;
                            case 3000:
                                // autoLogin is started, and the read is still reported as failed.
                                autoLogin();
                                listener.onGetPushConfigFailed(null);
                                break;
                            default:
                                listener.onGetPushConfigFailed(null);
                                break;
                        }
                    }
                });
    }

    /**
     * 设置推送配置
     */
    public void setPushConfig(int pushenable, int sleepenable, ArrayList<UserPushconfigBean.PushconfigBean.SleepTimeRangeBean> sleepTimeRangeBeanArrayList) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("app_key", "YOUR_APP_KEY");
        jsonObject.put("app_secret", "YOUR_APP_SECRET");
        jsonObject.put("access_token", AppConfig.accessToken);
        jsonObject.put("pushenable", pushenable);
        jsonObject.put("sleepenable", sleepenable);
        // fastjson serializes the list of SleepTimeRangeBean objects as a JSON array of objects
        // built from their getters.
        jsonObject.put("sleep_time_range", sleepTimeRangeBeanArrayList);
        String strJsonData = jsonObject.toJSONString();
        // 日志中不输出密钥和 token
        JSONObject logData = jsonObject.clone();
        // strJsonData is already built, so stripping the secret and token here only shapes the log
        // line.
        logData.remove("app_secret");
        logData.remove("access_token");
        Logger.info("UserPushconfigHelper setPushConfig ", logData.toJSONString());
        // No auth headers are set; the credentials reach the server only through the body fields.
        HttpRequestBuilder.post()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.pushConfigV1SetUrl)
                .body(strJsonData)
                .build()
                .enqueue(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (listener == null) {
                            return;
                        }
                        Logger.info("UserPushconfigHelper setPushConfig onError", e.getMessage());
                        // Transport errors pass the exception message here, whereas getPushConfig
                        // passes null.
                        listener.onSetPushConfigFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (listener == null) {
                            return;
                        }
                        Logger.info("UserPushconfigHelper setPushConfig onResponse", new Gson().toJson(response));
                        // Any code other than 2000 is a failure with null, and no code triggers
                        // autoLogin on this path.
                        if (response.getCode() == 2000) {
                            listener.onSetPushConfigSuc();
                        } else {
                            listener.onSetPushConfigFailed(null);
                        }
                    }
                });
    }
}
