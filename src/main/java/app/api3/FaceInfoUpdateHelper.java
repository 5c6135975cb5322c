/*
 * Posts a person's changed fields with the credentials and current access token to the set-info
 * endpoint. On 2000 it hands the reply bean to onUpdataInfoSuc; otherwise it hands the message to
 * onUpdataInfoFailed. The listener is read when the reply comes back, so release stops delivery,
 * and a 3000 code signs in again before the failure is reported.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.UpdateInfoCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;
import okhttp3.Call;

/** Changes a person's information (name, tag, data type and the optional details); null values are left out. */
public class FaceInfoUpdateHelper extends SessionHelper {
    public UpdateInfoCallback listener;

    public FaceInfoUpdateHelper(UpdateInfoCallback listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        listener = null;
    }

    public void updatePersonInfo(String personId, String personName, String tag, int dataType,
                                 String gender, String birthday, String address) {
        JSONObject params = new JSONObject();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("app_secret", "YOUR_APP_SECRET");
        params.put("access_token", AppConfig.accessToken);
        params.put("person_id", personId);
        params.put("person_name", personName);
        params.put("tag", tag);
        // dataType is a primitive and so is always in the body, whatever the other fields hold;
        // its key is camel case, unlike the underscored person_id and person_name.
        params.put("dataType", dataType);
        params.put("gender", gender);
        params.put("birthday", birthday);
        params.put("address", address);
        HttpRequestBuilder.postString()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.personSetInfoUrl)
                .content(params.toJSONString())
                .build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the exception's message is passed on, and getMessage may return
                        // null.
                        Logger.i("FaceInfoUpdateHelper", e.getMessage());
                        if (listener != null) {
                            listener.onUpdataInfoFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // The null check comes first, so a reply after release skips autoLogin as
                        // well.
                        if (listener == null) {
                            return;
                        }
                        if (response.getCode() == 2000) {
                            listener.onUpdataInfoSuc(response);
                            return;
                        }
                        if (response.getCode() == 3000) {
                            SessionHelper.autoLogin();
                        }
                        // Every code except 2000 ends here, 3000 included after the sign-in.
                        listener.onUpdataInfoFailed(response.getMsg());
                    }
                });
    }
}
