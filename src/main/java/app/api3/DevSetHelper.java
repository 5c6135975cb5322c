/*
 * Renames a device by posting dev_name to the modify endpoint, whose url is built by putting the
 * serial number in place of {sn}. setDevName and editDevName share modify and differ only in which
 * callback they use and what they hand back: the reply bean, or null on a network error, versus
 * the new name or the message text. Each constructor sets only one of the two callbacks, so on a
 * given helper only one method's results are delivered. clear2 drops both callbacks, and every
 * reply checks for null before delivery.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.DevSetNameCallback;
import app.callback3.SetNameCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.ApiParams;
import app.util.Logger;
import okhttp3.Call;

/**
 * Renames a device on the cloud (dev_name of /api/v1/devices/{sn}/modify). setDevName reports the
 * reply to a {@link DevSetNameCallback}; editDevName reports to a {@link SetNameCallback}. An expired
 * session (3000) signs in again and counts as a failure.
 */
public class DevSetHelper extends SessionHelper {

    /**
     * Log tag; the second constructor lets the caller choose it.
     */
    private String tag = "DevSetHelper";
    private DevSetNameCallback callback;
    private SetNameCallback nameCallback;

    public DevSetHelper(DevSetNameCallback callback) {
        this.callback = callback;
    }

    public DevSetHelper(String tag, SetNameCallback nameCallback) {
        this.tag = tag;
        this.nameCallback = nameCallback;
    }

    @Override
    public void clear2() {
        callback = null;
        nameCallback = null;
    }

    public void setDevName(String sn, String name) {
        modify(sn, name, new JsonCallback<BaseBean>(new GsonParser()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.i(tag, "setDevName " + e.getMessage());
                if (callback != null) {
                    // A network error passes null instead of a reply bean, so the callback has to
                    // accept a missing response.
                    callback.onReqSetMameError(null);
                }
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                // The null check comes first, so a reply arriving after clear2 neither reaches the
                // callback nor triggers autoLogin.
                if (callback == null) {
                    return;
                }
                if (response.getCode() == 2000) {
                    callback.onReqSetNameSuccess(response);
                } else {
                    if (response.getCode() == 3000) {
                        autoLogin();
                    }
                    callback.onReqSetMameError(response);
                }
            }
        });
    }

    public void editDevName(String sn, String name) {
        modify(sn, name, new JsonCallback<BaseBean>(new GsonParser()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.i(tag, "editDevName " + e.getMessage());
                if (nameCallback != null) {
                    nameCallback.onReqSetNameError(e.getMessage());
                }
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                if (nameCallback == null) {
                    return;
                }
                if (response.getCode() == 2000) {
                    // Success reports the name that was sent, not a value read back from the
                    // reply.
                    nameCallback.onReqSetNameSuccess(name);
                } else {
                    if (response.getCode() == 3000) {
                        autoLogin();
                    }
                    nameCallback.onReqSetNameError(response.getMsg());
                }
            }
        });
    }

    private void modify(String sn, String name, JsonCallback<BaseBean> answer) {
        // buildBaseParams supplies the shared fields; only dev_name is added, and the serial
        // number travels in the url path instead of the body.
        JSONObject params = ApiParams.buildBaseParams();
        params.put("dev_name", name);
        // String.replace swaps every {sn} in the template, so /api/v1/devices/{sn}/modify with sn
        // ABC123 becomes /api/v1/devices/ABC123/modify.
        HttpRequestBuilder.postString()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.deviceModifyUrl.replace("{sn}", sn))
                .content(params.toJSONString())
                .build()
                .execute(answer);
    }
}
