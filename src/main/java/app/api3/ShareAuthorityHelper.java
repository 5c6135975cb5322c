/*
 * Updates the authority level that a shared user has on a device by posting device, user and
 * level, then reports success or failure to a ShareUpdateAuthorityCallback. Credentials and token
 * go as headers. The private listener is nulled by clear2 so that late replies are dropped.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.ShareUpdateAuthorityCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;

import okhttp3.Call;

import app.util.AppConfig;
import app.util.Logger;

public class ShareAuthorityHelper extends SessionHelper {

    private ShareUpdateAuthorityCallback listener;

    public ShareAuthorityHelper(ShareUpdateAuthorityCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    /**
     * authority is sent as given, with no check of its value here.
     */
    public void updateShareAuthority(String deviceId, String userId, int authority) {

        JSONObject json = new JSONObject();
        json.put("device_id", deviceId);
        json.put("user_id", userId);
        json.put("authority", authority);

        String sendUpdateJson = json.toJSONString();
        HttpRequestBuilder.builder()
                .mediaType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.deviceShareUpdateAuthorityUrl)
                .header("app_key", "YOUR_APP_KEY")
                .header("app_secret", "YOUR_APP_SECRET")
                .header("access_token", AppConfig.accessToken)
                .json(sendUpdateJson)
                .build()
                .enqueue(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (listener == null) {
                            return;
                        }
                        // Logs the exception's toString, which includes its class name, rather
                        // than only getMessage.
                        Logger.info("ShareUpdateAuthorityHelper", e.toString());
                        listener.setShareUpdateAuthorityFailed(null);

                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (listener == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        Logger.info("ShareUpdateAuthorityHelper", gson.toJson(response));
                        // A null body and any code other than 2000 both call
                        // setShareUpdateAuthorityFailed(null). Success carries no data, and code
                        // 3000 starts no auto login here.
                        if (response != null && response.getCode() == 2000) {
                            listener.setShareUpdateAuthoritySuc();
                        } else {
                            listener.setShareUpdateAuthorityFailed(null);
                        }
                    }
                });

    }

}
