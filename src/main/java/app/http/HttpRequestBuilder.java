/*
 * Wraps one OkHttpClient, built lazily with 10-second connect, read and write timeouts unless
 * setClient replaces it, and a main-thread executor backed by a Handler. The static factories only
 * create request builders, and several of them return the same PostFormRequest kind. download()
 * runs its network work on OkHttp's threads and streams the body to a file. Every listener call it
 * makes is posted back to the main thread through that executor.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.http.builder.FormRequest;
import app.http.builder.PostFormRequest;
import app.http.callback.DownloadListener;
import app.http.callback.OnDownloadListener;
import app.request.JsonPostRequest;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Entry point of the app's HTTP requests over one shared OkHttpClient. get() starts a GET with
 * query parameters; postString() (and its other names) a POST whose body is a string of the
 * given media type. build() gives a RequestCall, whose results reach the callback on the main
 * thread, through {@link #getExecutor()}.
 */
public class HttpRequestBuilder {

    /**
     * Volatile, so the double-checked locking in getInstance() never hands out a half-built
     * instance.
     */
    private static volatile HttpRequestBuilder instance;

    private OkHttpClient client;
    private final Executor mainExecutor;

    private HttpRequestBuilder(OkHttpClient client) {
        this.client = client != null ? client : new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        final Handler handler = new Handler(Looper.getMainLooper());
        // Handler.post used as an Executor: each task is queued on the main looper and runs there
        // later, in order.
        this.mainExecutor = handler::post;
    }

    public static HttpRequestBuilder getInstance() {
        if (instance == null) {
            synchronized (HttpRequestBuilder.class) {
                if (instance == null) {
                    instance = new HttpRequestBuilder(null);
                }
            }
        }
        return instance;
    }

    /** Every later request goes through the given client. */
    public static void setClient(OkHttpClient client) {
        // download() reads this field on each call, so downloads started after this use the new
        // client.
        getInstance().client = client;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /** Runs tasks on the main thread. */
    public Executor getExecutor() {
        return mainExecutor;
    }

    public static FormRequest get() {
        return new FormRequest();
    }

    /** A GET of the given url. */
    public FormRequest url(String url) {
        return new FormRequest().url(url);
    }

    /** A string POST of the given media type. */
    public PostFormRequest mediaType(okhttp3.MediaType mediaType) {
        return postString().mediaType(mediaType);
    }

    public static PostFormRequest postString() {
        return new PostFormRequest();
    }

    public static PostFormRequest post() {
        return postString();
    }

    public static PostFormRequest builder() {
        return postString();
    }

    public static PostFormRequest newBuilder() {
        return postString();
    }

    public static PostFormRequest create() {
        return postString();
    }

    public static PostFormRequest newPost() {
        return postString();
    }

    public static JsonPostRequest newRequest() {
        return new JsonPostRequest();
    }

    public static HttpRequestBuilder downloader() {
        return getInstance();
    }

    public static HttpRequestBuilder newDownload() {
        return getInstance();
    }

    public void start(String url, File file, DownloadListener listener) {
        download(url, file, listener);
    }

    /**
     * Saves the body of url to file, replacing it. The listener hears progress in percent,
     * then onFile and onSuccess(url), or onFailed with the reason, on the main thread.
     */
    public void download(final String url, final File file, final DownloadListener listener) {
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed or non-HTTP url;
            // that failure is still reported later on the main thread, like a network failure.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            mainExecutor.execute(() -> listener.onFailed(e.getMessage()));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainExecutor.execute(() -> listener.onFailed(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx status becomes an IOException, so it takes the same
                        // delete-and-fail path as a broken stream.
                        throw new IOException("HTTP " + response.code());
                    }
                    save(response, file, listener);
                    mainExecutor.execute(() -> {
                        listener.onFile(file);
                        listener.onSuccess(url);
                    });
                } catch (IOException e) {
                    // Removes the partly written file so a failed download leaves nothing behind.
                    file.delete();
                    mainExecutor.execute(() -> listener.onFailed(e.getMessage()));
                } finally {
                    // Closes the response on success and on failure, freeing its connection.
                    response.close();
                }
            }
        });
    }

    /**
     * Adapts the older listener; a failure reports the url instead of the reason.
     */
    public void download(String url, File file, final OnDownloadListener listener) {
        download(url, file, new DownloadListener() {
            @Override
            public void onFile(File saved) {
                listener.onDownloadSuccess(saved);
            }

            @Override
            public void onProgress(int progress) {
                listener.onDownloading(progress);
            }

            @Override
            public void onFailed(String error) {
                listener.onDownloadFailed(url);
            }
        });
    }

    private void save(Response response, File file, DownloadListener listener) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            // Creates missing parent folders, since FileOutputStream cannot create them.
            dir.mkdirs();
        }
        // contentLength is -1 when the server sends no length; then the check below skips progress
        // entirely.
        long total = response.body().contentLength();
        long sum = 0;
        int last = -1;
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                sum += n;
                if (total > 0) {
                    // Example: total 200000 and sum 8192 give 4; comparing with last posts each
                    // percent at most once.
                    final int percent = (int) (sum * 100 / total);
                    if (percent != last) {
                        last = percent;
                        mainExecutor.execute(() -> listener.onProgress(percent));
                    }
                }
            }
            out.flush();
        }
    }
}
