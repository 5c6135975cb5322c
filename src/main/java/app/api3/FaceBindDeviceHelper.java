/*
 * Binds a device channel to a face group by posting credentials, group, device and channel in one
 * JSON body, then maps the server's result code onto an ActionCallback. The app key, secret and
 * token travel in the body here, not as headers. The listener is held until clear2 nulls it, and
 * both network callbacks check it before doing anything.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.ActionCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;

import okhttp3.Call;

import app.util.AppConfig;
import app.util.Logger;

public class FaceBindDeviceHelper extends SessionHelper {
    public ActionCallback listener;
    /**
     * Used as the log prefix in both callbacks.
     */
    private final String tag = "FaceBindDeviceHelper";
    public FaceBindDeviceHelper(ActionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    /**
     * groupId, deviceId and channel are sent as given, with no checks made here.
     */
    public void bindFaceDevice(String groupId, String deviceId,int channel) {
        JSONObject json = new JSONObject();
        json.put("app_key", "YOUR_APP_KEY");
        json.put("app_secret", "YOUR_APP_SECRET");
        json.put("access_token", AppConfig.accessToken);
        json.put("group_id", groupId);
        json.put("device_id", deviceId);
        json.put("channel",channel);

        String jsonString = json.toJSONString();
        HttpRequestBuilder.builder()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.groupBindUrl)
                .json(jsonString)
                .build()
                .enqueue(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (listener == null) {
                            return;
                        }
                        Logger.info(tag + " : ", e.getMessage());
                        // Network errors pass null, which leaves the listener to choose its own
                        // message.
                        listener.onError(null);

                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (listener == null) {
                            return;
                        }
                        Logger.info(tag + " : ", response.getMsg());
                        // Each code leads to exactly one listener call. 2000 calls onComplete,
                        // 5000 calls onStart rather than an error, 5001 and 6000 carry a localized
                        // message, and 3000 and any unknown code pass null.
                        switch (response.getCode()) {
                            case 2000:
                                listener.onComplete();
                                break;
                            case 5000:
                                listener.onStart();
                                break;
                            case 5001: // 设备不存在
                                listener.onError(BaseApplication.getAppContext()
                                        .getString(R.string.dev_not_exist));
                                break;
                            case 3000: // uid错误/token跟非法
                                // Re-login starts before the error is reported; the bind request
                                // is not resent.
                                SessionHelper.autoLogin();
                                listener.onError(null);
                                break;
                            case 6000: // 非法字符
                                listener.onError(BaseApplication.getAppContext()
                                        .getString(R.string.illegal_character));
                                break;
                            default:
                                listener.onError(null);
                                break;
                        }

                    }
                });
    }

}
