/*
 * Uploads a preset as a multipart form to the preset save address, with the key, secret and token
 * in the url's query rather than in the form. The three public methods share form() and add zero,
 * two or three coordinate parts before save() sends the request through the shared OkHttp client.
 * The reply is parsed on OkHttp's thread and the result is posted to the main looper, where the
 * callback is read. Code 2000 is success; any other code, or a body that cannot be read, is a
 * failure.
 */
package app.api3;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sellalio.camera.bean.PrePositionSaveBean;

import java.io.File;
import java.io.IOException;

import app.callback3.PrePositionSaveCallback;
import app.http.HttpRequestBuilder;
import app.resources.ApiUrls;
import app.util.Logger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Saves a camera's preset position in the cloud: its name, its id on the camera, the picture
 * taken there and, when known, its pan-and-tilt coordinates and zoom. The answer reaches the
 * callback on the main thread.
 */
public class ShakingPrePositionSave extends SessionHelper {
    private static final String TAG = "ShakingPrePositionSave";
    /**
     * Bound to the main looper so the callbacks run on the UI thread, whatever thread OkHttp
     * answers on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public PrePositionSaveCallback callback;

    public ShakingPrePositionSave(PrePositionSaveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clear2() {
        callback = null;
    }

    public void savePosition(String name, String positionId, String deviceId, File image) {
        save(form(name, positionId, deviceId, image));
    }

    public void savePositionWithCoords(String name, String positionId, String deviceId, File image, float x, float y) {
        // Floats are written with String.valueOf, e.g. 12.5f becomes "12.5".
        save(form(name, positionId, deviceId, image)
                .addFormDataPart("coord_x", String.valueOf(x))
                .addFormDataPart("coord_y", String.valueOf(y)));
    }

    public void savePositionWithZoom(String name, String positionId, String deviceId, File image, float x, float y, int zoom) {
        // The zoom goes in as coord_z next to the two coordinates.
        save(form(name, positionId, deviceId, image)
                .addFormDataPart("coord_x", String.valueOf(x))
                .addFormDataPart("coord_y", String.valueOf(y))
                .addFormDataPart("coord_z", String.valueOf(zoom)));
    }

    private MultipartBody.Builder form(String name, String positionId, String deviceId, File image) {
        // The image part takes the file's own name and is sent as image/bmp.
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("name", name)
                .addFormDataPart("position_id", positionId)
                .addFormDataPart("device_id", deviceId)
                .addFormDataPart("image", image.getName(), RequestBody.create(image, MediaType.parse("image/bmp")));
    }

    /**
     * Returns null instead of throwing when the body is not valid JSON, and save's failure branch
     * then reports a null message.
     */
    private static PrePositionSaveBean parse(String body) {
        try {
            return new Gson().fromJson(body, PrePositionSaveBean.class);
        } catch (JsonParseException e) {
            Logger.i(TAG, "parse error : " + e.getMessage());
            return null;
        }
    }

    private void save(MultipartBody.Builder form) {
        HttpUrl url = sessionUrl(ApiUrls.prePositionSaveUrl);
        Request request = new Request.Builder().url(url).post(form.build()).build();
        HttpRequestBuilder.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.i(TAG, "onError : " + e.getMessage());
                mainHandler.post(() -> {
                    if (callback != null) callback.onSavePositionFailed(e.getMessage());
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Parsing happens here, off the main thread; only the finished bean crosses to the
                // handler.
                PrePositionSaveBean bean = parse(response.body().string());
                mainHandler.post(() -> {
                    // The callback is read inside the posted task, so a clear2() made before the
                    // task runs suppresses the result.
                    if (callback == null) return;
                    if (bean != null && bean.getCode() == 2000) {
                        callback.onSavePositionSuc(bean);
                    } else {
                        callback.onSavePositionFailed(bean == null ? null : bean.getMsg());
                    }
                });
            }
        });
    }
}
