package http;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.util.Logger;

/**
 * The base URL that the shared Retrofit client (net.ellazo.NetManager) sends to. Its requests are
 * built on a fixed base; the interceptor that {@link #configure} adds moves each one to the scheme,
 * host and port set here, so a model points the client at the REST or server root before it calls.
 */
public class HttpConfig {

    private static final HttpConfig INSTANCE = new HttpConfig();

    private volatile HttpUrl baseUrl;
    private volatile boolean logEnabled = true;

    public static HttpConfig getInstance() {
        return INSTANCE;
    }

    /** The base URL requests go to, or null while none is set. */
    public HttpUrl getBaseUrl() {
        return baseUrl;
    }

    public HttpUrl getUrl() {
        return baseUrl;
    }

    public HttpUrl getHttpUrl() {
        return baseUrl;
    }

    /** Points later requests at url ("https://host[:port]/..."); an unparsable url is ignored. */
    public void setBaseUrl(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed != null) {
            baseUrl = parsed;
        }
    }

    public void setUrl(String url) {
        setBaseUrl(url);
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Adds to the builder the interceptor that sends each request to the base URL set here. */
    public OkHttpClient.Builder configure(OkHttpClient.Builder builder) {
        return builder.addInterceptor(new Interceptor() {
            @NonNull
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl base = baseUrl;
                if (base != null) {
                    HttpUrl url = request.url().newBuilder()
                            .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                    if (logEnabled) {
                        Logger.i("HttpConfig", request.url() + " -> " + url);
                    }
                    request = request.newBuilder().url(url).build();
                }
                return chain.proceed(request);
            }
        });
    }
}
