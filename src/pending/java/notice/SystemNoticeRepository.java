package notice;

import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.jvm.internal.Boxing;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseKotlinBean;
import com.sellalio.camera.bean.notices.SystemNoticeDetailsBeans;
import com.sellalio.camera.bean.notices.SystemNoticesBeans;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import app.livedata.LifecycleActivity;
import app.livedata.LifecycleEvent;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;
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

@Metadata(d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J)\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u000fH\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0011J!\u0010\u0012\u001a\u00020\u00132\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u0014\u001a\u00020\u0004H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0015J)\u0010\u0016\u001a\u00020\u00172\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u0018\u001a\u00020\u000f2\u0006\u0010\u0019\u001a\u00020\u000fH\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0011J9\u0010\u001a\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0016\u0010\u001b\u001a\u0012\u0012\u0004\u0012\u00020\u00040\u001cj\b\u0012\u0004\u0012\u00020\u0004`\u001d2\u0006\u0010\u001e\u001a\u00020\u000fH\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u001fR\"\u0010\u0003\u001a\n \u0005*\u0004\u0018\u00010\u00040\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\t\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006 ", d2 = {"Lcom/kotlin/presenter/notices/SystemNoticeModel;", "", "()V", "TAG", "", "kotlin.jvm.PlatformType", "getTAG", "()Ljava/lang/String;", "setTAG", "(Ljava/lang/String;)V", "delSystemNotice", "Lcom/sellalio/camera/bean/BaseKotlinBean;", "owner", "Landroidx/lifecycle/LifecycleOwner;", "alarm_type", "", "sub_alarm_type", "(Landroidx/lifecycle/LifecycleOwner;IILkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getSysNoticeDetails", "Lcom/sellalio/camera/bean/notices/SystemNoticeDetailsBeans;", "id", "(Landroidx/lifecycle/LifecycleOwner;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getSysNoticeList", "Lcom/sellalio/camera/bean/notices/SystemNoticesBeans;", "page_no", "page_size", "setSysNoticeModify", "ids", "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "status", "(Landroidx/lifecycle/LifecycleOwner;Ljava/util/ArrayList;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", "SuperGuarder_20230324161457-v5.7.3_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class SystemNoticeRepository {
    private String TAG = SystemNoticeRepository.class.getSimpleName();

    @Nullable
    public final Object deleteSystemNotice(@NotNull LifecycleActivity owner, int alarm_type, int sub_alarm_type, @NotNull Continuation<? super BaseKotlinBean> $completion) {
        CancellableContinuationImpl cancellableImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted($completion), 1);
        CancellableContinuation cancellable = cancellableImpl;
        ApiService apiService = NetManager.getInstance().getApiService();
        HttpUrl url = HttpConfig.getInstance().getBaseUrl();
        // Point the HTTP client at the current server before sending.
        if (url == null || !Intrinsics.areEqual(url.toString(), ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        Map<String, Object> map = new JSONObject();
        map.put("alarm_type", Boxing.boxInt(alarm_type));
        map.put("sub_alarm_type", Boxing.boxInt(sub_alarm_type));
        String bodyJson = new Gson().toJson(map);
        RequestBody.Companion requestBodyCompanion = RequestBody.Companion;
        Intrinsics.checkNotNullExpressionValue(bodyJson, "bodtJsonString");
        RequestBody body = requestBodyCompanion.create(bodyJson, MediaType.Companion.parse("application/json; charset=utf-8"));
        Logger.i(getTAG(), Intrinsics.stringPlus("\u5220\u9664\u7cfb\u7edf\u6d88\u606f bodtJsonString : ", bodyJson));
        apiService.deleteSystemNotice(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(LifecycleEvent.LifecycleEventType.ON_DESTROY))
                .subscribe(new BaseObserver<BaseKotlinBean>() {
            @Override
            public void onSuccess(@NotNull BaseKotlinBean response) {
                Intrinsics.checkNotNullParameter(response, "response");
                Logger.i(SystemNoticeRepository.this.getTAG(), Intrinsics.stringPlus("\u5220\u9664\u7cfb\u7edf\u6d88\u606f result : ", response));
                Continuation resume = cancellable;
                Result.Companion companion = Result.Companion;
                resume.resumeWith(response);
            }

            @Override
            public void handleError(@NotNull String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                Logger.i(SystemNoticeRepository.this.getTAG(), Intrinsics.stringPlus("\u5220\u9664\u7cfb\u7edf\u6d88\u606f result : ", response));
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

    @Nullable
    public final Object getSysNoticeDetails(@NotNull LifecycleActivity owner, @NotNull String id, @NotNull Continuation<? super SystemNoticeDetailsBeans> $completion) {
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
                .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(LifecycleEvent.LifecycleEventType.ON_DESTROY))
                .subscribe(new BaseObserver<SystemNoticeDetailsBeans>() {
            @Override
            public void onSuccess(@NotNull SystemNoticeDetailsBeans response) {
                Intrinsics.checkNotNullParameter(response, "response");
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

    @Nullable
    public final Object getSysNoticeList(@NotNull LifecycleActivity owner, int page_no, int page_size, @NotNull Continuation<? super SystemNoticesBeans> $completion) {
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
                .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(LifecycleEvent.LifecycleEventType.ON_DESTROY))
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

    @Nullable
    public final Object setSysNoticeModify(@NotNull LifecycleActivity owner, @NotNull ArrayList<String> ids, int status, @NotNull Continuation<? super BaseKotlinBean> $completion) {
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
        Logger.i(getTAG(), Intrinsics.stringPlus("  bodtJsonString : ", bodyJson));
        apiService.modifySystemNotice(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(LifecycleEvent.LifecycleEventType.ON_DESTROY))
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
                resume.resumeWith(ResultKt.createFailure(new Exception(response)));
            }
        });
        Object result = cancellableImpl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return result;
    }

    public final void setTAG(String string) {
        this.TAG = string;
    }
}
