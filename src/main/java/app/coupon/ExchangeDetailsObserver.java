/*
 * Feeds the outcome of a redeem-code request back into the suspended getExchangeDetails call.
 * Successes resume with the logged ExchangeDetailsBean. Error strings become an Exception and
 * resume the caller with that failure.
 */
package app.coupon;

import com.google.gson.Gson;
import com.sellalio.camera.bean.ExchangeDetailsBean;

import kotlinx.coroutines.CancellableContinuation;

import app.network.BaseObserver;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

import app.util.Logger;

/**
 * Resumes the suspended exchange details request with the server's answer.
 */
public final class ExchangeDetailsObserver extends BaseObserver<ExchangeDetailsBean> {
    public final CancellableContinuation<ExchangeDetailsBean> continuation;

    @Override()
    public void onSuccess(@NotNull()
    ExchangeDetailsBean response) {
        Logger.i("CouponModel", "\u83b7\u53d6\u5151\u6362\u5238\u8be6\u60c5 result : " + new Gson().toJson(response));
        // A raw value handed to resumeWith is treated as Result success, so the bean needs no
        // wrapper.
        continuation.resumeWith(response);
    }

    @Override()
    public void handleError(@NotNull()
    java.lang.String response) {
        Logger.i("CouponModel", "\u83b7\u53d6\u5151\u6362\u5238\u8be6\u60c5 error : " + response);
        // The failure Result makes the suspended caller throw this Exception carrying the server's
        // error text.
        continuation.resumeWith(ResultKt.createFailure(new Exception(response)));
    }

    @SuppressWarnings("unchecked")
    public ExchangeDetailsObserver(CancellableContinuation<? super ExchangeDetailsBean> continuation) {
        // The cast lets resumeWith accept ExchangeDetailsBean; only that type or a failure is ever
        // passed.
        this.continuation = (CancellableContinuation<ExchangeDetailsBean>) continuation;
    }
}
