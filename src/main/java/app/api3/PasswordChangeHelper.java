/*
 * Posts an old and a new password, together with the credentials and current access token in the
 * JSON body, to ApiUrls.passwordChangeUrl. The result goes to an OperationCallback. clear2 nulls
 * the listener so that replies still in flight are ignored.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.OperationCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import okhttp3.Call;

/**
 * 修改密码
 */
public class PasswordChangeHelper extends SessionHelper {

    public OperationCallback listener;

    public PasswordChangeHelper(OperationCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        this.listener = null;
    }

    /**
     * Both passwords are sent exactly as given, with no checks. Only transport failures reach
     * OnError(null). Every parsed reply, whatever its code, goes to OnSucc, so the listener must
     * read the code to know whether the change succeeded.
     */
    public void changePassword(String oldPwd, String newPwd) {

        JSONObject params = new JSONObject();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("app_secret", "YOUR_APP_SECRET");
        params.put("access_token", AppConfig.accessToken);
        params.put("old_password", oldPwd);
        params.put("new_password", newPwd);

        String strJson = params.toJSONString();
        HttpRequestBuilder.builder()
                .contentType(ApiUrls.jsonMediaType)
                .url(ApiUrls.passwordChangeUrl)
                .body(strJson)
                .build().enqueue(new JsonCallback<BaseBean>(new GsonParser()) {
            @Override
            public void onError(Call call, Exception e, int id) {

                if (listener == null) {
                    return;
                }
                Logger.error("ModifyPwdHelper", e.getMessage());
                listener.OnError(null);
            }

            @Override
            public void onResponse(BaseBean response, int id) {

                if (listener == null) {
                    return;
                }
                // A 3000 reply starts autoLogin but does not stop delivery, so the listener still
                // receives OnSucc with code 3000.
                if (response.getCode() == 3000) {
                    SessionHelper.autoLogin();
                }
                Logger.error("ModifyPwdHelper", new Gson().toJson(response));
                listener.OnSucc(response);
            }
        });
    }
}
