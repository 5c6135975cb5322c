/*
 * Fetches the custom background settings for the app locale and hands them back through a Kotlin
 * suspending-call continuation. getAppBackground wraps the caller's continuation in a cancellable
 * one and points the shared HTTP base URL at the REST root if needed. It then posts a JSON body
 * with the locale on an IO thread and resumes the continuation on the main thread with either the
 * parsed bean or an exception. The request is bound to the owner's lifecycle until ON_DESTROY.
 */
package mivaro;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.alarm.AlarmApi;
import app.api2.ApiService;
import app.network.BaseObserver;
import app.resources.ApiUrls;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.CustomizeBgsBean;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import net.ellazo.NetManager;
import http.HttpConfig;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppConfig;
import app.util.Logger;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Modal 自定义背景Model层
 */
public final class MivaRoModel {
    private String TAG = MivaRoModel.class.getSimpleName();

    /**
     * 获取自定义背景信息
     */
    @Nullable
    public final Object getAppBackground(@NotNull LifecycleOwner owner,
            @NotNull Continuation<? super CustomizeBgsBean> $completion) {
        // The caller's continuation is intercepted, so the later resume is dispatched through the
        // caller's dispatcher rather than run inline on the Rx main thread.
        CancellableContinuationImpl impl = new CancellableContinuationImpl(IntrinsicsKt.intercepted($completion), 1);
        CancellableContinuation cont = impl;
        ApiService apiService = NetManager.getInstance().getApiService();
        // 当前基础地址与服务地址不一致时重新设置
        HttpUrl url = HttpConfig.getInstance().getBaseUrl();
        // The base URL is shared configuration. It is replaced only when it is absent or its
        // string form differs from the REST root, so matching settings are left alone.
        if (url == null || !url.toString().equals(ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        // fastjson's JSONObject implements Map, so Gson writes it as a plain JSON object holding
        // the single locale entry.
        Map<String, Object> map = new JSONObject();
        map.put("locale", AppConfig.LOCALE);
        String bodtJsonString = new Gson().toJson(map);
        RequestBody.Companion companion = RequestBody.Companion;
        RequestBody body = companion.create(bodtJsonString, MediaType.Companion.parse("application/json; charset=utf-8"));
        Logger.i(TAG, "获取自定义背景信息 bodtJsonString : " + bodtJsonString);
        // The request runs on the IO scheduler, results are observed on the main thread, and the
        // subscription is disposed when the owner reaches ON_DESTROY.
        apiService.listBackgrounds(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new BaseObserver<CustomizeBgsBean>() {
                    @Override
                    public void handleError(@NotNull String message) {
                        Logger.i(MivaRoModel.this.TAG, "获取自定义背景信息 error : " + message);
                        Continuation continuation = cont;
                        Result.Companion resultCompanion = Result.Companion;
                        // Resumes with a failure result, so the awaiting caller gets this
                        // exception thrown at its suspension point.
                        continuation.resumeWith(ResultKt.createFailure(new Exception(message)));
                    }

                    @Override
                    public void onSuccess(@NotNull CustomizeBgsBean response) {
                        Logger.i(MivaRoModel.this.TAG, "获取自定义背景信息 result : " + new Gson().toJson(response));
                        Continuation continuation = cont;
                        Result.Companion resultCompanion = Result.Companion;
                        // The bean itself is passed as the successful value.
                        continuation.resumeWith(response);
                    }
                });
        // getResult returns the COROUTINE_SUSPENDED marker while neither callback has run, which
        // tells the caller to wait. If a callback already resumed, getResult returns the value
        // directly or throws the stored exception.
        Object result = impl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // The debug probe only records the suspension; the returned marker is unchanged.
            DebugProbesKt.probeCoroutineSuspended($completion);
        }

        return result;
    }
}
