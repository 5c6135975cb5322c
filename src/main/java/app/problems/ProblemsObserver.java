/*
 * Bridges an Rx request result back into a suspended coroutine. The success hook resumes the held
 * continuation with the ProblemsResponse, and the error hook resumes it with a failure.
 */
package app.problems;

import com.google.gson.Gson;
import com.sellalio.camera.bean.ProblemsResponse;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

import app.util.Logger;

import app.network.BaseObserver;

public final class ProblemsObserver extends BaseObserver<ProblemsResponse> {

    @Override()
    public void onSuccess(@org.jetbrains.annotations.NotNull()
    ProblemsResponse response) {
        Logger.i("ProblemsModel", "获取问题列表 result : " + new Gson().toJson(response));
        // A successful Result is passed as the plain value from Java
        cancellable.resumeWith(response);
    }

    @Override()
    public void handleError(@org.jetbrains.annotations.NotNull()
    String response) {
        Logger.i("ProblemsModel", "获取问题列表 error : " + response);
        // The error text is wrapped in an Exception and resumed as a failed Result, so the
        // coroutine awaiting getProblems throws it at its suspension point.
        Throwable throwable = new Exception(response);
        cancellable.resumeWith(ResultKt.createFailure(throwable));
    }

    public final CancellableContinuation<? super ProblemsResponse> cancellable;

    public ProblemsObserver(CancellableContinuation<? super ProblemsResponse> cancellable) {
        super();
        this.cancellable = cancellable;
    }
}
