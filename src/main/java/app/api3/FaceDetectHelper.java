/*
 * Adds a face in two steps. detectFace reads a photo file, sends it base64-encoded to be checked,
 * and returns the result; uploadFace then posts one face object to a person in a group. Both pass
 * the caller's position to every callback so that answers for several slots can be matched up.
 * Both also read the shared listener only when each reply comes, so clear2 stops delivery. A file
 * that cannot be read fails at once, and no request is sent.
 */
package app.api3;

import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.bean.face.FaceAngleBean;
import com.sellalio.camera.bean.face.UploadDetectFaceBean;
import com.sellalio.camera.bean.face.UploadFace;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import app.callback3.FaceAngleCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;
import okhttp3.Call;
import okio.BufferedSource;
import okio.Okio;

/**
 * Has the cloud check a face photo (its head pose and quality; the answer carries the stored
 * picture's url and face token), then adds a checked face to a person. Each answer names the slot
 * it is for. clear2() drops the listener.
 */
public class FaceDetectHelper extends SessionHelper {
    public FaceAngleCallback listener;

    public FaceDetectHelper(FaceAngleCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        listener = null;
    }

    private static JSONObject params() {
        JSONObject params = new JSONObject();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("app_secret", "YOUR_APP_SECRET");
        params.put("access_token", AppConfig.accessToken);
        return params;
    }

    /**
     * The whole photo is read into memory before encoding; base64 makes it about four thirds as
     * long, so a 300000-byte file becomes 400000 characters in the body.
     */
    public void detectFace(File faceFile, final int position) {
        JSONObject params = params();
        // try-with-resources closes the file even when reading fails.
        try (BufferedSource source = Okio.buffer(Okio.source(faceFile))) {
            // NO_WRAP keeps the base64 text on one line, with no line breaks inside the JSON
            // string.
            params.put("image_base64", Base64.encodeToString(source.readByteArray(), Base64.NO_WRAP));
        } catch (IOException e) {
            // A read error goes through the same failure method as a network error, and the return
            // after it stops an incomplete body from being sent.
            if (listener != null) {
                listener.onFaceAngletFailed(e.getMessage(), position);
            }
            return;
        }
        HttpRequestBuilder.postString()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.faceDetectUrl)
                .content(params.toJSONString())
                .build()
                .execute(new JsonCallback<FaceAngleBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("FaceDetectHelper", e.getMessage());
                        if (listener != null) {
                            listener.onFaceAngletFailed(e.getMessage(), position);
                        }
                    }

                    @Override
                    public void onResponse(FaceAngleBean response, int id) {
                        if (listener == null) {
                            return;
                        }
                        // Only 3000 is handled as a failure here; every other code, 2000 or not,
                        // reaches onFaceAngletSuc, so the receiver must read the code itself.
                        if (response.getCode() == 3000) {
                            SessionHelper.autoLogin();
                            listener.onFaceAngletFailed(response.getMsg(), position);
                            return;
                        }
                        // A rejected photo (code 5001) is passed on too; the screen tells it apart.
                        listener.onFaceAngletSuc(response, position);
                    }
                });
    }

    public void uploadFace(String groupId, String personId, UploadFace face, final int position) {
        JSONObject params = params();
        params.put("group_id", groupId);
        params.put("person_id", personId);
        // The endpoint takes a list of faces; sending one per request keeps each request and its
        // position one to one.
        params.put("faces", Collections.singletonList(face));
        HttpRequestBuilder.postString()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.personFacesAddUrl)
                .content(params.toJSONString())
                .build()
                .execute(new JsonCallback<UploadDetectFaceBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("FaceDetectHelper", e.getMessage());
                        if (listener != null) {
                            listener.onUploadFaceFailed(e.getMessage(), position);
                        }
                    }

                    @Override
                    public void onResponse(UploadDetectFaceBean response, int id) {
                        if (listener == null) {
                            return;
                        }
                        // Here only 2000 counts as success, unlike detectFace, which passes on
                        // every code but 3000.
                        if (response.getCode() == 2000) {
                            listener.onUploadFaceSuc(response, position);
                            return;
                        }
                        if (response.getCode() == 3000) {
                            SessionHelper.autoLogin();
                        }
                        listener.onUploadFaceFailed(response.getMsg(), position);
                    }
                });
    }
}
