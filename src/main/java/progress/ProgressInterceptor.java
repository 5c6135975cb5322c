package progress;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import app.util.Logger;

/**
 * Sits on the OkHttp client that Glide loads images with (see CustomGlideModule) and logs how many
 * bytes each image download announces, with its address.
 */
public class ProgressInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        long length = response.body() == null ? -1 : response.body().contentLength();
        Logger.i("ProgressInterceptor", chain.request().url() + " => " + length + " bytes");
        return response;
    }
}
