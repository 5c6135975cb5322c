package app.torrarex;

import app.alarm.AlarmApi;
import app.api2.ApiService;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.request.RequestCall;
import net.ellazo.NetManager;
import netconfig.HttpConfig;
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

@Metadata(d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\t\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J!\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u0004H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000bJ!\u0010\f\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u0004H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000bJ1\u0010\r\u001a\u00020\u000e2\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u000f\u001a\u00020\u00042\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0011H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0013J\u0019\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u000f\u001a\u00020\u0004H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0016J1\u0010\u0017\u001a\u00020\u00182\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u0019\u001a\u00020\u00042\u0006\u0010\u001a\u001a\u00020\u00112\u0006\u0010\u001b\u001a\u00020\u0011H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0013J!\u0010\u001c\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u0004H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000bJ9\u0010\u001d\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u000f\u001a\u00020\u00042\u0006\u0010\u001e\u001a\u00020\u001f2\u0006\u0010 \u001a\u00020\u001f2\u0006\u0010!\u001a\u00020\u001fH\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\"J!\u0010#\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u0004H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000bR\u0016\u0010\u0003\u001a\n \u0005*\u0004\u0018\u00010\u00040\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006$", d2 = {"Lcom/kotlin/presenter/torrarex/TorraRexModel;", "", "()V", "TAG", "", "kotlin.jvm.PlatformType", "deleteDurationPlan", "Lcom/sellalio/camera/bean/BaseKotlinBean;", "owner", "Landroidx/lifecycle/LifecycleOwner;", "id", "(Landroidx/lifecycle/LifecycleOwner;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "finishRecordingPlan", "getDurationPlanList", "Lcom/sellalio/camera/bean/torrarex/DurationPlansBean;", "device_id", "state", "", "page_no", "(Landroidx/lifecycle/LifecycleOwner;Ljava/lang/String;IILkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getDurationValidity", "Lcom/sellalio/camera/bean/torrarex/DurationValidityBean;", "(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getDurationVideolist", "Lcom/sellalio/camera/bean/torrarex/DurationVideosBean;", "plan_id", "page_start", "page_size", "recoverDurationPlan", "setDurationPlan", "start_time", "", "record_duration", "timezone_seconds", "(Landroidx/lifecycle/LifecycleOwner;Ljava/lang/String;JJJLkotlin/coroutines/Continuation;)Ljava/lang/Object;", "stopDurationPlan", "SuperGuarder_20230324161457-v5.7.3_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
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
