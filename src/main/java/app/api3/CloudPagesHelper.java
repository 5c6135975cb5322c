/*
 * Posts a JSON body naming a device, a storage type and the app locale to fetch cloud page data,
 * then passes the result to a CloudPagesCallback. The listener field is shared with both network
 * callbacks and cleared by clear2, after which replies are ignored. Failures forward the raw
 * exception message or the server's msg text rather than a fixed localized string, and code 3000
 * starts no re-login here.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.PageNameBean;

import app.callback3.CloudPagesCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;

import okhttp3.Call;

import app.util.AppConfig;
import app.util.Logger;

public class CloudPagesHelper  extends SessionHelper {
    public CloudPagesCallback listener;
    public CloudPagesHelper(CloudPagesCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    /**
     * type is sent unchanged as storage_type. The token header uses AppConfig.accessToken as it
     * stands when this method runs.
     */
    public  void requestCloudPages(String deviceId,int type) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("device_id", deviceId);
        jsonObject.put("storage_type", type);
        jsonObject.put("locale", AppConfig.locale);
        HttpRequestBuilder.builder()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.devicePackagesUrl)
                .header("app_key", "YOUR_APP_KEY")
                .header("app_secret", "YOUR_APP_SECRET")
                .header("access_token", AppConfig.accessToken)
                .json(jsonObject.toJSONString())
                .build()
                .enqueue(new JsonCallback<PageNameBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The listener is checked before logging, so after clear2 errors are not
                        // logged either.
                        if (listener == null) {
                            return;
                        }
                        Logger.info("getCloudPagesData", "error:" + e.getMessage());
                        listener.getCloudPagesFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(PageNameBean response, int id) {
                        Gson gson = new Gson();
                        Logger.info("getCloudPagesData", "Succ:" + gson.toJson(response));
                        // A null body or a cleared listener returns without any callback.
                        if (response == null) {
                            return;
                        }
                        if (listener == null) {
                            return;
                        }
                        // Code 3000 and every other non-2000 code both end in getCloudPagesFailed
                        // with the server's msg, so the caller cannot tell them apart through this
                        // callback.
                        if (response.getCode() == 2000) {
                            listener.getCloudPagesSuc(response);
                        } else if (response.getCode() == 3000) {
                            listener.getCloudPagesFailed(response.getMsg());
                        } else {
                            listener.getCloudPagesFailed(response.getMsg());
                        }
                    }
                });
    }

}
