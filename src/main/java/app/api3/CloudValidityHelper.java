/*
 * Queries the cloud storage validity of a device and forwards the reply to a CloudValidityCallback
 * together with the request id, without checking its code. checkCloudValidity is a shortcut for
 * the case with no package type. Callbacks stop once clear2 nulls the listener.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.CloudValityBean;

import app.callback3.CloudValidityCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;

import okhttp3.Call;

import app.util.AppConfig;
import app.util.Logger;

public class CloudValidityHelper extends SessionHelper {

    public CloudValidityCallback listener;

    public CloudValidityHelper(CloudValidityCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    /**
     * Passing 0 means no package type, so requestCloudValidity leaves storage_package_type out of
     * the body.
     */
    public void checkCloudValidity(String deviceId) {
        requestCloudValidity(deviceId, 0);
    }

    public void requestCloudValidity(String deviceId,int storagePackageType) {
        JSONObject json = new JSONObject();
        json.put("device_id", deviceId);
        // Example: storagePackageType 2 adds "storage_package_type":2 to the body, while 0 omits
        // the key entirely.
        if (storagePackageType!=0){
            json.put("storage_package_type",storagePackageType);
        }
        json.put("locale",AppConfig.locale);
        // The same package type is also handed to the request builder, separately from the JSON
        // body.
        HttpRequestBuilder.builder()
                .mediaType(ApiUrls.jsonMediaType)

                .url(ApiUrls.devicesCloudValidityUrl)
                .header("app_key", "YOUR_APP_KEY")
                .header("app_secret", "YOUR_APP_SECRET")
                .header("access_token", AppConfig.accessToken)
                .json(json.toJSONString())
                .packageType(storagePackageType)
                .build()
                .enqueue(new JsonCallback<CloudValityBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e,int id) {
                        if (listener == null) {
                            return;
                        }
                        Logger.info("CloudValityHelper", "error:" + e.getMessage());
                        listener.onErrorCloudVality(e.getMessage(),id);
                    }

                    @Override
                    public void onResponse(CloudValityBean response,int id) {
                        if (listener == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        Logger.info("CloudValityHelper", "Succ:" + gson.toJson(response));
                        // Every parsed reply goes to onSuccCloudVality whatever its code, so the
                        // callback itself has to inspect the code. The id lets the caller match
                        // replies to requests.
                        listener.onSuccCloudVality(response,id);
                    }
                });
    }
}
