/*
 * Wraps one OkHttp Request and its int id, and sends it through HttpRequestBuilder's shared
 * client. Each callback step is handed to that builder's executor. The call field is set only when
 * execute runs, so cancel before then does nothing. Every outcome (transport failure,
 * cancellation, a rejected response or a parse exception) either ends in onResponse followed by
 * onAfter or goes through fail to onError followed by onAfter.
 */
package app.http.request;

import java.io.IOException;

import app.http.HttpRequestBuilder;
import app.http.callback.Callback2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One built request. execute() (and its other names) sends it asynchronously: onBefore, then
 * onResponse with the parsed body or onError, then onAfter, all on the main thread. The body is
 * parsed on OkHttp's thread by the callback's parseNetworkResponse.
 */
public class RequestCall {

    private final Request request;
    private final int id;
    /**
     * This is null until execute runs. A second execute replaces it, so cancel then reaches only
     * the latest call.
     */
    private Call call;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public Request getRequest() {
        return request;
    }

    public Call getCall() {
        return call;
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    @SuppressWarnings("unchecked")
    public void execute(Callback2 callback) {
        // A null callback is replaced with Callback2.emptyCallback, so none of the later steps
        // need null checks.
        final Callback2<Object> cb = callback != null ? callback : Callback2.emptyCallback;
        final HttpRequestBuilder http = HttpRequestBuilder.getInstance();
        // onBefore is handed to the executor rather than run on the caller's thread.
        http.getExecutor().execute(() -> cb.onBefore(request, id));
        call = http.getClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(http, cb, c, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    // A call that was canceled after its response arrived is reported as
                    // IOException("Canceled") and is not parsed.
                    if (c.isCanceled()) {
                        fail(http, cb, c, new IOException("Canceled"));
                        return;
                    }
                    // The callback decides validity. A rejection becomes an error naming the code,
                    // e.g. "request failed, response code is 404".
                    if (!cb.isValid(response, id)) {
                        fail(http, cb, c, new IOException("request failed, response code is " + response.code()));
                        return;
                    }
                    // Parsing runs here on OkHttp's thread; only the parsed result moves to the
                    // executor.
                    final Object result = cb.parseNetworkResponse(response, id);
                    http.getExecutor().execute(() -> {
                        cb.onResponse(result, id);
                        cb.onAfter(id);
                    });
                } catch (Exception e) {
                    // An exception thrown by isValid or parseNetworkResponse becomes onError.
                    fail(http, cb, c, e);
                } finally {
                    // This runs on every path, so parseNetworkResponse must finish reading the
                    // body before it returns.
                    response.close();
                }
            }
        });
    }

    /**
     * onError and onAfter run together in one executor task.
     */
    private void fail(HttpRequestBuilder http, Callback2<Object> cb, Call c, Exception e) {
        http.getExecutor().execute(() -> {
            cb.onError(c, e, id);
            cb.onAfter(id);
        });
    }

    /**
     * enqueue and setOnCallback are other names for execute.
     */
    public void enqueue(Callback2 callback) {
        execute(callback);
    }

    public void setOnCallback(Callback2 callback) {
        execute(callback);
    }
}
