/*
 * Plugs OkHttp into Glide. The factory builds loaders that share one client, and buildLoadData
 * pairs each GlideUrl with a new Fetcher. Glide then calls the Fetcher's loadData off the main
 * thread, may call cancel from another thread, and calls cleanup once it has finished with the
 * stream.
 */
package progress;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads Glide's image URLs through the app's OkHttp client (CustomGlideModule gives it one with
 * {@link ProgressInterceptor}), so every image download passes the client's interceptors.
 */
public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    private final OkHttpClient client;

    public OkHttpUrlLoader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
        // The GlideUrl is the cache key, so equal URLs share cached results. Width, height and
        // options do not affect the request.
        return new LoadData<>(url, new Fetcher(client, url));
    }

    @Override
    public boolean handles(@NonNull GlideUrl url) {
        // Every GlideUrl is accepted, so all such loads through this registration go over the
        // given client.
        return true;
    }

    public static class OkHttpLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

        private final OkHttpClient client;

        public OkHttpLoaderFactory(OkHttpClient client) {
            this.client = client;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(client);
        }

        @Override
        public void teardown() {
        }
    }

    private static class Fetcher implements DataFetcher<InputStream> {

        private final OkHttpClient client;
        private final GlideUrl url;
        /**
         * volatile because cancel can run on a different thread than loadData and must see the
         * call once it has been set.
         */
        private volatile Call call;
        private ResponseBody body;

        Fetcher(OkHttpClient client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            Request.Builder builder = new Request.Builder().url(url.toStringUrl());
            // Copies each header the GlideUrl carries. addHeader appends rather than replaces, so
            // repeated names are all sent.
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            call = client.newCall(builder.build());
            try {
                // execute blocks until the response headers arrive. The body is left open for
                // Glide to read from and is closed in cleanup.
                Response response = call.execute();
                body = response.body();
                // A non-2xx code or a missing body fails the load with that code, for example 404
                // gives "Request failed with code: 404". An unsuccessful body was already stored,
                // so cleanup still closes it.
                if (!response.isSuccessful() || body == null) {
                    callback.onLoadFailed(new IOException("Request failed with code: " + response.code()));
                    return;
                }
                callback.onDataReady(body.byteStream());
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            if (body != null) {
                body.close();
            }
        }

        @Override
        public void cancel() {
            // The field is read once, so the null check and the cancel act on the same call.
            Call current = call;
            if (current != null) {
                current.cancel();
            }
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // REMOTE tells Glide the bytes came from the network, which Glide weighs in its
            // disk-cache decisions.
            return DataSource.REMOTE;
        }
    }
}
