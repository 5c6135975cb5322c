/*
 * Bridges one RxJava response for the device-sharer query into a waiting coroutine. Each callback
 * logs the outcome under the model's tag and then resumes the stored continuation: with the bean
 * on success, or with an Exception carrying the error text on failure.
 */
package device.share;

import com.google.gson.Gson;
import com.sellalio.camera.bean.devices.DeviceSharerBean;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.util.Logger;

import kotlin.coroutines.Continuation;

import app.network.BaseObserver;

public final class DeviceSharerObserver extends BaseObserver<DeviceSharerBean> {

    public final CancellableContinuation<DeviceSharerBean> continuation;

    /**
     * Unchecked cast that narrows the wildcard type to the exact bean type.
     */
    public DeviceSharerObserver(CancellableContinuation<? super DeviceSharerBean> continuation) {
        this.continuation = (CancellableContinuation<DeviceSharerBean>) continuation;
    }

    @Override
    public void handleError(@NotNull String response) {
        Logger.i("DeviceSharerModel", Intrinsics.stringPlus("获取设备分享者 error : ", response));
        Continuation cont = continuation;
        // createFailure wraps the exception, so the suspended caller of getDeviceSharer throws it
        // rather than receiving a bean.
        cont.resumeWith(ResultKt.createFailure(new Exception(response)));
    }

    @Override
    public void onSuccess(@NotNull DeviceSharerBean response) {
        Logger.i("DeviceSharerModel", Intrinsics.stringPlus("获取设备分享者 result : ", new Gson().toJson(response)));
        Continuation cont = continuation;
        // A successful Result is the bare value, so passing response resumes the caller with the
        // bean.
        cont.resumeWith(response);
    }

}
