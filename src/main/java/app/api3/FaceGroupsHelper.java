/*
 * Fetches the face groups for a group id and type and hands the result to a FaceGroupCallback2
 * listener. The credentials and access token go inside the JSON body next to group_id and type;
 * DevCapacityHelper sends them as request parameters instead. On code 2000 the bean is written out
 * through FaceGroupsBean.writeSerializableObject before the listener sees it. Every other code and
 * every transport error is reported as failure with null. clear2 detaches the listener, so
 * responses arriving afterwards do nothing.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.face.FaceGroupsBean;

import okhttp3.Call;

import app.callback3.FaceGroupCallback2;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

public class FaceGroupsHelper extends SessionHelper {
    public FaceGroupCallback2 view;

    public FaceGroupsHelper(FaceGroupCallback2 view) {
        this.view = view;
    }

    @Override
    public void clear2() {
        view = null;
    }

    public void requestFaceGroups(String devId, int type) {
        JSONObject object = new JSONObject();
        object.put("app_key", "YOUR_APP_KEY");
        object.put("app_secret", "YOUR_APP_SECRET");
        object.put("access_token", AppConfig.accessToken);
        // The devId argument is sent under the group_id key.
        object.put("group_id", devId);
        object.put("type", type);
        String jsonString = object.toJSONString();
        HttpRequestBuilder.builder()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.groupListUrl)
                .body(jsonString)
                .build()
                .execute(new JsonCallback<FaceGroupsBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("FaceGetGroupHelper", "error " + e.getMessage());
                        if (view != null) {
                            view.onGetFaceGroupFailed(null);
                        }
                    }

                    @Override
                    public void onResponse(FaceGroupsBean response, int id) {
                        // A null response is dropped silently, so the listener gets neither
                        // success nor failure.
                        if (view == null || response == null)
                            return;
                        Logger.i("FaceGetGroupHelper", "succ " + new Gson().toJson(response));
                        switch (response.getCode()) {
                            case 2000:
                                // The stored copy is written before the listener is called.
                                FaceGroupsBean.writeSerializableObject(response);
                                view.onGetFaceGroupSuc(response);
                                break;
                            default:
                                // Code 3000 also starts autoLogin. The failure callback always
                                // receives null here, never the response, unlike
                                // DevCapacityHelper, which passes the bean.
                                if (response.getCode() == 3000) {
                                    SessionHelper.autoLogin();
                                }
                                view.onGetFaceGroupFailed(null);
                                break;
                        }
                    }
                });
    }

}
