/*
 * Removes faces from a person, or removes a person from a face group, by posting JSON to one of
 * two endpoints. deleteFace wraps a single id in a list and goes through deleteFaces. That path
 * and deletePerson then share post, where the faces flag picks which pair of listener methods gets
 * the result and position is echoed back on face success. failed routes errors by the same flag,
 * and each reply is dropped once clear or clear2 has set the listener to null.
 */
package app.api3;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.BaseBean;

import java.util.Collections;
import java.util.List;

import app.callback3.FaceDeleteCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;
import okhttp3.Call;

/**
 * Deletes faces of a person (the answer names the slot they were in) or a person of a face group.
 * clear() and clear2() drop the listener.
 */
public class FaceDelFaceHelper extends SessionHelper {
    public FaceDeleteCallback listener;

    public FaceDelFaceHelper(FaceDeleteCallback listener) {
        this.listener = listener;
    }

    public void clear() {
        listener = null;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    /**
     * Shared body: credentials, the access token current at call time, and the group id that both
     * deletions need.
     */
    private static JSONObject params(String groupId) {
        JSONObject params = new JSONObject();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("app_secret", "YOUR_APP_SECRET");
        params.put("access_token", AppConfig.accessToken);
        params.put("group_id", groupId);
        return params;
    }

    public void deleteFace(String groupId, String personId, String faceId, int position) {
        // Collections.singletonList gives a fixed one-element list, which fastjson writes as a
        // JSON array like any other list.
        deleteFaces(groupId, personId, Collections.singletonList(faceId), position);
    }

    public void deleteFaces(String groupId, String personId, List<String> faceIds, int position) {
        JSONObject params = params(groupId);
        params.put("person_id", personId);
        // The ids go out as a JSON array, so one request can remove several faces; position is
        // still a single slot for all of them.
        params.put("face_ids", faceIds);
        post(ApiUrls.personDeleteFaceUrl, params, true, position);
    }

    public void deletePerson(String groupId, String personId) {
        JSONObject params = params(groupId);
        JSONArray personIds = new JSONArray();
        personIds.add(personId);
        params.put("person_ids", personIds);
        // A person deletion reports no slot, so 0 is passed and never read.
        post(ApiUrls.groupDeletePersonsUrl, params, false, 0);
    }

    /**
     * faces selects the callback pair: true gives onDelFaceSuc with position, or onDelFaceFailde;
     * false gives onDelPersonsSuc or onDelPersonsFailde.
     */
    private void post(String url, JSONObject params, final boolean faces, final int position) {
        HttpRequestBuilder.postString()
                .mediaType(ApiUrls.jsonMediaType)
                .url(url)
                .content(params.toJSONString())
                .build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("FaceDelFaceHelper", e.getMessage());
                        failed(faces, e.getMessage());
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // This check comes before the code checks, so a reply after the listener
                        // is cleared skips autoLogin as well.
                        if (listener == null) {
                            return;
                        }
                        if (response.getCode() == 2000) {
                            if (faces) {
                                listener.onDelFaceSuc(position);
                            } else {
                                listener.onDelPersonsSuc();
                            }
                            return;
                        }
                        // On 3000 the app signs in again, and the caller still gets a failure for
                        // this attempt.
                        if (response.getCode() == 3000) {
                            SessionHelper.autoLogin();
                        }
                        failed(faces, response.getMsg());
                    }
                });
    }

    private void failed(boolean faces, String err) {
        if (listener == null) {
            return;
        }
        if (faces) {
            listener.onDelFaceFailde(err);
        } else {
            listener.onDelPersonsFailde(err);
        }
    }
}
