/*
 * Removes a device share on the server through ApiUrls.deviceShareUnbindUrl and reports the result
 * to a ShareInviteUnbindCallback. Both methods send JSON with the credentials as builder
 * parameters and map replies the same way: 2000 is success, 5000 and 5001 become localized
 * messages from the app resources, and any other code gives a null message. After success,
 * cancelSharing refreshes HomeActivity, while unbindShare refreshes DeviceCache. clear2 nulls the
 * listener. The callbacks then return before logging or refreshing, so a cleared helper also skips
 * the refresh.
 */
package app.api3;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.ShareInviteUnbindCallback;
import app.device.DeviceCache;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import okhttp3.Call;

/**
 * 解绑
 */
public class ShareUnbindHelper extends SessionHelper {

    /**
     * Instance field set to the simple class name; it is used for logging by cancelSharing, and
     * getTag exposes it.
     */
    private String TAG = ShareUnbindHelper.class.getSimpleName();
    private ShareInviteUnbindCallback listener;

    public ShareUnbindHelper(ShareInviteUnbindCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        this.listener = null;
    }

    /**
     * 按用户ID、手机号或邮箱取消设备分享
     */
    public void cancelSharing(String devSn, String userId, String phone, String email) {

        JSONObject params = new JSONObject();
        params.put("device_id", devSn);
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        } else if (!TextUtils.isEmpty(phone)) {
            params.put("phone", phone);
        } else if (!TextUtils.isEmpty(email)) {
            params.put("email", email);
        }

        String strJson = params.toJSONString();
        // The whole body, including the chosen identifier, is written to the error log before
        // sending.
        Logger.error(TAG, "cancelSharing strJson : " + strJson);
        HttpRequestBuilder.builder()
                .contentType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.deviceShareUnbindUrl)
                .addParam("app_key", "YOUR_APP_KEY")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .addParam("access_token", AppConfig.accessToken)
                .body(strJson)
                .build()
                .enqueue(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        if (listener == null) {
                            return;
                        }
                        Logger.error(TAG, e.getMessage());
                        listener.onGetShareInviteUnBindFailed(null);
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {

                        if (listener == null) {
                            return;
                        }
                        Logger.error(TAG, new Gson().toJson(response));
                        // The listener is notified first. The home screen is refreshed only if
                        // HomeActivity.getInstance() is not null; otherwise the refresh is skipped
                        // without notice.
                        if (response.getCode() == 2000) {
                            listener.onGetShareInviteUnBindSuc();
                            /**
                             * 解绑成功后，刷新首页
                             */
                            if (HomeActivity.getInstance() != null)
                                HomeActivity.getInstance().refresh(0);

                        } else if (response.getCode() == 5000) {
                            // Codes 5000 and 5001 get localized text from the app context. Any
                            // other code passes null, so no message is supplied.
                            listener.onGetShareInviteUnBindFailed(BaseApplication.getAppContext().getString(R.string.user_id_unvalid));
                        } else if (response.getCode() == 5001) {
                            listener.onGetShareInviteUnBindFailed(BaseApplication.getAppContext().getString(R.string.device_id_unvalid));
                        } else {
                            listener.onGetShareInviteUnBindFailed(null);
                        }
                    }
                });
    }

    /**
     * 按用户ID解除设备分享
     */
    public void unbindShare(String deviceId, String userId) {

        JSONObject params = new JSONObject();
        params.put("device_id", deviceId);
        params.put("user_id", userId);

        String strJson = params.toJSONString();
        HttpRequestBuilder.builder()
                .contentType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.deviceShareUnbindUrl)
                .addParam("app_key", "YOUR_APP_KEY")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .addParam("access_token", AppConfig.accessToken)
                .body(strJson)
                .build().enqueue(new JsonCallback<BaseBean>(new GsonParser()) {
            @Override
            public void onError(Call call, Exception e, int id) {

                if (listener == null) {
                    return;
                }
                Logger.error("ShareInviteUnBindHelper", e.getMessage());
                listener.onGetShareInviteUnBindFailed(null);

            }

            @Override
            public void onResponse(BaseBean response, int id) {

                if (listener == null) {
                    return;
                }
                // Uses Logger.log, not Logger.error as elsewhere in this class, and this fixed
                // label rather than TAG.
                Logger.log("ShareInviteUnBindHelper", "", "分享分享分享分享：：" + new Gson().toJson(response));
                if (response.getCode() == 2000) {
                    /**
                     * 解绑成功，刷新设备列表
                     */
                    DeviceCache.getInstance().refreshDevices();
                    listener.onGetShareInviteUnBindSuc();
                } else if (response.getCode() == 5000) {
                    listener.onGetShareInviteUnBindFailed(BaseApplication.getAppContext().getString(R.string.user_id_unvalid));
                } else if (response.getCode() == 5001) {
                    listener.onGetShareInviteUnBindFailed(BaseApplication.getAppContext().getString(R.string.device_id_unvalid));
                } else {
                    listener.onGetShareInviteUnBindFailed(null);
                }
            }
        });
    }

    /**
     * Static accessor for the listener; it returns null after clear2.
     */
    public static ShareInviteUnbindCallback getListener(ShareUnbindHelper helper) {
        return helper.listener;
    }

    /**
     * Static accessor for the instance's TAG.
     */
    public static String getTag(ShareUnbindHelper helper) {
        return helper.TAG;
    }
}
