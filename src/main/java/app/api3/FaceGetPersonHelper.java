/*
 * Requests the persons of a face group. requestPersons puts the credentials, token, group id and
 * page index into one JSON body, posts it, and routes the parsed PersonsBeans to a
 * PersonsCallback. Every failure, whether from the transport or the server, reaches
 * onGetPersonFailed with null, so the callback gets no error detail.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.face.PersonsBeans;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.callback3.PersonsCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import okhttp3.Call;

public class FaceGetPersonHelper extends SessionHelper {

    /**
     * Checked first in both callbacks, so after release even the error log is skipped.
     */
    public PersonsCallback listener;

    public FaceGetPersonHelper(PersonsCallback listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        listener = null;
    }


    /**
     * pageIndex is sent under the key "type". The credentials travel inside the JSON body here
     * rather than as headers.
     */
    public void requestPersons(String groupId, int pageIndex) {

        JSONObject params = new JSONObject();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("app_secret", "YOUR_APP_SECRET");
        params.put("access_token", AppConfig.accessToken);
        params.put("group_id", groupId);//自定义组的id
        params.put("type", pageIndex);
        String s = params.toJSONString();

        HttpRequestBuilder.postString()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.personListUrl)
                .content(s)
                .build()
                .execute(new JsonCallback<PersonsBeans>(new GsonParser()) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (listener == null) {
                            return;
                        }
                        Logger.i("FaceGetPersonHelper", e.getMessage());
                        listener.onGetPersonFailed(null);

                    }

                    @Override
                    public void onResponse(PersonsBeans response, int id) {
                        if (listener == null) {
                            return;
                        }
                        Logger.i("FaceGetPersonHelper", new Gson().toJson(response));
                        // Case 3000 has no break: it runs autoLogin and then falls into default,
                        // so the caller still gets onGetPersonFailed(null).
                        switch (response.getCode()) {
                            case 2000:
                                listener.onGetPersonsSuc(response);
                                break;
                            case 3000:
                                SessionHelper.autoLogin();
                            default:
                                listener.onGetPersonFailed(null);
                        }
                    }
                });
    }


}
