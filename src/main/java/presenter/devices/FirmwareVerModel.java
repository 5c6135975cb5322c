package presenter.devices;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;

import app.resources.ApiUrls;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppConfig;

@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J)\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u0006H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\t\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\n", d2 = {"Lcom/kotlin/presenter/devices/FirmwareVerModel;",
        "", "()V", "getFirmwareVer", "Lcom/sellalio/camera/bean/FirmwareVerBean;", "sn", "", "pal", "lang",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "SuperGuarder_20230324161457-v5.7.3_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class FirmwareVerModel {

    @Nullable
    public final Object getFirmwareVer(@NotNull()
            String sn, @NotNull()
            String pal, @NotNull()
            String lang, @NotNull()
            kotlin.coroutines.Continuation<? super com.sellalio.camera.bean.FirmwareVerBean> $completion) {
        final kotlinx.coroutines.CancellableContinuationImpl<com.sellalio.camera.bean.FirmwareVerBean> cancellable = new kotlinx.coroutines.CancellableContinuationImpl<com.sellalio.camera.bean.FirmwareVerBean>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted($completion), 1);
        HttpRequestBuilder.getInstance().url(kotlin.jvm.internal.Intrinsics.stringPlus(ApiUrls.restBaseUrl, "/api/v3/devices/firmware")).header("app_key", "YOUR_APP_KEY").header("app_secret", "YOUR_APP_SECRET").header("access_token", AppConfig.accessToken).param("sn", sn).param("lang", lang).param("pal", pal).param("max_size", "1").build().enqueue(new FirmwareVerCallback(cancellable, new GsonParser()));
        java.lang.Object object = cancellable.getResult();
        if (object == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return object;
    }
}
