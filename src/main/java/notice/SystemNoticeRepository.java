/*
 * Exposes four backend calls on system notices as suspending functions: one sends alarm_type and
 * sub_alarm_type, one an id with the locale, one a page number and size with the locale, and one a
 * list of ids with a status. Each wraps the caller's continuation in a cancellable one, resets the
 * shared HttpConfig base URL to ApiUrls.getRestUrlRoot() when they differ, serializes a small map
 * into a JSON body, and sends it through ApiService with AlarmApi auth params. A BaseObserver then
 * resumes the continuation with the response bean or a failure.
 */
package notice;

import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.jvm.internal.Boxing;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseKotlinBean;
import com.sellalio.camera.bean.notices.SystemNoticeDetailsBeans;
import com.sellalio.camera.bean.notices.SystemNoticesBeans;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;
import kotlin.ResultKt;

import app.api2.ApiService;
import app.alarm.AlarmApi;
import app.network.BaseObserver;
import net.ellazo.NetManager;
import http.HttpConfig;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.resources.ApiUrls;

import app.util.AppConfig;
import app.util.Logger;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SystemNoticeRepository {
    /**
     * Log tag for every message this class writes; the observers read it through getTAG when they
     * run, so a later setTAG also changes the tag used for responses still pending.
     */
    private String TAG = SystemNoticeRepository.class.getSimpleName();

    /**
     * Returns the response bean directly if the call has already finished, or the
     * COROUTINE_SUSPENDED marker, after which the caller's coroutine is resumed by one of the
     * observer callbacks below.
     */
    @Nullable
    public final Object deleteSystemNotice(@NotNull LifecycleOwner owner, int alarm_type, int sub_alarm_type, @NotNull Continuation<? super BaseKotlinBean> $completion) {
        // The caller's continuation is intercepted first so resumption is dispatched through the
        // caller's dispatcher; resume mode 1 matches what suspendCancellableCoroutine uses.
        CancellableContinuationImpl cancellableImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted($completion), 1);
        CancellableContinuation cancellable = cancellableImpl;
        ApiService apiService = NetManager.getInstance().getApiService();
        HttpUrl url = HttpConfig.getInstance().getBaseUrl();
        // Point the HTTP client at the current server before sending.
        if (url == null || !Intrinsics.areEqual(url.toString(), ApiUrls.getRestUrlRoot())) {
            // The check compares whole strings, so even a trailing-slash difference between the
            // stored URL and the root causes a reset here.
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        // Gson writes this map as a flat JSON object, e.g. alarm_type 3 and sub_alarm_type 1 give
        // {"alarm_type":3,"sub_alarm_type":1}, with key order taken from the map's iteration.
        Map<String, Object> map = new JSONObject();
        map.put("alarm_type", Boxing.boxInt(alarm_type));
        map.put("sub_alarm_type", Boxing.boxInt(sub_alarm_type));
        String bodyJson = new Gson().toJson(map);
        RequestBody.Companion requestBodyCompanion = RequestBody.Companion;
        // Throws NullPointerException naming bodtJsonString if the serialized string is null,
        // before the body is built.
        Intrinsics.checkNotNullExpressionValue(bodyJson, "bodtJsonString");
        RequestBody body = requestBodyCompanion.create(bodyJson, MediaType.Companion.parse("application/json; charset=utf-8"));
        Logger.i(getTAG(), Intrinsics.stringPlus("\u5220\u9664\u7cfb\u7edf\u6d88\u606f bodtJsonString : ", bodyJson));
        // The request is subscribed on the io scheduler and its result delivered on the main
        // thread; once the owner reaches ON_DESTROY the stream is cut off, so a response arriving
        // later reaches neither onSuccess nor handleError.
        apiService.deleteSystemNotice(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new BaseObserver<BaseKotlinBean>() {
            @Override
            public void onSuccess(@NotNull BaseKotlinBean response) {
                Intrinsics.checkNotNullParameter(response, "response");
                Logger.i(SystemNoticeRepository.this.getTAG(), Intrinsics.stringPlus("\u5220\u9664\u7cfb\u7edf\u6d88\u606f result : ", response));
                Continuation resume = cancellable;
                Result.Companion companion = Result.Companion;
                // A successful Kotlin Result is represented by the value itself, so passing the
                // bean as-is resumes the caller with it as the return value.
                resume.resumeWith(response);
            }

            @Override
            public void handleError(@NotNull String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                Logger.i(SystemNoticeRepository.this.getTAG(), Intrinsics.stringPlus("\u5220\u9664\u7cfb\u7edf\u6d88\u606f result : ", response));
                Continuation resume = cancellable;
                Result.Companion companion = Result.Companion;
                // createFailure marks the value as a failed Result, so the awaiting coroutine
                // throws; an error text "timeout" surfaces to the caller as Exception("timeout").
                resume.resumeWith(ResultKt.createFailure(new Exception(response)));
            }
        });
        // Yields COROUTINE_SUSPENDED while neither callback has resumed the continuation, the
        // usual case since the request runs on another thread; if a callback already resumed it,
        // this is the bean, or the stored failure is thrown.
        Object result = cancellableImpl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Only the suspended case is reported to coroutine debug probes; the marker itself is
            // returned so the caller's state machine suspends.
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return result;
    }

    /**
     * Same flow as deleteSystemNotice; the body carries the id string unchanged plus
     * AppConfig.LOCALE, e.g. id "42" gives fields id "42" and locale, and the result is a
     * SystemNoticeDetailsBeans.
     */
    @Nullable
    public final Object getSysNoticeDetails(@NotNull LifecycleOwner owner, @NotNull String id, @NotNull Continuation<? super SystemNoticeDetailsBeans> $completion) {
        CancellableContinuationImpl cancellableImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted($completion), 1);
        CancellableContinuation cancellable = cancellableImpl;
        ApiService apiService = NetManager.getInstance().getApiService();
        HttpUrl url = HttpConfig.getInstance().getBaseUrl();
        if (url == null || !Intrinsics.areEqual(url.toString(), ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        Map<String, Object> map = new JSONObject();
        map.put("id", id);
        map.put("locale", AppConfig.LOCALE);
        String bodyJson = new Gson().toJson(map);
        RequestBody.Companion requestBodyCompanion = RequestBody.Companion;
        Intrinsics.checkNotNullExpressionValue(bodyJson, "bodtJsonString");
        RequestBody body = requestBodyCompanion.create(bodyJson, MediaType.Companion.parse("application/json; charset=utf-8"));
        Logger.i(getTAG(), Intrinsics.stringPlus("  bodtJsonString : ", bodyJson));
        apiService.getSystemNoticeDetails(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new BaseObserver<SystemNoticeDetailsBeans>() {
            @Override
            public void onSuccess(@NotNull SystemNoticeDetailsBeans response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // The response is re-serialized with Gson for the log, so the logged text is its
                // JSON form rather than its toString.
                Logger.i(SystemNoticeRepository.this.getTAG(), Intrinsics.stringPlus("\u83b7\u53d6\u67d0\u6761\u7cfb\u7edf\u6d88\u606f\u8be6\u60c5 result : ", new Gson().toJson(response)));
                Continuation resume = cancellable;
                Result.Companion companion = Result.Companion;
                resume.resumeWith(response);
            }

            @Override
            public void handleError(@NotNull String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                Logger.i(SystemNoticeRepository.this.getTAG(), Intrinsics.stringPlus("\u83b7\u53d6\u67d0\u6761\u7cfb\u7edf\u6d88\u606f\u8be6\u60c5 result : ", response));
                Continuation resume = cancellable;
                Result.Companion companion = Result.Companion;
                resume.resumeWith(ResultKt.createFailure(new Exception(response)));
            }
        });
        Object result = cancellableImpl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return result;
    }

    /**
     * Same flow as deleteSystemNotice; page_no and page_size are sent as given without range
     * checks, e.g. 1 and 20 give {"page_no":1,"page_size":20,"locale":...}, and zero or negative
     * values go to the server unchanged.
     */
    @Nullable
    public final Object getSysNoticeList(@NotNull LifecycleOwner owner, int page_no, int page_size, @NotNull Continuation<? super SystemNoticesBeans> $completion) {
        CancellableContinuationImpl cancellableImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted($completion), 1);
        CancellableContinuation cancellable = cancellableImpl;
        ApiService apiService = NetManager.getInstance().getApiService();
        HttpUrl url = HttpConfig.getInstance().getBaseUrl();
        if (url == null || !Intrinsics.areEqual(url.toString(), ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        Map<String, Object> map = new JSONObject();
        map.put("page_no", Boxing.boxInt(page_no));
        map.put("page_size", Boxing.boxInt(page_size));
        map.put("locale", AppConfig.LOCALE);
        String bodyJson = new Gson().toJson(map);
        RequestBody.Companion requestBodyCompanion = RequestBody.Companion;
        Intrinsics.checkNotNullExpressionValue(bodyJson, "bodtJsonString");
        RequestBody body = requestBodyCompanion.create(bodyJson, MediaType.Companion.parse("application/json; charset=utf-8"));
        Logger.i(getTAG(), Intrinsics.stringPlus("\u83b7\u53d6\u7cfb\u7edf\u6d88\u606f bodtJsonString : ", bodyJson));
        apiService.listSystemNotices(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new BaseObserver<SystemNoticesBeans>() {
            @Override
            public void onSuccess(@NotNull SystemNoticesBeans response) {
                Intrinsics.checkNotNullParameter(response, "response");
                Logger.i(SystemNoticeRepository.this.getTAG(), Intrinsics.stringPlus("\u83b7\u53d6\u7cfb\u7edf\u6d88\u606f result : ", new Gson().toJson(response)));
                Continuation resume = cancellable;
                Result.Companion companion = Result.Companion;
                resume.resumeWith(response);
            }

            @Override
            public void handleError(@NotNull String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                Logger.i(SystemNoticeRepository.this.getTAG(), Intrinsics.stringPlus("\u83b7\u53d6\u7cfb\u7edf\u6d88\u606f result : ", response));
                Continuation resume = cancellable;
                Result.Companion companion = Result.Companion;
                resume.resumeWith(ResultKt.createFailure(new Exception(response)));
            }
        });
        Object result = cancellableImpl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return result;
    }

    public final String getTAG() {
        return this.TAG;
    }

    /**
     * Same flow as deleteSystemNotice; the ids list becomes a JSON array, e.g. ["a","b"] with
     * status 1 gives {"ids":["a","b"],"status":1}, and an empty list is sent as [].
     */
    @Nullable
    public final Object setSysNoticeModify(@NotNull LifecycleOwner owner, @NotNull ArrayList<String> ids, int status, @NotNull Continuation<? super BaseKotlinBean> $completion) {
        CancellableContinuationImpl cancellableImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted($completion), 1);
        CancellableContinuation cancellable = cancellableImpl;
        ApiService apiService = NetManager.getInstance().getApiService();
        HttpUrl url = HttpConfig.getInstance().getBaseUrl();
        if (url == null || !Intrinsics.areEqual(url.toString(), ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        Map<String, Object> map = new JSONObject();
        map.put("ids", ids);
        map.put("status", Boxing.boxInt(status));
        String bodyJson = new Gson().toJson(map);
        RequestBody.Companion requestBodyCompanion = RequestBody.Companion;
        Intrinsics.checkNotNullExpressionValue(bodyJson, "bodtJsonString");
        RequestBody body = requestBodyCompanion.create(bodyJson, MediaType.Companion.parse("application/json; charset=utf-8"));
        // Logs the outgoing body, every id included, before the request is sent.
        Logger.i(getTAG(), Intrinsics.stringPlus("  bodtJsonString : ", bodyJson));
        apiService.modifySystemNotice(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new BaseObserver<BaseKotlinBean>() {
            @Override
            public void onSuccess(@NotNull BaseKotlinBean response) {
                Intrinsics.checkNotNullParameter(response, "response");
                Logger.i(SystemNoticeRepository.this.getTAG(), Intrinsics.stringPlus("\u66f4\u65b0\u7cfb\u7edf\u6d88\u606f\u72b6\u6001 result : ", new Gson().toJson(response)));
                Continuation resume = cancellable;
                Result.Companion companion = Result.Companion;
                resume.resumeWith(response);
            }

            @Override
            public void handleError(@NotNull String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                Logger.i(SystemNoticeRepository.this.getTAG(), Intrinsics.stringPlus("\u66f4\u65b0\u7cfb\u7edf\u6d88\u606f\u72b6\u6001 result : ", response));
                Continuation resume = cancellable;
                Result.Companion companion = Result.Companion;
                // As in the other methods, a failed call resumes the caller with an Exception
                // carrying the error text.
                resume.resumeWith(ResultKt.createFailure(new Exception(response)));
            }
        });
        Object result = cancellableImpl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return result;
    }

    /**
     * No null check is made; the value is handed as-is to Logger.i as the tag.
     */
    public final void setTAG(String tag) {
        this.TAG = tag;
    }
}
