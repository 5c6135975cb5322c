/*
 * Asks the server for one device's capability record and reports the outcome to a DoorWakeListener
 * held in a public field. requestDevCapacity sends the device id as the JSON body, with the app
 * credentials and the current access token as request parameters. The asynchronous callback picks
 * the success or failure method by response code. Calling clear2 drops the listener, and any
 * response that arrives later is discarded.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.DevCapacityBean;

import okhttp3.Call;

import app.callback3.DoorWakeListener;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

public class DevCapacityHelper extends SessionHelper {
    public DoorWakeListener view;

    public DevCapacityHelper(DoorWakeListener view) {
        this.view = view;
    }

    @Override
    public void clear2() {
        view = null;
    }

    public void requestDevCapacity(String dev_sn) {
        JSONObject js = new JSONObject();
        // The dev_sn argument is sent under the device_id key.
        js.put("device_id", dev_sn);
        String json = js.toJSONString();
        HttpRequestBuilder.builder()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.deviceCapacityFindUrl)
                .addParam("app_key", "YOUR_APP_KEY")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .addParam("access_token", AppConfig.accessToken)
                .body(json).build()
                .execute(new JsonCallback<DevCapacityBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("DevCapacityHelper", e.getMessage());
                        if (view != null) {
                            view.OnGetDevCapacityFailed(null);
                        }
                    }

                    @Override
                    public void onResponse(DevCapacityBean response, int id) {
                        if (view == null)
                            return;
                        // A null response reaching a live listener produces no callback at all,
                        // neither success nor failure.
                        if (response != null) {
                            Logger.i("DevCapacityHelper", new Gson().toJson(response));
                            // Only code 2000 counts as success. Code 3000 first starts
                            // SessionHelper.autoLogin and then still reports failure with the
                            // bean; the request itself is not repeated.
                            if (response.getCode() == 2000) {
                                view.OnGetDevCapacitySuc(response);
                            } else if (response.getCode() == 3000) {
                                SessionHelper.autoLogin();
                                view.OnGetDevCapacityFailed(response);
                            } else {
                                view.OnGetDevCapacityFailed(response);
                            }
                        }
                    }
                });
    }
}
