/*
 * Posts the ordered device ids, with the credentials and access token, as JSON to the sort update
 * endpoint, adding group_id only when one is given. Every parsed reply goes to onDevOrderUpdateSuc
 * whatever its code, after code 3000 has called the inherited autoLogin(). Only a failed request
 * reaches onDevOrderUpdateErr.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.BaseBean;

import java.util.List;

import app.callback3.DevOrderUpdateCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import okhttp3.Call;

/**
 * Saves the order of the cameras: of one device group (label) when a group id is given, else of
 * the whole list.
 */
public class DevOrderUpdateHelper extends SessionHelper {

    private DevOrderUpdateCallback callback;

    public DevOrderUpdateHelper(DevOrderUpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clear2() {
        callback = null;
    }

    public void updateDevOrder(List<String> deviceIds, String groupId) {
        JSONObject body = new JSONObject();
        body.put("app_key", "YOUR_APP_KEY");
        body.put("app_secret", "YOUR_APP_SECRET");
        body.put("access_token", AppConfig.accessToken);
        // The list order is the order that gets saved. The list goes into the body as a JSON
        // array.
        body.put("device_ids", deviceIds);
        // Only null leaves the key out. An empty string is not null, so it is still sent as
        // group_id.
        if (groupId != null) body.put("group_id", groupId);
        HttpRequestBuilder.newRequest()
                .type(ApiUrls.jsonMediaType)
                .url(ApiUrls.devicesSortUpdateUrl)
                .body(body.toJSONString())
                .build()
                .enqueue(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (callback != null) callback.onDevOrderUpdateErr(e.getMessage());
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // This runs before the callback check, so it happens even after clear2().
                        if (response != null && response.getCode() == 3000) autoLogin();
                        // A reply with a failing code, or a null one, still reaches
                        // onDevOrderUpdateSuc, so the callback must read its code.
                        if (callback != null) callback.onDevOrderUpdateSuc(response);
                    }
                });
    }
}
