/*
 * Binds a device to the signed-in account with one asynchronous JSON POST and reports the outcome
 * through an InviteBindUserCallback. bindDevice builds the body from the app credentials,
 * AppConfig's access token and optional coordinates. The reply code picks the path: 2000 hands the
 * returned device id to the inherited addDeviceBySn, 3000 starts autoLogin and still reports, and
 * other codes are reported directly. finish reports a locally built result with code 2000 and
 * marks AppConfig.deviceListChanged. saveLog is a separate upload of a text message whose result
 * is ignored.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.InviteBindUserBean;

import app.callback3.InviteBindUserCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import okhttp3.Call;

//添加设备
public class AddDeviceHelper extends AddDevHelper {

    /**
     * Receives every outcome. It is public, so it can be replaced from outside, and each callback
     * path checks it for null before use.
     */
    public InviteBindUserCallback listener;

    public AddDeviceHelper(InviteBindUserCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        // Requests still in flight then finish silently, because every listener call in this class
        // is guarded by a null check.
        listener = null;
    }

    @Override
    public void finish() {
        Logger.info("AddDevHelper", " <== AddDevHelper setDevIntoGroupSuc() ==> ");
        AppConfig.deviceListChanged = true;
        // Builds a fresh bean whose only set field is code 2000, so the listener sees the same
        // code a successful server reply carries.
        InviteBindUserBean inviteBindUserBean = new InviteBindUserBean();
        inviteBindUserBean.setCode(2000);
        if (null != listener) {
            listener.onSucc(inviteBindUserBean);
        }
    }

    /**
     * 添加设备
     *
     * @param sn        设备序列号
     * @param vn        vn
     * @param deviceVid receive_type
     */
    public void bindDevice(String sn, String vn, int deviceVid) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("app_key", "YOUR_APP_KEY");
        jsonObject.put("app_secret", "YOUR_APP_SECRET");
        jsonObject.put("access_token", AppConfig.accessToken);
        jsonObject.put("vn", vn);
        jsonObject.put("receive_type", deviceVid);
        jsonObject.put("sort", 1);
        //添加经度纬度
        Logger.info("OnRequestToBindDevice", "AddDevHelper sn:" + sn);
        // Location is sent only when both coordinates are nonzero: with longitude 0.0 and latitude
        // 31.2, neither lon nor lat is added.
        if (AppConfig.longitude != 0.0 && AppConfig.latitude != 0.0) {
            jsonObject.put("lon", AppConfig.longitude);
            jsonObject.put("lat", AppConfig.latitude);
        }
        String strJsonData = jsonObject.toJSONString();
        // 日志中不输出密钥和 token
        JSONObject logData = jsonObject.clone();
        // strJsonData was serialized before the clone, so removing keys here changes only the
        // logged copy.
        logData.remove("app_secret");
        logData.remove("access_token");
        Logger.debug("AddDevHelper", "", "绑定设备 Data:" + logData.toJSONString());
        // sn goes straight into the path: sn "ABC" gives restBaseUrl followed by
        // /api/v2/devices/ABC/bind.
        String url = ApiUrls.restBaseUrl + "/api/v2/devices/" + sn + "/bind";
        HttpRequestBuilder.post()
                .mediaType(ApiUrls.jsonMediaType)
                .url(url)
                .body(strJsonData)
                .build()
                .enqueue(new JsonCallback<InviteBindUserBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.debug("AddDevHelper", "", "绑定设备失败 onError:" + e.getMessage());
                        if (null != listener) {
                            listener.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(InviteBindUserBean response, int id) {
                        // A null reply or a cleared listener ends the callback without touching
                        // AppConfig.
                        if (response == null || listener == null) {
                            return;
                        }
                        Logger.debug("AddDevHelper", "", "绑定设备 onResponse:" + new Gson().toJson(response));
                        if (response.getCode() == 2000) {
                            // The listener is not called here for code 2000; the flow continues in
                            // addDeviceBySn with the device id from the reply.
                            addDeviceBySn(response.getDevice_id());
                        } else if (response.getCode() == 3000) {
                            // autoLogin is started first, and the listener then still gets the
                            // code 3000 reply through onSucc, so onSucc callers must check
                            // getCode.
                            autoLogin();
                            listener.onSucc(response);
                        } else {
                            // Any other code also reaches onSucc, after the device list is flagged
                            // as changed.
                            AppConfig.deviceListChanged = true;
                            listener.onSucc(response);
                        }
                    }
                });
    }

    public void saveLog(String msg) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("msg", msg);
        String strJsonData = jsonObject.toJSONString();
        // Credentials go in headers here rather than in the body as in bindDevice. Both callbacks
        // are empty, so the upload's result and any failure are ignored.
        HttpRequestBuilder.post()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.restBaseUrl + "/api/v3/save_log")
                .header("app_key", "YOUR_APP_KEY")
                .header("app_secret", "YOUR_APP_SECRET")
                .header("access_token", AppConfig.accessToken)
                .body(strJsonData)
                .build()
                .enqueue(new JsonCallback<String>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                    }
                });
    }



}
