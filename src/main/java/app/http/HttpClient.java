/*
 * Wraps one lazily created OkHttpClient, set to 10-second connect, read and write timeouts, behind
 * static helpers for GET text, file download, form POST and blocking GET. The asynchronous helpers
 * enqueue a call and hand its outcome to a ResponseListener through a main-looper Handler, so
 * listener methods run on the main thread. onSuccess receives either the body text or the saved
 * file's absolute path, and onFailure2 receives the request and the IOException. The blocking
 * helpers return the Response or the body string directly, use null for failure, and hold the
 * calling thread until the call finishes.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载，普通post 请求
 */
public class HttpClient {

    /**
     * Shared by every request; the constructor replaces the default client with one built with the
     * timeouts.
     */
    private OkHttpClient client;

    /**
     * Bound to the main looper, so callbacks arriving on OkHttp worker threads are re-posted to
     * the main thread.
     */
    private Handler mainHandler;

    private static HttpClient INSTANCE;

    private HttpClient() {
        client = new OkHttpClient();
        // newBuilder starts from the default client's settings so that only the timeouts change;
        // the built client then replaces the default one.
        OkHttpClient.Builder builder = client.newBuilder();
        //设置超时
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        client = builder.build();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Queues onFailure2 on the main thread; with a null listener the failure is dropped.
     */
    private void postFailure(final Request request, final IOException e, final ResponseListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onFailure2(request, e);
            }
        });
    }

    /**
     * Queues onSuccess on the main thread and catches anything the listener throws there, printing
     * it instead of letting it reach the main looper.
     */
    private void postSuccess(final String response, final ResponseListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    try {
                        listener.onSuccess(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private String lastPathSegment(String url){
        String target=null;
        int index = url.lastIndexOf("/");
        if (index >= 0) target = url.substring(index + 1, url.length());
        else target=url;
       return target;
    }

    /**
     * Builds the single client on first use; every static helper goes through here.
     */
    public static HttpClient getInstance() {
        if (INSTANCE == null) INSTANCE = new HttpClient();
        return INSTANCE;
    }

    /**
     * 下载文件
     *
     * @param url
     * @param saveDir
     * @param listener
     */
    public static void download(String url, String saveDir, ResponseListener listener) {
        getInstance().downloadToFile(url, saveDir, listener);
    }

    /**
     * Asynchronous GET whose body text is passed to listener.onSuccess.
     */
    public static void fetchString(String url,ResponseListener listener){
        getInstance().requestText(url,listener);
    }

    /**
     * Streams the body to saveDir under the url's last segment, overwriting any file of that name.
     * The listener gets the absolute path, or onFailure2 on an unsuccessful status (nothing is
     * written then) or on IOException.
     */
    private void downloadToFile(final String url, final String saveDir, final ResponseListener listener) {
        final Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailure(request, e, listener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // The status check runs after the body stream is opened but before any file is
                    // created; the finally block still closes that stream.
                    if (!response.isSuccessful()) throw new IOException("Unexpected code " + response);
                    String filename=lastPathSegment(url);
                    File file = new File(saveDir, filename);
                    fos = new FileOutputStream(file);
                    // Copies in 2048-byte chunks until read returns -1 at the end of the body.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    // Success is posted only after the whole body is written and flushed, so the
                    // listener never sees a partial file path.
                    fos.flush();
                    //服务器返回的响应已下载
                    postSuccess(file.getAbsolutePath(),listener);
                } catch (IOException e) {
                    postFailure(request, e, listener);
                    e.printStackTrace();
                } finally {
                    if (is != null) is.close();
                    if (fos != null) fos.close();
                }
            }
        });
    }

    /**
     * HTTP get请求
     * @param url
     * @param listener
     */
    private void requestText(final String url, final ResponseListener listener) {
        final Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailure(request, e , listener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body=null;
                try {
                    // No status check is made here, so the body of any HTTP status reaches
                    // onSuccess; the return after a read failure keeps onSuccess from also firing.
                    body= response.body().string();
                } catch (IOException e) {
                    postFailure(request, e, listener);
                    return;
                }
                postSuccess(body, listener);
            }
        });
    }

    /**
     * Blocks until the response arrives; an IOException is printed and null is returned, and a
     * returned Response is left for the caller to read and close.
     */
    private Response requestSync(String url) {
        Request request = new Request.Builder().url(url).build();
        Response response = null;
        try {
            response = client.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    public static Response fetchResponse(String url) {
        return HttpClient.getInstance().requestSync(url);
    }

    private String requestSyncText(String url) {
        // A failed request or an IOException gives null.
        String body=null;
        try {
            Response response = requestSync(url);
            // string() reads the whole body and, in OkHttp, closes it afterward.
            if (response != null) body=response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return body;
    }

    public static String fetchText(String url) {
        return HttpClient.getInstance().requestSyncText(url);
    }

    //POST请求相关
    private void postFormAsync(final String url, final Map<String, String> formMap, final ResponseListener listener) {
        // A null map is treated as empty, which sends a POST with an empty form body.
        Map<String, String> tmpMap = formMap;
        if (formMap == null) tmpMap = new HashMap<>();
        //requestBody构造
        FormBody.Builder formBuilder = new FormBody.Builder();
        Set<Map.Entry<String, String>> tmpEnryList = tmpMap.entrySet();
        for (Map.Entry<String, String> entry : tmpEnryList) {
            String k = entry.getKey().toString();
            // Null values are sent as empty strings, while a null key throws NullPointerException
            // from toString.
            String v = (entry.getValue() == null) ? "" : entry.getValue();
            formBuilder.add(k, v);
        }
        FormBody f = formBuilder.build();
        final Request request = new Request.Builder().url(url).post(f).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailure(request, e, listener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An IOException here is passed to onFailure2.
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    postFailure(request, e, listener);
                    return;
                }
                postSuccess(body, listener);
            }
        });
    }

    //post key-value, response string goes to listener
    public static void postForm(String url, final Map<String, String> formMap, final ResponseListener listener) {
        // Asynchronous form POST; the body text of any status goes to onSuccess, and network or
        // read errors go to onFailure2.
        HttpClient.getInstance().postFormAsync(url, formMap, listener);
    }

    /**
     * Both methods run on the main thread; onSuccess may throw, because postSuccess catches and
     * prints whatever it throws.
     */
    public interface ResponseListener {
        void onSuccess(String responseContent) throws Exception;

        void onFailure2(Request request, IOException e);
    }

}
