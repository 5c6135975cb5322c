/*
 * Fetches the problem list from the REST server and exposes it as a Kotlin suspend call written in
 * Java. getProblems wraps the caller's continuation and sends the request through the ApiService
 * from NetManager. A ProblemsObserver then resumes that continuation with the response or a
 * failure when the Rx stream delivers. The request stream is tied to the owner's lifecycle and is
 * cut off at ON_DESTROY.
 */
package app.problems;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.ProblemsResponse;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.Nullable;

import app.resources.ApiUrls;

import app.api2.ApiService;

import app.alarm.AlarmApi;

import app.util.AppConfig;
import app.util.Logger;

import http.HttpConfig;

import net.ellazo.NetManager;

public final class ProblemsModel {

    @Nullable()
    public final java.lang.Object getProblems(@org.jetbrains.annotations.NotNull()
    LifecycleOwner owner, @org.jetbrains.annotations.NotNull()
    Continuation<? super ProblemsResponse> completion) {
        // Wraps the intercepted caller continuation; ProblemsObserver resumes it later from the Rx
        // callback.
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        final ApiService apiService = NetManager.getInstance().getApiService();

        final HttpUrl baseUrl = HttpConfig.getInstance().getBaseUrl();
        // Resets HttpConfig's base URL only when it is unset or differs from
        // ApiUrls.getRestUrlRoot(), so it points at the REST root before the request.
        if (baseUrl == null || !baseUrl.toString().equals(ApiUrls.getRestUrlRoot()))
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());

        // Asks for the first page (page_no 0) with page_size 100 in AppConfig.locale; Gson turns
        // this map into the JSON body.
        Map<String, Object> params = new JSONObject();
        params.put("page_no", 0);
        params.put("page_size", 100);
        params.put("locale", AppConfig.locale);
        String bodtJsonString = new Gson().toJson(params);

        RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bodtJsonString);
        Logger.i("ProblemsModel", "获取问题列表 bodtJsonString : " + bodtJsonString);
        apiService.listProblems(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//the callback thread
                .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY))//bind the lifecycle
                .subscribe(new ProblemsObserver(cancellable));
        // While the request is pending this is COROUTINE_SUSPENDED, which tells the caller to wait
        // for the resume. If the observer has already resumed the continuation, getResult yields
        // that outcome directly.
        java.lang.Object result = cancellable.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED())
            DebugProbesKt.probeCoroutineSuspended(completion);
        return result;
    }
}
