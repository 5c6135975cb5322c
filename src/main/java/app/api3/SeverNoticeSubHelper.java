/*
 * Loads one page of system notices for a given alarm type and sub type through an asynchronous
 * JSON POST and hands it to a SeverNoticeSubCallback. The caller supplies the paging window,
 * AppConfig.locale is added to the body, and the credentials go in headers. The reply path matches
 * SeverNoticeHelper: code 3000 starts autoLogin without notifying, and any other code counts as
 * success.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.notices.SeverNoticeSubBean;

import app.callback3.SeverNoticeSubCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import okhttp3.Call;

/**
 * @desc 总消息详情 是数据处理
 */
public class SeverNoticeSubHelper extends SessionHelper {

    /**
     * Set to null by clear2(). The success and error paths check it before notifying.
     */
    public SeverNoticeSubCallback listener;

    public SeverNoticeSubHelper(SeverNoticeSubCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }


    /**
     * 查询总消息数据
     *
     * @param alarm_type     告警类型
     * @param sub_alarm_type 告警子类型
     * @param page_start     开始
     * @param page_size      个数
     */
    public void querySeverNoticeSub(int alarm_type, int sub_alarm_type, int page_start, int page_size) {

        // The four arguments are sent unchanged. The method keeps no paging state, so the caller
        // tracks page_start and page_size between calls.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("alarm_type", alarm_type);
        jsonObject.put("sub_alarm_type", sub_alarm_type);
        jsonObject.put("page_start", page_start);
        jsonObject.put("page_size", page_size);
        // locale is read at call time, so a locale change affects only later requests.
        jsonObject.put("locale", AppConfig.locale);
        String strJson = jsonObject.toJSONString();
        HttpRequestBuilder.post()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.systemNoticeListUrl)
                .header("app_key", "YOUR_APP_KEY")
                .header("app_secret", "YOUR_APP_SECRET")
                .header("access_token", AppConfig.accessToken)
                .body(strJson)
                .build()
                .enqueue(new JsonCallback<SeverNoticeSubBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The listener hears the error, so a caller waiting for a page is told.
                        Logger.info("SeverNoticeSubHelper", "onError==>" + e.getMessage());
                        if (listener != null) {
                            listener.onErrorSeverNoticeSub(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(SeverNoticeSubBean response, int id) {
                        // Logging comes before the null check, so a null reply is logged as null
                        // and then dropped without a callback.
                        Logger.info("SeverNoticeSubHelper", "onResponse==>" + new Gson().toJson(response));
                        if (response != null) {
                            if (response.getCode() == 3000) {
                                // autoLogin is started, and the listener gets no call for this
                                // page.
                                autoLogin();
                            } else {
                                if (listener != null) {
                                    // Every other code arrives here, not only 2000, so the
                                    // listener checks getCode.
                                    listener.onSuccSeverNoticeSub(response);
                                }
                            }
                        }
                    }

                });
    }

}
