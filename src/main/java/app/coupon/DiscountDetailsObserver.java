/*
 * Bridges BaseObserver callbacks to a suspended discount-details call. A success logs the bean as
 * JSON and resumes the continuation with it. An error wraps the message in an Exception and
 * resumes with that failure.
 */
package app.coupon;

import com.google.gson.Gson;
import com.sellalio.camera.bean.DiscountDetailsBean;

import kotlinx.coroutines.CancellableContinuation;

import app.network.BaseObserver;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

import app.util.Logger;

/**
 * Resumes the suspended discount details request with the server's answer.
 */
public final class DiscountDetailsObserver extends BaseObserver<DiscountDetailsBean> {
    public final CancellableContinuation<DiscountDetailsBean> continuation;

    @Override()
    public void onSuccess(@NotNull()
    DiscountDetailsBean response) {
        Logger.i("CouponModel", "\u83b7\u53d6\u4f18\u60e0\u5377\u8be6\u60c5 result : " + new Gson().toJson(response));
        // Passing the bean straight to resumeWith counts as a successful Result, because Kotlin's
        // Result stores a success as the raw value.
        continuation.resumeWith(response);
    }

    @Override()
    public void handleError(@NotNull()
    java.lang.String response) {
        Logger.i("CouponModel", "\u83b7\u53d6\u4f18\u60e0\u5377\u8be6\u60c5 error : " + response);
        // createFailure wraps the Exception so the awaiting caller sees it thrown instead of
        // receiving a value.
        continuation.resumeWith(ResultKt.createFailure(new Exception(response)));
    }

    @SuppressWarnings("unchecked")
    public DiscountDetailsObserver(CancellableContinuation<? super DiscountDetailsBean> continuation) {
        // The unchecked cast narrows the wildcard so resumeWith accepts the bean; this observer
        // only ever resumes with a DiscountDetailsBean or a failure.
        this.continuation = (CancellableContinuation<DiscountDetailsBean>) continuation;
    }
}
