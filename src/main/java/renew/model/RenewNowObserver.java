package renew.model;

import com.sellalio.camera.bean.BaseKotlinBean;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;

import app.util.Logger;

import kotlin.coroutines.Continuation;

import network.BaseRapObserver;

public final class RenewNowObserver extends BaseRapObserver<BaseKotlinBean> {
    public final CancellableContinuation<BaseKotlinBean> continuation;

    @SuppressWarnings("unchecked")
    public RenewNowObserver(CancellableContinuation<? super BaseKotlinBean> continuation) {
        this.continuation = (CancellableContinuation<BaseKotlinBean>) continuation;
    }

    @Override
    public void error(@NotNull String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Logger.i("RenewNowModel", "删除消息卡片 error : " + response);
        Continuation<BaseKotlinBean> cont = this.continuation;
        cont.resumeWith(ResultKt.createFailure((Throwable)(new Exception(response))));
    }

    @Override
    public void result(@NotNull BaseKotlinBean response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Logger.i("RenewNowModel", "删除消息卡片 result : " + response);
        Continuation<BaseKotlinBean> cont = this.continuation;
        cont.resumeWith(response);
    }
}
