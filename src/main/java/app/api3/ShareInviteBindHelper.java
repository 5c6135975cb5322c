/*
 * Binds a shared device to a user by invite code, then hands off to AddDevHelper to add it.
 * shareInviteBind posts the user id, invite code and a sort value, and on code 2000 it calls
 * addDeviceBySn with the returned device id. finish, an AddDevHelper override, sets the two
 * AppConfig share flags and calls onGetShareInviteBindSuc. Each failure code from 5000 to 5007
 * maps to its own localized string resource, and any other code is passed as its number in text.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.InviteBindUserBean;

import app.callback3.ShareInviteBindCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

/**
 * 分享 通过邀请码绑定接口
 * (通过分享码绑定设备至用户)
 */
public class ShareInviteBindHelper extends AddDevHelper {

    /**
     * Nulled by clear2; after that, finish and both callbacks do nothing.
     */
    private ShareInviteBindCallback listener;

    public ShareInviteBindHelper(ShareInviteBindCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    /**
     * 绑定成功
     */
    @Override
    public void finish() {
        // The share flags are set only while a listener is attached, so once clear2 has run,
        // finish leaves AppConfig unchanged.
        if (listener != null) {
            AppConfig.shareBindDone = true;
            AppConfig.shareBindNotify = true;
            listener.onGetShareInviteBindSuc();
        }
    }
    /**
     * 分享 接口
     * 通过邀请码绑定设备
     * @param inviteCode    产品二维码 分享码
     **/
    public void shareInviteBind(String userId,String inviteCode) {
        // 分享 接口
        JSONObject object = new JSONObject();
        object.put("user_id", userId);
        object.put("invite_code", inviteCode);
        // sort is sent as the constant 1 with every invite.
        object.put("sort", 1);

        final String data = object.toJSONString();
        Logger.log("ShareInviteBindHelper", "", "分享 分享 AddDevHelper shareInviteBindUser() : " + data);
        HttpRequestBuilder.newRequest()
                .type(JSON_TYPE)
                .url(ApiUrls.deviceShareBindUrl)
                .addParam("app_key", "YOUR_APP_KEY")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .addParam("access_token", AppConfig.accessToken)
                .body(data)
                .build()
                .enqueue(new JsonCallback<InviteBindUserBean>(new GsonParser()) {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (listener == null) {
                            return;
                        }
                        // Network failures report null rather than one of the resource strings
                        // used below.
                        listener.onGetShareInviteBindFailed(null);
                    }

                    @Override
                    public void onResponse(InviteBindUserBean message, int id) {
                        // The log comes before the listener check, so every response is logged,
                        // even one that arrives after clear2.
                        Logger.log("ShareInviteBindHelper", "", "分享分享 AddDevHelper onResponse => " + new Gson().toJson(message));
                        if (listener == null || message == null) {
                            return;
                        }
                        if (message.getCode() == 2000) {
                            // This branch does not notify the listener itself;
                            // onGetShareInviteBindSuc is called only from finish.
                            addDeviceBySn(message.getDevice_id());
                        } else if (message.getCode() == 5000) {
                            // Each known failure code resolves its message through the application
                            // context, so the listener receives already localized text.
                            listener.onGetShareInviteBindFailed(BaseApplication.getAppContext().getString(R.string.user_id_unvalid));
                        } else if (message.getCode() == 5001) {
                            listener.onGetShareInviteBindFailed(BaseApplication.getAppContext().getString(R.string.device_id_unvalid));
                        } else if (message.getCode() == 5002) {
                            listener.onGetShareInviteBindFailed(BaseApplication.getAppContext().getString(R.string.share_code_expired));
                        } else if (message.getCode() == 5003) {
                            listener.onGetShareInviteBindFailed(BaseApplication.getAppContext().getString(R.string.dev_shared_for_the_user));
                        } else if (message.getCode() == 5004) {
                            listener.onGetShareInviteBindFailed(BaseApplication.getAppContext().getString(R.string.has_bound_the));
                        } else if (message.getCode() == 5006) {
                            listener.onGetShareInviteBindFailed(BaseApplication.getAppContext().getString(R.string.out_of_limit));
                        } else if (message.getCode() == 5005) {
                            listener.onGetShareInviteBindFailed(BaseApplication.getAppContext().getString(R.string.qr_firm));
                        } else if (message.getCode() == 5007) {
                            listener.onGetShareInviteBindFailed(BaseApplication.getAppContext().getString(R.string.qrcode_5007));
                        }
                        else {
                            // Unknown codes are passed as their decimal text, so code 4000 arrives
                            // as "4000".
                            listener.onGetShareInviteBindFailed("" + message.getCode());
                        }
                    }
                });
    }


}
