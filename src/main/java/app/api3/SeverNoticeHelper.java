/*
 * Loads the top-level list of system notice types for the current locale with an asynchronous JSON
 * POST and passes it to a SeverNoticeCallback. The body holds only AppConfig.locale, while the
 * credentials travel as headers. Every reply except code 3000 is handed to the success callback as
 * is; code 3000 only starts autoLogin.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.notices.SeverNoticeBean;

import app.callback3.SeverNoticeCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import okhttp3.Call;

/**
 * @desc 总消息页面 请求数据的 类
 */
public class SeverNoticeHelper extends SessionHelper {


    /**
     * Cleared by clear2. Both callbacks check it before notifying.
     */
    public SeverNoticeCallback listener;

    public SeverNoticeHelper(SeverNoticeCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }


    /**
     * 获取总消息 数据
     */
    public void getSeverNotice() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("locale", AppConfig.locale);
        String strJsonData = jsonObject.toJSONString();
        // Logs the URL and the body; the body holds no credentials because they go in headers.
        Logger.info("SeverNoticeHelper", ApiUrls.systemNoticeTypeListUrl + "ogetSeverNoticeData==>" + strJsonData);
        HttpRequestBuilder.post()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.systemNoticeTypeListUrl)
                .header("app_key", "YOUR_APP_KEY")
                .header("app_secret", "YOUR_APP_SECRET")
                .header("access_token", AppConfig.accessToken)
                .body(strJsonData).build()
                .enqueue(new JsonCallback<SeverNoticeBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.info("SeverNoticeHelper", "onError==>" + e.getMessage());
                        if (listener != null) {
                            listener.onErrorSeveNoticeData(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(SeverNoticeBean response, int id) {
                        // A null reply produces no callback at all.
                        if (response != null) {
                            Logger.info("SeverNoticeHelper", "onResponse==>" + new Gson().toJson(response));

                            // On code 3000 the listener is not called, so a waiting screen gets
                            // neither success nor error for this request.
                            if (response.getCode() == 3000) {
                                autoLogin();
                            } else {
                                if (listener != null) {
                                    // Reached for every code except 3000, so the listener must
                                    // inspect getCode itself.
                                    listener.onSuccSeverNoticeData(response);
                                }
                            }
                        }
                    }

                });
    }

}
