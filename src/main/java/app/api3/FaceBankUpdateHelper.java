/*
 * Renames a face group through ApiUrls.groupSetInfoUrl and reports the result to a
 * StringBaseCallback. The group id, new name, tag and credentials all go into one JSON body.
 * clear2 nulls the listener, and both callbacks then return at once without logging. A reply with
 * code 2000 reaches onSucc. Every other outcome reaches onError(null), with autoLogin run first on
 * 3000.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.StringBaseCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import okhttp3.Call;

/**
 * 修改分组名称
 */
public class FaceBankUpdateHelper extends SessionHelper {
    private StringBaseCallback listener;

    public FaceBankUpdateHelper(StringBaseCallback listener) {
        this.listener = listener;
    }

    /**
     * Static accessor for the listener; it returns null after clear2.
     */
    public static StringBaseCallback getListener(FaceBankUpdateHelper helper) {
        return helper.listener;
    }

    @Override
    public void clear2() {
        this.listener = null;
    }

    public void updateFaceBank(String group_id, String group_name, String tag) {

        JSONObject params = new JSONObject();
        // Here the credentials and access token travel inside the JSON body, not as builder
        // parameters as in the alarm queries.
        params.put("app_key", "YOUR_APP_KEY");
        params.put("app_secret", "YOUR_APP_SECRET");
        params.put("access_token", AppConfig.accessToken);
        params.put("group_id", group_id);
        params.put("group_name", group_name);
        params.put("tag", tag);

        String strJson = params.toJSONString();
        HttpRequestBuilder.builder()
                .contentType(ApiUrls.jsonMediaType)
                .url(ApiUrls.groupSetInfoUrl)
                .body(strJson)
                .build().enqueue(new JsonCallback<BaseBean>(new GsonParser()) {
            @Override
            public void onError(Call call, Exception e, int id) {

                // Returning before the log means nothing is logged once the listener is cleared.
                if (listener == null) {
                    return;
                }
                Logger.error("FaceBankUpdataHelper : ", e.getMessage());
                listener.onError(null);
            }

            @Override
            public void onResponse(BaseBean response, int id) {

                if (listener == null) {
                    return;
                }
                Logger.error("FaceBankUpdataHelper : ", new Gson().toJson(response));

                // Code 2000 passes the bean to onSucc. A 3000 reply runs autoLogin and then falls
                // through to onError(null), like any other code.
                switch (response.getCode()) {
                    case 2000:
                        listener.onSucc(response);
                        break;
                    case 3000:
                        SessionHelper.autoLogin();  // 继续执行失败分支
                    default:
                        listener.onError(null);
                        break;
                }

            }
        });


    }
}
