/*
 * Fetches the list of users a device has been shared with by posting the device id, and passes the
 * parsed reply to an InviteUserListCallback. Credentials go as headers, with the token taken from
 * AppConfig. The private listener is cleared by clear2, after which both network callbacks return
 * without calling it.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.ShareUserListBean;

import app.callback3.InviteUserListCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;

import okhttp3.Call;

import app.util.AppConfig;
import app.util.Logger;

public class InviteUserListHelper extends SessionHelper {
    private InviteUserListCallback listener;

    public InviteUserListHelper(InviteUserListCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    public void requestInviteUserList(String deviceId) {
        JSONObject deviceJson = new JSONObject();
        deviceJson.put("device_id", deviceId);

        String deviceUsersStr = deviceJson.toJSONString();
        // The media type comes from SessionHelper.JSON_TYPE rather than the ApiUrls.jsonMediaType
        // used by several other helpers.
        HttpRequestBuilder.builder()
                .mediaType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.deviceShareUsersUrl)
                .header("app_key", "YOUR_APP_KEY")
                .header("app_secret", "YOUR_APP_SECRET")
                .header("access_token", AppConfig.accessToken)
                .json(deviceUsersStr)
                .build()
                .enqueue(new JsonCallback<ShareUserListBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The log comes before the listener check, so errors are still logged
                        // after clear2.
                        Logger.info("ShareInviteUserListHelper", "err = " + e.getMessage());
                        if (listener == null) {
                            return;
                        }
                        listener.onGetInviteUserListFailed(null);

                    }

                    @Override
                    public void onResponse(ShareUserListBean response, int id) {
                        Gson gson = new Gson();
                        Logger.info("ShareInviteUserListHelper",
                                "onResponse = " + gson.toJson(response));
                        if (listener == null) {
                            return;
                        }
                        // Any code other than 2000, including 3000, reports failure with null. No
                        // auto login is started here.
                        if (response.getCode() == 2000) {
                            listener.onGetInviteUserListSuc(response);
                        } else {

                            listener.onGetInviteUserListFailed(null);
                        }
                    }
                });
    }

}
