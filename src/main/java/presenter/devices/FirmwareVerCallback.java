package presenter.devices;

import app.http.GsonParser;

import kotlin.Metadata;

@Metadata(d1 = "\0)\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J \u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016J\u0018\u0010\u000b\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\u00022\u0006\u0010\t\u001a\u00020\nH\u0016\u00a8\u0006\r", d2 = {"com/kotlin/presenter/devices/FirmwareVerModel$getFirmwareVer$2$1",
        "Lcom/prilalix/okhttp/callback/GenericsCallback;", "Lcom/sellalio/camera/bean/FirmwareVerBean;", "onError",
        "", "call", "Lokhttp3/Call;", "e", "Ljava/lang/Exception;", "id", "", "onResponse", "response",
        "SuperGuarder_20230324161457-v5.7.3_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class FirmwareVerCallback extends app.http.callback.JsonCallback<com.sellalio.camera.bean.FirmwareVerBean> {
    public final kotlinx.coroutines.CancellableContinuation<com.sellalio.camera.bean.FirmwareVerBean> $this_suspendCoroutine;

    public FirmwareVerCallback(kotlinx.coroutines.CancellableContinuation<? super com.sellalio.camera.bean.FirmwareVerBean> $this_suspendCoroutine, GsonParser instance) {
        super(instance);
            this.$this_suspendCoroutine = (kotlinx.coroutines.CancellableContinuation<com.sellalio.camera.bean.FirmwareVerBean>)$this_suspendCoroutine;
    }

    @java.lang.Override()
    public void onError(@org.jetbrains.annotations.NotNull()
    okhttp3.Call call, @org.jetbrains.annotations.NotNull()
    java.lang.Exception e, int id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        kotlinx.coroutines.CancellableContinuation<com.sellalio.camera.bean.FirmwareVerBean> $this$resume$iv = this.$this_suspendCoroutine;
        kotlin.Result.Companion $this$resume_u24default$iv$iv = kotlin.Result.Companion;
        // Result 的构造为恒等包装，直接传入失败对象
        $this$resume$iv.resumeWith(kotlin.ResultKt.createFailure((java.lang.Throwable)e));
    }

    @java.lang.Override()
    public void onResponse(@org.jetbrains.annotations.NotNull()
    com.sellalio.camera.bean.FirmwareVerBean response, int id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        kotlinx.coroutines.CancellableContinuation<com.sellalio.camera.bean.FirmwareVerBean> $this$resume$iv = this.$this_suspendCoroutine;
        kotlin.Result.Companion $this$resume_u24default$iv$iv = kotlin.Result.Companion;
        $this$resume$iv.resumeWith(response);
    }
}
