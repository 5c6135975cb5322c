package presenter.devices;

import app.network.BaseObserver;

import kotlin.Metadata;

import app.util.Logger;

@Metadata(d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\u0007\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0002H\u0016\u00a8\u0006\b", d2 = {"com/kotlin/presenter/devices/TerritorialLimitModel$getTerritorialLimitInfo$2$1",
        "Lcom/sellalio/camera/network/observer/BaseRapObserver;",
        "Lcom/sellalio/camera/bean/devices/TerritorialLimitBean;", "error", "", "response", "", "result",
        "SuperGuarder_20230324161457-v5.7.3_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class TerritorialLimitCallback extends BaseObserver<com.sellalio.camera.bean.devices.TerritorialLimitBean> {
    public final kotlinx.coroutines.CancellableContinuation<com.sellalio.camera.bean.devices.TerritorialLimitBean> $this_suspendCoroutine;
    public TerritorialLimitCallback(kotlinx.coroutines.CancellableContinuation<? super com.sellalio.camera.bean.devices.TerritorialLimitBean> $this_suspendCoroutine) {
        super();
            this.$this_suspendCoroutine = (kotlinx.coroutines.CancellableContinuation<com.sellalio.camera.bean.devices.TerritorialLimitBean>)$this_suspendCoroutine;
    }

    @java.lang.Override()
    public void handleError(@org.jetbrains.annotations.NotNull()
    java.lang.String response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");

        Logger.i("TerritorialLimitModel", kotlin.jvm.internal.Intrinsics.stringPlus("error : ", response));

        kotlinx.coroutines.CancellableContinuation<com.sellalio.camera.bean.devices.TerritorialLimitBean> $this$resume$iv = this.$this_suspendCoroutine;
        kotlin.Result.Companion $this$resume_u24default$iv$iv = kotlin.Result.Companion;
        // Result 的构造为恒等包装，直接传入失败对象
        $this$resume$iv.resumeWith(kotlin.ResultKt.createFailure((java.lang.Throwable)(new java.lang.Exception(response))));
    }

    @java.lang.Override()
    public void onSuccess(@org.jetbrains.annotations.NotNull()
    com.sellalio.camera.bean.devices.TerritorialLimitBean response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");

        Logger.i("TerritorialLimitModel", kotlin.jvm.internal.Intrinsics.stringPlus("result : ", new com.google.gson.Gson().toJson(response)));
        kotlinx.coroutines.CancellableContinuation<com.sellalio.camera.bean.devices.TerritorialLimitBean> $this$resume$iv = this.$this_suspendCoroutine;
        kotlin.Result.Companion $this$resume_u24default$iv$iv = kotlin.Result.Companion;
        $this$resume$iv.resumeWith(response);
    }
}
