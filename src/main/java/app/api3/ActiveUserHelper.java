package app.api3;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.ActiveUserCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

/**
 * 激活: binds the e-mail or phone number that EditUserInfoHelper sent a code to, with that code, to
 * the signed-in account. The answer goes to the callback until clear2() drops it.
 */
public class ActiveUserHelper extends SessionHelper {

    private ActiveUserCallback callback;

    public ActiveUserHelper(ActiveUserCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clear2() {
        callback = null;
    }

    /**
     * Only the one of email and phone that is given is sent. 2000 reports success; 3000 signs in
     * again and reports a failure without message; other codes report the cloud's message.
     */
    public void activateUser(String email, String phone, String code) {
        JSONObject jsonData = new JSONObject();
        jsonData.put("app_key", "YOUR_APP_KEY");
        jsonData.put("app_secret", "YOUR_APP_SECRET");
        jsonData.put("access_token", AppConfig.accessToken);
        if (!TextUtils.isEmpty(email)) {
            jsonData.put("email", email);
        }
        if (!TextUtils.isEmpty(phone)) {
            jsonData.put("phone", phone);
        }
        jsonData.put("active_code", code);
        HttpRequestBuilder.newRequest()
                .type(ApiUrls.jsonMediaType)
                .url(ApiUrls.activeUrl)
                .body(jsonData.toJSONString())
                .build()
                .enqueue(new JsonCallback<BaseBean>(new GsonParser()) {

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        Logger.info("ActiveUserHelper", "onError==>" + e.getMessage());
                        if (callback != null) {
                            callback.onActiveUserFailde(null);
                        }
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (callback == null) {
                            return;
                        }
                        if (response.getCode() == 2000) {
                            callback.onActiveUserSuc(response);
                        } else if (response.getCode() == 3000) {
                            autoLogin();
                            callback.onActiveUserFailde(null);
                        } else {
                            callback.onActiveUserFailde(response.getMsg());
                        }
                    }
                });
    }
}
