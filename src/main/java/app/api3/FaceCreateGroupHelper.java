/*
 * Creates a face group from a name and a tag, posting credentials in the JSON body, and translates
 * the result code into FaceGroupCreateCallback calls. The listener field is shared with both
 * network callbacks and nulled by clear2, which silences later replies. Some codes report failure
 * twice in a row, so a listener may receive more than one failure call for a single request.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.face.CreateFaceBean;

import app.callback3.FaceGroupCreateCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;

import okhttp3.Call;

import app.util.AppConfig;
import app.util.Logger;

public class FaceCreateGroupHelper extends SessionHelper {
    public FaceGroupCreateCallback listener ;

    public FaceCreateGroupHelper(FaceGroupCreateCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    public void createFaceGroup(String groupName,String tag) {
        JSONObject json = new JSONObject();
        json.put("app_key", "YOUR_APP_KEY");
        json.put("app_secret", "YOUR_APP_SECRET");
        json.put("access_token", AppConfig.accessToken);
        json.put("group_name", groupName);
        json.put("tag", tag);

        String jsonString = json.toJSONString();

        HttpRequestBuilder.builder()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.groupCreateUrl)
                .json(jsonString)
                .build()
                .enqueue(new JsonCallback<CreateFaceBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (listener == null) {
                            return;
                        }
                        Logger.info("FaceCreateGroupHelper : ", e.getMessage());
                        // Null signals a generic failure with no specific code.
                        listener.onCreateFaceGroupFailed(null);

                    }

                    @Override
                    public void onResponse(CreateFaceBean response, int id) {
                        if (listener == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        Logger.info("FaceCreateGroupHelper : ", gson.toJson(response));
                        int code = response.getCode();
                        // Example: code 2000 calls onnCreateFaceSuc once. Code 5002 calls the
                        // failure method with "5002" and then, by falling through, with null. Code
                        // 3000 makes the same two calls after starting auto login. Any other code
                        // gives a single null call.
                        switch (code) {
                            case 2000:
                                listener.onnCreateFaceSuc(response);
                                break;

                            case 3000: // uid错误/token跟非法
                                // 自动重新登录
                                SessionHelper.autoLogin();
                                listener.onCreateFaceGroupFailed("5002");
                                listener.onCreateFaceGroupFailed(null);
                                break;
                            case 5002:
                                listener.onCreateFaceGroupFailed("5002");
                                // falls through to the generic failure
                            default:
                                listener.onCreateFaceGroupFailed(null);
                                break;
                        }

                    }
                });

    }

}
