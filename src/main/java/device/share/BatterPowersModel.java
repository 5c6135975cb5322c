/*
 * Fetches battery levels for a batch of devices as a Kotlin-style suspend call written in Java.
 * getPowers builds a JSON body from the device ids and sends it through the shared API service
 * with RxJava. A BatteryPowersObserver receives the reply and resumes the coroutine. Before
 * sending, the method resets the shared HttpConfig base URL to the REST root, which changes state
 * that other callers also see.
 */
package device.share;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BatchBatteryBean;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CancellableContinuationImpl;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.resources.ApiUrls;

import app.util.Logger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import app.api2.ApiService;
import app.alarm.AlarmApi;
import http.HttpConfig;
import net.ellazo.NetManager;

public final class BatterPowersModel {

    /**
     * Follows the Kotlin suspend calling convention: it returns either the finished
     * BatchBatteryBean or the COROUTINE_SUSPENDED marker, and in the second case the caller is
     * resumed later through continuation.
     */
    @Nullable
    public Object getPowers(@NotNull LifecycleOwner owner, @NotNull ArrayList<String> deviceIds, @NotNull Continuation<? super BatchBatteryBean> continuation) {

        // Wraps the intercepted caller continuation so a later resume is dispatched through its
        // interceptor; the observer gets this wrapper, not the raw continuation.
        final CancellableContinuationImpl<BatchBatteryBean> cancellableContinuationImpl =
                new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);

        ApiService apiService = NetManager.getInstance().getApiService();

        HttpUrl httpUrl = HttpConfig.getInstance().getBaseUrl();
        // A null URL or any textual difference from the REST root triggers a reset, so once the
        // config matches, repeat calls leave it alone.
        if (httpUrl == null || !Intrinsics.areEqual(httpUrl.toString(), ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }

        // A fastjson JSONObject used only as a Map; for two ids Gson turns it into a body like
        // {"device_ids":["a","b"]}.
        Map<String, Object> requestMap = new JSONObject();
        requestMap.put("device_ids", deviceIds);
        String bodyJsonString = new Gson().toJson(requestMap);
        RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bodyJsonString);
        Logger.i("BatterPowersModel", Intrinsics.stringPlus("获取电池电量 bodtJsonString : ", bodyJsonString));

        // Network work runs on the IO scheduler and callbacks on the main thread; when owner
        // reaches ON_DESTROY the stream is disposed and the observer gets no further callback.
        apiService.getBatchBattery(AlarmApi.getAuthParams(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(AndroidLifecycle.<BatchBatteryBean>createLifecycleProvider(owner)
                        .<BatchBatteryBean>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new BatteryPowersObserver(cancellableContinuationImpl));

        // Suspends until the observer resumes the continuation with the response or the error
        Object result = cancellableContinuationImpl.getResult();
        // The debug probe is told of the suspension only on the suspended path; a result already
        // available is returned without it.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

}
