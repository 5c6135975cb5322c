/*
 * Bridges an HTTP JSON callback to a suspended Kotlin coroutine. Either the parsed
 * DurationValidityBean or the request error resumes the waiting continuation, so Kotlin code can
 * await the request directly.
 */
package app.torrarex;

import com.google.gson.Gson;
import com.sellalio.camera.bean.torrarex.DurationValidityBean;

import app.http.GsonParser;
import app.http.callback.JsonCallback;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

import app.util.Logger;

public final class DurationValidityCallback extends JsonCallback<DurationValidityBean> {
    /**
     * Whichever callback runs resumes this continuation; a failure makes the suspended call throw
     * the exception.
     */
    public final CancellableContinuation<? super DurationValidityBean> continuation;


    public DurationValidityCallback(CancellableContinuation<? super DurationValidityBean> continuation, GsonParser parser) {
        super(parser);
        this.continuation = continuation;
    }

    @Override
    public void onError(@NotNull Call call, @NotNull Exception e, int id) {
        Logger.i("TorraRexModel", "getDevServices  onError==" + e.getMessage());
        // resumeWith takes the unboxed Result value: a failure wrapper here
        continuation.resumeWith(ResultKt.createFailure(e));

    }

    @Override
    public void onResponse(@NotNull DurationValidityBean response, int id) {
        // Logs the response, serialised again to JSON with a new Gson, before resuming.
        Logger.i("TorraRexModel", "getDevServices  onResponse==" + new Gson().toJson(response));
        // resumeWith takes the unboxed Result value: the response itself on success
        continuation.resumeWith(response);
    }
}
