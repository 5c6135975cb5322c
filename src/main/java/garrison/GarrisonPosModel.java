package garrison;

import app.alarm.AlarmApi;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.api2.ApiService;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseKotlinBean;
import com.sellalio.camera.bean.GarrisonPostionBean;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import app.resources.ApiUrls;

import http.HttpConfig;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import kotlin.Metadata;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import net.ellazo.NetManager;

import app.network.BaseObserver;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.Logger;

@ng.f0_2(d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J!\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u0004H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000bJ!\u0010\f\u001a\u00020\r2\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u000e\u001a\u00020\u0004H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000bJ9\u0010\u000f\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u000e\u001a\u00020\u00042\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u0013\u001a\u00020\u0014H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0015R\u0016\u0010\u0003\u001a\n \u0005*\u0004\u0018\u00010\u00040\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u0016", d2 = {"Lcom/kotlin/presenter/garrison/GarrisonPosModel;", "", "()V", "TAG", "", "kotlin.jvm.PlatformType", "cancelGarrisonPos", "Lcom/sellalio/camera/bean/BaseKotlinBean;", "owner", "Landroidx/lifecycle/LifecycleOwner;", "id", "(Landroidx/lifecycle/LifecycleOwner;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getGarrisonPos", "Lcom/sellalio/camera/bean/GarrisonPostionBean;", "device_id", "setGarrisonPos", "coord_x", "", "coord_y", "file", "Ljava/io/File;", "(Landroidx/lifecycle/LifecycleOwner;Ljava/lang/String;IILjava/io/File;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "SuperGuarder_20230324161457-v5.7.3_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class GarrisonPosModel {
    private String TAG = GarrisonPosModel.class.getSimpleName();

    @Nullable
    public final Object getGarrisonPos(@NotNull LifecycleOwner owner, @NotNull String device_id, @NotNull Continuation<? super GarrisonPostionBean> cont) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(cont), 1);
        CancellableContinuation continuation = cancellable;
        ApiService apiService = NetManager.getInstance().getApiService();
        HttpUrl container = HttpConfig.getInstance().getHttpUrl();
        // Point the client at the REST root if it currently targets another base url
        if (container == null || !Intrinsics.areEqual(container.toString(), ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        Map parmsObj = new JSONObject();
        parmsObj.put("device_id", device_id);
        String bodtJsonString = new Gson().toJson(parmsObj);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodtJsonString);
        Logger.i(this.TAG, Intrinsics.stringPlus("获取驻守 bodtJsonString : ", bodtJsonString));
        apiService.getStationingPoint(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(new BaseObserver<GarrisonPostionBean>() {
            @Override
            public void handleError(@NotNull String response) {
                Logger.i(TAG, Intrinsics.stringPlus("获取驻守 error : ", response));
                continuation.resumeWith(ResultKt.createFailure(new Exception(response)));
            }

            @Override
            public void onSuccess(@NotNull GarrisonPostionBean response) {
                Logger.i(TAG, Intrinsics.stringPlus("获取驻守 result : ", new Gson().toJson(response)));
                continuation.resumeWith(response);
            }
        });
        Object result = cancellable.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(cont);
        }
        return result;
    }

    @Nullable
    public final Object setGarrisonPos(@NotNull LifecycleOwner owner, @NotNull String device_id, int coord_x, int coord_y, @NotNull File file, @NotNull Continuation<? super BaseKotlinBean> cont) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(cont), 1);
        CancellableContinuation continuation = cancellable;
        ApiService apiService = NetManager.getInstance().getApiService();
        HttpUrl container = HttpConfig.getInstance().getHttpUrl();
        // Point the client at the REST root if it currently targets another base url
        if (container == null || !Intrinsics.areEqual(container.toString(), ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("image", file.getName(), requestBody);
        builder.addFormDataPart("device_id", device_id);
        builder.addFormDataPart("coord_x", String.valueOf(coord_x));
        builder.addFormDataPart("coord_y", String.valueOf(coord_y));
        String tag = this.TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("设置驻守点 bodtJsonString : ");
        RequestBody build = builder.build();
        sb.append(build);
        Logger.i(tag, sb.toString());
        apiService.setStationingPoint(AlarmApi.getAuthParams(), builder.build()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(new BaseObserver<BaseKotlinBean>() {
            @Override
            public void handleError(@NotNull String response) {
                Logger.i(TAG, Intrinsics.stringPlus("设置驻守点 error : ", response));
                continuation.resumeWith(ResultKt.createFailure(new Exception(response)));
            }

            @Override
            public void onSuccess(@NotNull BaseKotlinBean response) {
                Logger.i(TAG, Intrinsics.stringPlus("设置驻守点 result : ", new Gson().toJson(response)));
                continuation.resumeWith(response);
            }
        });
        Object result = cancellable.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(cont);
        }
        return result;
    }

    @Nullable
    public final Object cancelGarrisonPos(@NotNull LifecycleOwner owner, @NotNull String id, @NotNull Continuation<? super BaseKotlinBean> cont) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(cont), 1);
        CancellableContinuation continuation = cancellable;
        ApiService apiService = NetManager.getInstance().getApiService();
        HttpUrl container = HttpConfig.getInstance().getHttpUrl();
        // Point the client at the REST root if it currently targets another base url
        if (container == null || !Intrinsics.areEqual(container.toString(), ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        Map parmsObj = new JSONObject();
        parmsObj.put("id", id);
        String bodtJsonString = new Gson().toJson(parmsObj);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodtJsonString);
        Logger.i(this.TAG, Intrinsics.stringPlus("取消驻守 bodtJsonString : ", bodtJsonString));
        apiService.cancelStationingPoint(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(new BaseObserver<BaseKotlinBean>() {
            @Override
            public void handleError(@NotNull String response) {
                Logger.i(TAG, Intrinsics.stringPlus("取消驻守 error : ", response));
                continuation.resumeWith(ResultKt.createFailure(new Exception(response)));
            }

            @Override
            public void onSuccess(@NotNull BaseKotlinBean response) {
                Logger.i(TAG, Intrinsics.stringPlus("取消驻守 result : ", new Gson().toJson(response)));
                continuation.resumeWith(response);
            }
        });
        Object result = cancellable.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(cont);
        }
        return result;
    }
}
