package app.torrarex;

import app.alarm.AlarmApi;
import app.api2.ApiService;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.request.RequestCall;
import net.ellazo.NetManager;
import http.HttpConfig;
import app.network.BaseObserver;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseKotlinBean;
import com.sellalio.camera.bean.torrarex.DurationPlansBean;
import com.sellalio.camera.bean.torrarex.DurationValidityBean;
import com.sellalio.camera.bean.torrarex.DurationVideosBean;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import kotlin.Metadata;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DurationPlanClient {
    private final String tag = app.torrarex.DurationPlanClient.class.getSimpleName();

    public static final String access$getTag(DurationPlanClient instance) {
        return instance.tag;
    }

    @Nullable
    public final Object setDurationPlan(@NotNull LifecycleOwner owner, @NotNull String device_id, long start_time, long record_duration, long timezone_seconds, @NotNull Continuation<? super BaseKotlinBean> completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        CancellableContinuation cancellable = continuation;
        ApiService apiService = NetManager.getInstance().getApiService();
        HttpUrl url = HttpConfig.getInstance().getUrl();
        if (url == null || !Intrinsics.areEqual(url.toString(), ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setUrl(ApiUrls.getRestUrlRoot());
        }
        Map<String, Object> map = new JSONObject();
        map.put("device_id", device_id);
        map.put("start_time", Boxing.boxLong(start_time));
        map.put("record_duration", Boxing.boxLong(record_duration));
        map.put("timezone_seconds", Boxing.boxLong(timezone_seconds));
        String bodtJsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bodtJsonString);
        Logger.info(access$getTag(this), "录制计划-设置 bodtJsonString : " + bodtJsonString);
        apiService.setDurationPlan(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(new BaseObserver<BaseKotlinBean>() {
            @Override // app.network.BaseObserver
            public void onSuccess(@NotNull BaseKotlinBean t) {
                Logger.info(DurationPlanClient.access$getTag(DurationPlanClient.this), Intrinsics.stringPlus("录制计划-设置 result : ", new Gson().toJson(t)));
                Continuation target = cancellable;
                Result.Companion companion = Result.Companion;
                target.resumeWith(t);
            }

            @Override // app.network.BaseObserver
            public void handleError(@NotNull String errorMsg) {
                Logger.info(DurationPlanClient.access$getTag(DurationPlanClient.this), Intrinsics.stringPlus("录制计划-设置 error : ", errorMsg));
                Continuation target = cancellable;
                Exception exc = new Exception(errorMsg);
                Result.Companion companion = Result.Companion;
                target.resumeWith(ResultKt.createFailure(exc));
            }
        });
        Object result = continuation.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }

    @Nullable
    public final Object deleteDurationPlan(@NotNull LifecycleOwner owner, @NotNull String id, @NotNull Continuation<? super BaseKotlinBean> completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        CancellableContinuation cancellable = continuation;
        ApiService apiService = NetManager.getInstance().getApiService();
        HttpUrl url = HttpConfig.getInstance().getUrl();
        if (url == null || !Intrinsics.areEqual(url.toString(), ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setUrl(ApiUrls.getRestUrlRoot());
        }
        Map<String, Object> map = new JSONObject();
        map.put("id", id);
        String bodtJsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bodtJsonString);
        Logger.info(access$getTag(this), "录制计划-删除 bodtJsonString : " + bodtJsonString);
        apiService.deleteDurationPlan(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(new BaseObserver<BaseKotlinBean>() {
            @Override // app.network.BaseObserver
            public void onSuccess(@NotNull BaseKotlinBean t) {
                Logger.info(DurationPlanClient.access$getTag(DurationPlanClient.this), Intrinsics.stringPlus("录制计划-删除 result : ", new Gson().toJson(t)));
                Continuation target = cancellable;
                Result.Companion companion = Result.Companion;
                target.resumeWith(t);
            }

            @Override // app.network.BaseObserver
            public void handleError(@NotNull String errorMsg) {
                Logger.info(DurationPlanClient.access$getTag(DurationPlanClient.this), Intrinsics.stringPlus("录制计划-删除 error : ", errorMsg));
                Continuation target = cancellable;
                Exception exc = new Exception(errorMsg);
                Result.Companion companion = Result.Companion;
                target.resumeWith(ResultKt.createFailure(exc));
            }
        });
        Object result = continuation.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }

    @Nullable
    public final Object stopDurationPlan(@NotNull LifecycleOwner owner, @NotNull String id, @NotNull Continuation<? super BaseKotlinBean> completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        CancellableContinuation cancellable = continuation;
        ApiService apiService = NetManager.getInstance().getApiService();
        HttpUrl url = HttpConfig.getInstance().getUrl();
        if (url == null || !Intrinsics.areEqual(url.toString(), ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setUrl(ApiUrls.getRestUrlRoot());
        }
        Map<String, Object> map = new JSONObject();
        map.put("id", id);
        String bodtJsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bodtJsonString);
        Logger.info(access$getTag(this), "录制计划-停止 bodtJsonString : " + bodtJsonString);
        apiService.stopDurationPlan(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(new BaseObserver<BaseKotlinBean>() {
            @Override // app.network.BaseObserver
            public void onSuccess(@NotNull BaseKotlinBean t) {
                Logger.info(DurationPlanClient.access$getTag(DurationPlanClient.this), Intrinsics.stringPlus("录制计划-停止 result : ", new Gson().toJson(t)));
                Continuation target = cancellable;
                Result.Companion companion = Result.Companion;
                target.resumeWith(t);
            }

            @Override // app.network.BaseObserver
            public void handleError(@NotNull String errorMsg) {
                Logger.info(DurationPlanClient.access$getTag(DurationPlanClient.this), Intrinsics.stringPlus("录制计划-停止 error : ", errorMsg));
                Continuation target = cancellable;
                Exception exc = new Exception(errorMsg);
                Result.Companion companion = Result.Companion;
                target.resumeWith(ResultKt.createFailure(exc));
            }
        });
        Object result = continuation.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }

    @Nullable
    public final Object finishRecordingPlan(@NotNull LifecycleOwner owner, @NotNull String id, @NotNull Continuation<? super BaseKotlinBean> completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        CancellableContinuation cancellable = continuation;
        ApiService apiService = NetManager.getInstance().getApiService();
        HttpUrl url = HttpConfig.getInstance().getUrl();
        if (url == null || !Intrinsics.areEqual(url.toString(), ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setUrl(ApiUrls.getRestUrlRoot());
        }
        Map<String, Object> map = new JSONObject();
        map.put("id", id);
        String bodtJsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bodtJsonString);
        Logger.info(access$getTag(this), "录制计划-提前结束 bodtJsonString : " + bodtJsonString);
        apiService.finishDurationPlan(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(new BaseObserver<BaseKotlinBean>() {
            @Override // app.network.BaseObserver
            public void onSuccess(@NotNull BaseKotlinBean t) {
                Logger.info(DurationPlanClient.access$getTag(DurationPlanClient.this), Intrinsics.stringPlus("录制计划-提前结束 result : ", new Gson().toJson(t)));
                Continuation target = cancellable;
                Result.Companion companion = Result.Companion;
                target.resumeWith(t);
            }

            @Override // app.network.BaseObserver
            public void handleError(@NotNull String errorMsg) {
                Logger.info(DurationPlanClient.access$getTag(DurationPlanClient.this), Intrinsics.stringPlus("录制计划-提前结束 error : ", errorMsg));
                Continuation target = cancellable;
                Exception exc = new Exception(errorMsg);
                Result.Companion companion = Result.Companion;
                target.resumeWith(ResultKt.createFailure(exc));
            }
        });
        Object result = continuation.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }

    @Nullable
    public final Object recoverDurationPlan(@NotNull LifecycleOwner owner, @NotNull String id, @NotNull Continuation<? super BaseKotlinBean> completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        CancellableContinuation cancellable = continuation;
        ApiService apiService = NetManager.getInstance().getApiService();
        HttpUrl url = HttpConfig.getInstance().getUrl();
        if (url == null || !Intrinsics.areEqual(url.toString(), ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setUrl(ApiUrls.getRestUrlRoot());
        }
        Map<String, Object> map = new JSONObject();
        map.put("id", id);
        String bodtJsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bodtJsonString);
        Logger.info(access$getTag(this), "录制计划-恢复 bodtJsonString : " + bodtJsonString);
        apiService.recoverDurationPlan(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(new BaseObserver<BaseKotlinBean>() {
            @Override // app.network.BaseObserver
            public void onSuccess(@NotNull BaseKotlinBean t) {
                Logger.info(DurationPlanClient.access$getTag(DurationPlanClient.this), Intrinsics.stringPlus("录制计划-恢复 result : ", new Gson().toJson(t)));
                Continuation target = cancellable;
                Result.Companion companion = Result.Companion;
                target.resumeWith(t);
            }

            @Override // app.network.BaseObserver
            public void handleError(@NotNull String errorMsg) {
                Logger.info(DurationPlanClient.access$getTag(DurationPlanClient.this), Intrinsics.stringPlus("录制计划-恢复 error : ", errorMsg));
                Continuation target = cancellable;
                Exception exc = new Exception(errorMsg);
                Result.Companion companion = Result.Companion;
                target.resumeWith(ResultKt.createFailure(exc));
            }
        });
        Object result = continuation.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }

    @Nullable
    public final Object getDurationPlanList(@NotNull LifecycleOwner owner, @NotNull String device_id, int state, int page_no, @NotNull Continuation<? super DurationPlansBean> completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        CancellableContinuation cancellable = continuation;
        ApiService apiService = NetManager.getInstance().getApiService();
        HttpUrl url = HttpConfig.getInstance().getUrl();
        if (url == null || !Intrinsics.areEqual(url.toString(), ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setUrl(ApiUrls.getRestUrlRoot());
        }
        Map<String, Object> map = new JSONObject();
        map.put("device_id", device_id);
        map.put("state", Boxing.boxInt(state));
        map.put("page_no", Boxing.boxInt(page_no));
        map.put("page_size", Boxing.boxInt(50));
        String bodtJsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bodtJsonString);
        Logger.info(access$getTag(this), "获取录制计划列表 bodtJsonString : " + bodtJsonString);
        apiService.listDurationPlans(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(new BaseObserver<DurationPlansBean>() {
            @Override // app.network.BaseObserver
            public void onSuccess(@NotNull DurationPlansBean t) {
                Logger.info(DurationPlanClient.access$getTag(DurationPlanClient.this), Intrinsics.stringPlus("获取录制计划列表 result : ", new Gson().toJson(t)));
                Continuation target = cancellable;
                Result.Companion companion = Result.Companion;
                target.resumeWith(t);
            }

            @Override // app.network.BaseObserver
            public void handleError(@NotNull String errorMsg) {
                Logger.info(DurationPlanClient.access$getTag(DurationPlanClient.this), Intrinsics.stringPlus("获取录制计划列表 error : ", errorMsg));
                Continuation target = cancellable;
                Exception exc = new Exception(errorMsg);
                Result.Companion companion = Result.Companion;
                target.resumeWith(ResultKt.createFailure(exc));
            }
        });
        Object result = continuation.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }

    @Nullable
    public final Object getDurationVideolist(@NotNull LifecycleOwner owner, @NotNull String plan_id, int page_start, int page_size, @NotNull Continuation<? super DurationVideosBean> completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        CancellableContinuation cancellable = continuation;
        ApiService apiService = NetManager.getInstance().getApiService();
        HttpUrl url = HttpConfig.getInstance().getUrl();
        if (url == null || !Intrinsics.areEqual(url.toString(), ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setUrl(ApiUrls.getRestUrlRoot());
        }
        Map<String, Object> map = new JSONObject();
        map.put("plan_id", plan_id);
        map.put("page_start", Boxing.boxInt(page_start));
        map.put("page_size", Boxing.boxInt(page_size));
        String bodtJsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bodtJsonString);
        Logger.info(access$getTag(this), "录制计划-列表 bodtJsonString : " + bodtJsonString);
        apiService.listDurationVideos(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(new BaseObserver<DurationVideosBean>() {
            @Override // app.network.BaseObserver
            public void onSuccess(@NotNull DurationVideosBean t) {
                Logger.info(DurationPlanClient.access$getTag(DurationPlanClient.this), Intrinsics.stringPlus("录制计划-列表 result : ", new Gson().toJson(t)));
                Continuation target = cancellable;
                Result.Companion companion = Result.Companion;
                target.resumeWith(t);
            }

            @Override // app.network.BaseObserver
            public void handleError(@NotNull String errorMsg) {
                Logger.info(DurationPlanClient.access$getTag(DurationPlanClient.this), Intrinsics.stringPlus("录制计划-列表 error : ", errorMsg));
                Continuation target = cancellable;
                Exception exc = new Exception(errorMsg);
                Result.Companion companion = Result.Companion;
                target.resumeWith(ResultKt.createFailure(exc));
            }
        });
        Object result = continuation.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }

    @Nullable
    public final Object getDurationValidity(@NotNull String device_id, @NotNull Continuation<? super DurationValidityBean> completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        JSONObject map = new JSONObject();
        map.put("device_id", device_id);
        RequestCall httpTask = HttpRequestBuilder.builder().mediaType(ApiUrls.jsonMediaType).url(ApiUrls.deviceDurationValidityUrl).addParam("app_key", "YOUR_APP_KEY").addParam("app_secret", "YOUR_APP_SECRET").addParam("access_token", AppConfig.accessToken).body(map.toJSONString()).build();
        GsonParser gsonParser = new GsonParser();
        httpTask.setOnCallback(new DurationValidityCallback(continuation, gsonParser));
        Object result = continuation.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }
}
