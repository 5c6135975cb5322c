/*
 * Builds a multipart form with the picture file as its "file" part and posts it through the shared
 * OkHttp client to the URL that sessionUrl() derives from the avatar upload address. OkHttp calls
 * back on a background thread, so both outcomes are posted to a main-looper Handler before the
 * callback is read. A body that parses to a BaseBean with code 2000 counts as success. A network
 * failure, a parse error or any other code counts as failure, and no detail is passed on.
 */
package app.api3;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sellalio.camera.bean.BaseBean;

import java.io.File;
import java.io.IOException;

import app.callback3.AvatarUploadCallback;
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
 * Uploads the signed-in user's avatar picture (ApiUrls.avatarUploadUrl, a multipart form with the
 * picture as "file"). The answer reaches the callback on the main thread.
 */
public class AvatarUploadHelper extends SessionHelper {
    private static final String TAG = "AvatarUploadHelper";
    /**
     * Bound to the main looper, so callback methods run on the UI thread even though OkHttp
     * answers on its own threads.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public AvatarUploadCallback callback;

    public AvatarUploadHelper(AvatarUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clear2() {
        callback = null;
    }

    public void upload(File picture) {
        // No parameters or headers are added anywhere else in this request, so anything the
        // session needs has to come from sessionUrl().
        HttpUrl url = sessionUrl(ApiUrls.avatarUploadUrl);
        // The part is typed image/jpeg whatever the file's real format is, and the file's own name
        // is sent as the filename.
        MultipartBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", picture.getName(), RequestBody.create(picture, MediaType.parse("image/jpeg")))
                .build();
        Request request = new Request.Builder().url(url).post(form).build();
        HttpRequestBuilder.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.i(TAG, "onError : " + e.getMessage());
                mainHandler.post(() -> {
                    if (callback != null) callback.UpLoadAvatarFailed();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BaseBean parsed;
                // The body is read and parsed on the OkHttp thread. Only JsonParseException is
                // caught. An empty body makes Gson return null, which also ends as a failure
                // below.
                try {
                    parsed = new Gson().fromJson(response.body().string(), BaseBean.class);
                } catch (JsonParseException e) {
                    Logger.i(TAG, "onResponse parse error : " + e.getMessage());
                    parsed = null;
                }
                // Copied into an effectively final local so the lambda posted to the main thread
                // can read it.
                BaseBean bean = parsed;
                mainHandler.post(() -> {
                    // The callback is read on the main thread at delivery time, so a clear2() call
                    // made before then suppresses the report.
                    if (callback == null) return;
                    if (bean != null && bean.getCode() == 2000) {
                        callback.UpLoadAvatarSuc();
                    } else {
                        callback.UpLoadAvatarFailed();
                    }
                });
            }
        });
    }
}
