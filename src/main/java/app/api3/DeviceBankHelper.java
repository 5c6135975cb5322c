/*
 * Fetches the face bank of one device channel and maps the server's reply code onto a
 * FaceBankCallback. getDeviceBank() builds the body, posts it to the group-device URL and
 * dispatches on the code. Known error codes are turned into localized strings from the application
 * context, and clear2() nulls the callback so late replies go nowhere.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.face.DeviceBank;

import app.callback3.FaceBankCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import okhttp3.Call;

/**
 * Fetches the face bank for one device channel. All credentials travel in the JSON body, and no
 * addHeader() values are set.
 */
public class DeviceBankHelper extends SessionHelper {

    /**
     * Log prefix for this helper.
     */
    private final String tag = DeviceBankHelper.class.getSimpleName();

    public DeviceBankHelper(FaceBankCallback callback) {
        this.callback = callback;
    }

    /**
     * Public, so callers can also swap or read it directly. The handlers read whatever value it
     * holds when the reply arrives.
     */
    public FaceBankCallback callback;

    @Override
    public void clear2() {
        this.callback = null;
    }

    /**
     * channel is sent as a JSON number and deviceId as a string. Nothing is checked locally, so
     * format errors come back as server codes.
     */
    public void getDeviceBank(String deviceId, int channel) {

        JSONObject json = new JSONObject();
        json.put("app_key", "YOUR_APP_KEY");
        json.put("app_secret", "YOUR_APP_SECRET");
        json.put("access_token", AppConfig.accessToken);
        json.put("device_id", deviceId);
        json.put("channel", channel);

        String jsonString = json.toJSONString();
        Logger.i(tag, "device_id = " + deviceId + ", channel = " + channel);


        // Uses ApiUrls.jsonMediaType instead of the inherited JSON_TYPE used by most other
        // helpers.
        HttpRequestBuilder.postString()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.groupDeviceUrl)
                .content(jsonString)
                .build()
                .execute(new JsonCallback<DeviceBank>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Logged even when the callback has been cleared, unlike onResponse, which
                        // checks first.
                        Logger.i(tag, "onError : " + e.getMessage());
                        if (null != callback) {
                            callback.onError(null);
                        }
                    }

                    @Override
                    public void onResponse(DeviceBank response, int id) {
                        if (null == callback) {
                            return;
                        }
                        Logger.i(tag, "onResponse : " + new Gson().toJson(response));
                        // 2000 delivers the bean and 5002 calls onComplete() instead of onSucc, so
                        // the caller has three outcomes to handle. 3000 calls autoLogin() and
                        // reports a null error. Codes 5000, 5001, 4000, 6000 and 3001 become
                        // localized messages, and any other code gives a null error.
                        switch (response.getCode()) {
                            case 2000:
                                callback.onSucc(response);
                                break;
                            case 5002:
                                callback.onComplete();
                                break;
                            case 3000:
                                // The same static autoLogin() that the other helpers reach through
                                // inheritance.
                                SessionHelper.autoLogin();
                                callback.onError(null);
                                break;
                            case 5000:
                                callback.onError(BaseApplication.getAppContext().getString(R.string.dev_binded));
                                break;
                            case 5001:
                                callback.onError(BaseApplication.getAppContext().getString(R.string.dev_not_exist));
                                break;
                            case 4000:
                                callback.onError(BaseApplication.getAppContext().getString(R.string.incorrect_format));
                                break;
                            case 6000:
                                //非法字符
                                callback.onError(BaseApplication.getAppContext().getString(R.string.illegal_character));
                                break;
                            case 3001: // 无效的app_key和app_secret
                                callback.onError(BaseApplication.getAppContext().getString(R.string.Invalid_app_key_and_app_secret));
                                break;
                            // A null message here lets the caller tell unknown codes apart from
                            // the mapped ones above.
                            default:
                                callback.onError(null);
                                break;
                        }
                    }
                });
    }
}
