/*
 * Turns two coupon-detail REST calls into Kotlin suspend functions. Each method creates a
 * cancellable continuation and resets the shared HttpConfig base URL to the REST root if it
 * differs. It then posts a JSON body holding the ticket id and subscribes an observer that resumes
 * the continuation with the bean or a failure. Requests run on the IO scheduler and deliver on the
 * main thread, and the subscription is bound to the owner's ON_DESTROY. Callers must treat the
 * return value as a suspend result: either the finished value or the suspended marker.
 */
package app.coupon;

import app.api2.ApiService;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.DiscountDetailsBean;
import com.sellalio.camera.bean.ExchangeDetailsBean;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import http.HttpConfig;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import net.ellazo.NetManager;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.resources.ApiUrls;

import app.alarm.AlarmApi;

import app.util.Logger;

public final class CouponModel {

    @Nullable
    public final Object getDiscountDetails(@NotNull()
    LifecycleOwner owner, @NotNull()
    String discount_ticket_id, @NotNull()
    Continuation<? super DiscountDetailsBean> $completion) {
        // The caller's continuation is intercepted so the resume is dispatched on the caller's
        // dispatcher rather than on the Rx main-thread callback directly.
        CancellableContinuationImpl continuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted($completion), 1);
        ApiService apiService = NetManager.getInstance().getApiService();
        HttpUrl baseUrl = HttpConfig.getInstance().getBaseUrl();
        // Point the HTTP client at the API server when it is unset or set elsewhere.
        if (baseUrl == null || !baseUrl.toString().equals(ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        // JSONObject implements Map, and Gson serialises it as a plain map, so an id of "42" gives
        // the body {"discount_ticket_dtl_id":"42"}.
        Map<String, Object> params = new JSONObject();
        params.put("discount_ticket_dtl_id", discount_ticket_id);
        String bodyJsonString = new Gson().toJson(params);
        RequestBody.Companion companion = RequestBody.Companion;
        RequestBody body = companion.create(bodyJsonString, MediaType.Companion.parse("application/json; charset=utf-8"));
        Logger.i("CouponModel", "\u83b7\u53d6\u4f18\u60e0\u5377\u8be6\u60c5 bodtJsonString : " + bodyJsonString);
        apiService.getDiscountDetails(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DiscountDetailsObserver(continuation));
        // This returns the suspended marker until an observer resumes the continuation; if it has
        // already resumed, it returns the bean or throws the stored failure.
        Object result = continuation.getResult();
        // The debug probe is only told about a real suspension, not about a result that was
        // already available.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return result;
    }

    /**
     * Follows the same steps as getDiscountDetails but calls getRedeemCodeDetails and resumes with
     * an ExchangeDetailsBean; the body key is the same discount_ticket_dtl_id.
     */
    @Nullable
    public final Object getExchangeDetails(@NotNull()
    LifecycleOwner owner, @NotNull()
    String discount_ticket_id, @NotNull()
    Continuation<? super ExchangeDetailsBean> $completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted($completion), 1);
        ApiService apiService = NetManager.getInstance().getApiService();
        HttpUrl baseUrl = HttpConfig.getInstance().getBaseUrl();
        // Point the HTTP client at the API server when it is unset or set elsewhere.
        if (baseUrl == null || !baseUrl.toString().equals(ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        Map<String, Object> params = new JSONObject();
        params.put("discount_ticket_dtl_id", discount_ticket_id);
        String bodyJsonString = new Gson().toJson(params);
        RequestBody.Companion companion = RequestBody.Companion;
        RequestBody body = companion.create(bodyJsonString, MediaType.Companion.parse("application/json; charset=utf-8"));
        Logger.i("CouponModel", "\u83b7\u53d6\u5151\u6362\u5238\u8be6\u60c5 bodtJsonString : " + bodyJsonString);
        apiService.getRedeemCodeDetails(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new ExchangeDetailsObserver(continuation));
        Object result = continuation.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return result;
    }

    /**
     * The class holds no fields, so one instance can serve any number of calls.
     */
    public CouponModel() {
        super();
    }
}
