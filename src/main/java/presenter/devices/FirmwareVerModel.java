/*
 * Fetches firmware version data for a device serial over HTTP, in continuation-passing form. It
 * wraps the caller's continuation in a cancellable one and queues the request with a callback that
 * resumes it with the parsed bean or the error. It then returns either the COROUTINE_SUSPENDED
 * marker or a result that is already available.
 */
package presenter.devices;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;

import app.resources.ApiUrls;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppConfig;

public final class FirmwareVerModel {

    @Nullable
    public final Object getFirmwareVer(@NotNull()
            String sn, @NotNull()
            String pal, @NotNull()
            String lang, @NotNull()
            kotlin.coroutines.Continuation<? super com.sellalio.camera.bean.FirmwareVerBean> $completion) {
        // Mode 1 is the cancellable resume mode, and the intercepted continuation makes the resume
        // run on the caller's dispatcher.
        final kotlinx.coroutines.CancellableContinuationImpl<com.sellalio.camera.bean.FirmwareVerBean> cancellable = new kotlinx.coroutines.CancellableContinuationImpl<com.sellalio.camera.bean.FirmwareVerBean>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted($completion), 1);
        // max_size is fixed at 1, and the access token is read from AppConfig at call time.
        HttpRequestBuilder.getInstance().url(kotlin.jvm.internal.Intrinsics.stringPlus(ApiUrls.restBaseUrl, "/api/v3/devices/firmware")).header("app_key", "YOUR_APP_KEY").header("app_secret", "YOUR_APP_SECRET").header("access_token", AppConfig.accessToken).param("sn", sn).param("lang", lang).param("pal", pal).param("max_size", "1").build().enqueue(new FirmwareVerCallback(cancellable, new GsonParser()));
        // getResult returns COROUTINE_SUSPENDED while the callback has not resumed yet, which
        // tells the caller to wait for the later resume.
        java.lang.Object object = cancellable.getResult();
        if (object == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return object;
    }
}
