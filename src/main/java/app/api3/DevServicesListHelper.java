/*
 * Fetches services for several devices at once by posting their ids as one JSON array to the
 * endpoint DevServicesHelper also uses, and reports through a DevServicesListCallback. Code 2000
 * goes to the success callback, 3000 starts autoLogin and reports a failure, and other codes
 * report a failure with the server message. Each listener call is wrapped in a try/catch, so an
 * exception thrown by the listener is printed instead of escaping into the HTTP callback.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.DevServicesListBean;

import app.callback3.DevServicesListCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import okhttp3.Call;

import java.util.ArrayList;

public class DevServicesListHelper extends SessionHelper {

    /**
     * Set to null by clear2. Both callbacks skip notification once it is null.
     */
    public DevServicesListCallback listener;

    public DevServicesListHelper(DevServicesListCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }


    /**
     * 获取设备服务 列表数据
     */
    public void getDevServicesList(ArrayList<String> deviceIdList) {
        JSONObject jsonObject = new JSONObject();
        // fastjson writes the list as a JSON array: ids "A" and "B" give {"device_ids":["A","B"]},
        // and an empty list gives an empty array.
        jsonObject.put("device_ids", deviceIdList);
        String strJsonData = jsonObject.toJSONString();

        // Same URL as the single-device lookup. Only the body key device_ids and the parsed type
        // DevServicesListBean differ.
        HttpRequestBuilder.post()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.deviceServicesUrl)
                .header("app_key", "YOUR_APP_KEY")
                .header("app_secret", "YOUR_APP_SECRET")
                .header("access_token", AppConfig.accessToken)
                .body(strJsonData)
                .build()
                .enqueue(new JsonCallback<DevServicesListBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.info("DevServicesListsHelper", "getDevServices  onError==" + e.getMessage());
                        try {
                            if (listener != null) {
                                listener.onGetDevServicesListFailed(e.getMessage());
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(DevServicesListBean response, int id) {
                        // Logged before the null check, so a null reply shows as null and produces
                        // no callback.
                        Logger.info("DevServicesListsHelper", "getDevServices  onResponse==" + new Gson().toJson(response));
                        if (listener != null && response != null) {
                            try {
                                if (response.getCode() == 2000) {
                                    listener.onGetDevServicesListSuc(response);
                                } else if (response.getCode() == 3000) {
                                    autoLogin();
                                    listener.onGetDevServicesListFailed(response.getMsg());
                                } else {
                                    listener.onGetDevServicesListFailed(response.getMsg());
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });
    }

}
