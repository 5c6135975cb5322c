/*
 * Writes one log line before handing the request down the chain and one after the response
 * returns, timing the round trip with System.nanoTime.
 */
package net.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.util.Logger;

/** Logs each request's method and URL, and the answer's code and time, under the given tag. */
public class LoggingInterceptor implements Interceptor {

    private final String tag;

    public LoggingInterceptor(String tag) {
        this.tag = tag;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Logger.i(tag, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // Dividing nanoseconds by 1,000,000 gives whole milliseconds, for example 2,500,000 ns
        // logs as 2ms. If proceed throws, no closing line is written.
        Logger.i(tag, "<-- " + response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
        return response;
    }
}
