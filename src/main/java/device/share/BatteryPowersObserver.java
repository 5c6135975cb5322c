/*
 * Bridges one RxJava response into a waiting coroutine. Each callback logs the outcome and then
 * resumes the continuation the model passed in: with the bean on success, or with an Exception
 * built from the error text on failure.
 */
package device.share;

import com.google.gson.Gson;
import com.sellalio.camera.bean.BatchBatteryBean;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.util.Logger;

import kotlin.coroutines.Continuation;

import app.network.BaseObserver;

public final class BatteryPowersObserver extends BaseObserver<BatchBatteryBean> {

    public final CancellableContinuation<BatchBatteryBean> continuation;

    /**
     * Unchecked cast that narrows the wildcard type to the exact bean type.
     */
    public BatteryPowersObserver(CancellableContinuation<? super BatchBatteryBean> continuation) {
        this.continuation = (CancellableContinuation<BatchBatteryBean>) continuation;
    }

    @Override
    public void handleError(@NotNull String response) {
        Logger.i("BatterPowersModel", Intrinsics.stringPlus("获取电池电量 error : ", response));
        Continuation cont = continuation;
        // createFailure wraps the exception, so the suspended caller of getPowers throws it
        // instead of receiving a value.
        cont.resumeWith(ResultKt.createFailure(new Exception(response)));
    }

    @Override
    public void onSuccess(@NotNull BatchBatteryBean response) {
        Logger.i("BatterPowersModel", Intrinsics.stringPlus("获取电池电量 result : ", new Gson().toJson(response)));
        Continuation cont = continuation;
        // A successful Result is represented by the value itself, so passing response resumes the
        // caller with the bean.
        cont.resumeWith(response);
    }

}
