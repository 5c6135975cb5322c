/*
 * Deletes a face group by posting its id, the credentials and the current access token to the
 * group delete endpoint. The listener is read only when the reply arrives, so release stops
 * delivery of a reply still pending. Code 2000 is success, any other code is a failure, and 3000
 * also triggers autoLogin.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.DelGroupCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;
import okhttp3.Call;

/** Deletes a face group of the account. */
public class FaceDelGroupHelper extends SessionHelper {
    /**
     * Set to null by release; every reply checks it before use.
     */
    public DelGroupCallback listener;

    public FaceDelGroupHelper(DelGroupCallback listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        listener = null;
    }

    public void deleteGroup(String groupId) {
        JSONObject params = new JSONObject();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("app_secret", "YOUR_APP_SECRET");
        params.put("access_token", AppConfig.accessToken);
        params.put("group_id", groupId);
        HttpRequestBuilder.postString()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.groupDeleteUrl)
                .content(params.toJSONString())
                .build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the exception's message is logged and passed on, and getMessage may
                        // be null.
                        Logger.i("FaceDelGroupHelper", e.getMessage());
                        if (listener != null) {
                            listener.onDelGroupFailde(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // With no listener the reply ends here, before the 3000 check, so
                        // autoLogin is skipped too.
                        if (listener == null) {
                            return;
                        }
                        if (response.getCode() == 2000) {
                            listener.onDelGroupSuc();
                            return;
                        }
                        if (response.getCode() == 3000) {
                            SessionHelper.autoLogin();
                        }
                        // Reached for every code except 2000, including 3000 after the sign-in, so
                        // the caller sees exactly one failure per attempt.
                        listener.onDelGroupFailde(response.getMsg());
                    }
                });
    }
}
