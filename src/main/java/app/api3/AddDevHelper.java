package app.api3;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpRequestBuilder;
import app.http.callback.StringCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;
import okhttp3.Call;

/**
 * Base of the helpers that put a device on the account (by serial, share invitation or share
 * code). Once the cloud has bound it, {@link #addDeviceBySn(String)} also puts it into the group
 * picked on the home screen ({@link AppConfig#selectedLabelId}, none for all devices), then
 * {@link #finish()} reports the bind, whether the group step worked or not.
 */
public abstract class AddDevHelper extends SessionHelper {

    /** The device is bound (and in the picked group, if there is one). */
    public abstract void finish();

    protected void addDeviceBySn(String deviceId) {
        String groupId = AppConfig.selectedLabelId;
        if (TextUtils.isEmpty(groupId) || "ALL".equals(groupId) || TextUtils.isEmpty(deviceId)) {
            finish();
            return;
        }
        JSONObject body = new JSONObject();
        body.put("group_id", groupId);
        JSONArray ids = new JSONArray();
        ids.add(deviceId);
        body.put("device_ids", ids);
        body.put("sort", 1);
        HttpRequestBuilder.postString()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.restBaseUrl + "/api/v3/group/devices/add")
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(body.toJSONString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("AddDevHelper", "setDevIntoGroup " + e.getMessage());
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        finish();
                    }
                });
    }
}
