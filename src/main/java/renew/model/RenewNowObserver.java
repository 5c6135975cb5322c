/*
 * Bridges the RxJava renewal request back to a suspended coroutine. A successful response resumes
 * the stored continuation with the bean, and an error string resumes it with a failure wrapping an
 * Exception that carries that string.
 */
package renew.model;

import com.sellalio.camera.bean.BaseKotlinBean;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;

import app.util.Logger;

import kotlin.coroutines.Continuation;

import app.network.BaseObserver;

public final class RenewNowObserver extends BaseObserver<BaseKotlinBean> {
    public final CancellableContinuation<BaseKotlinBean> continuation;

    @SuppressWarnings("unchecked")
    public RenewNowObserver(CancellableContinuation<? super BaseKotlinBean> continuation) {
        // The unchecked cast narrows the wildcard so that resumeWith accepts a BaseKotlinBean,
        // which is the only type this observer passes.
        this.continuation = (CancellableContinuation<BaseKotlinBean>) continuation;
    }

    @Override
    public void handleError(@NotNull String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Logger.i("RenewNowModel", "删除消息卡片 error : " + response);
        Continuation<BaseKotlinBean> cont = this.continuation;
        // createFailure wraps the exception so that the suspended caller receives it as a thrown
        // error.
        cont.resumeWith(ResultKt.createFailure((Throwable)(new Exception(response))));
    }

    @Override
    public void onSuccess(@NotNull BaseKotlinBean response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Logger.i("RenewNowModel", "删除消息卡片 result : " + response);
        Continuation<BaseKotlinBean> cont = this.continuation;
        cont.resumeWith(response);
    }
}
