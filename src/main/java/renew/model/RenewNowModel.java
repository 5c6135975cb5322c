/*
 * Sends a request to renew a contract at once and exposes it as a Kotlin suspend call written in
 * Java. renewNow wraps the caller's continuation in a cancellable one, makes sure the HTTP base
 * URL matches the REST root, and posts a JSON body holding the contract id. It subscribes a
 * RenewNowObserver that resumes the continuation with the response or with a failure, and it
 * returns the suspension marker until that happens.
 */
package renew.model;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseKotlinBean;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CancellableContinuationImpl;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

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

import app.api2.ApiService;
import net.ellazo.NetManager;
import http.HttpConfig;
import app.alarm.AlarmApi;

/**
 * 立即续费
 */
public final class RenewNowModel {
    @Nullable
    public final Object renewNow(@NotNull LifecycleOwner owner,
                                                   @NotNull String renew_contract_id, @NotNull Continuation<?super BaseKotlinBean> continuation) {
        CancellableContinuationImpl cont  = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation),1);
        ApiService apiService = NetManager.getInstance().getApiService();
        // 地址与接口根地址不一致时重新设置
        HttpUrl url = HttpConfig.getInstance().getBaseUrl();
        // The base URL is reset when it is unset or differs from the REST root, so the request
        // goes to the renewal endpoint's host.
        if (url == null || !Intrinsics.areEqual(url.toString(), ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        JSONObject bodtObj = new JSONObject();
        bodtObj.put("renew_contract_id",renew_contract_id);
        Gson gson = new Gson();
        String bodtJsonString = gson.toJson((Object) bodtObj);
        MediaType jsonType = MediaType.Companion.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.Companion.create(jsonType, bodtJsonString);
        Logger.i("RenewNowModel", "删除消息卡片 bodtJsonString : " + bodtJsonString);
        Observable<BaseKotlinBean> map = apiService.renewContractAtOnce(AlarmApi.getAuthParams(), body);
        // The request runs on the IO scheduler, results are delivered on the main thread, and the
        // stream is bound to end when the owner reaches ON_DESTROY.
        map.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new RenewNowObserver(cont));

        // If the observer has already resumed, getResult returns the value directly; otherwise it
        // returns the suspension marker, which tells the calling coroutine to wait for the later
        // resume.
        Object outcome = cont.getResult();
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }

        return outcome;
    }
}
