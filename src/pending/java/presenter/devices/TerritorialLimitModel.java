package presenter.devices;

import app.alarm.AlarmApi;
import app.api2.ApiService;
import app.resources.ApiUrls;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import kotlin.Metadata;

import net.ellazo.NetManager;
import http.HttpConfig;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.Logger;

@Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J'\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bH\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\n\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u000b", d2 = {"Lcom/kotlin/presenter/devices/TerritorialLimitModel;",
        "", "()V", "getTerritorialLimitInfo", "Lcom/sellalio/camera/bean/devices/TerritorialLimitBean;", "owner",
        "Landroidx/lifecycle/LifecycleOwner;", "device_ids", "", "",
        "(Landroidx/lifecycle/LifecycleOwner;Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "SuperGuarder_20230324161457-v5.7.3_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class TerritorialLimitModel {

    @Nullable
    public final Object getTerritorialLimitInfo(@NotNull()
            androidx.lifecycle.LifecycleOwner owner, @NotNull()
            java.util.List<java.lang.String> device_ids, @NotNull()
            kotlin.coroutines.Continuation<? super com.sellalio.camera.bean.devices.TerritorialLimitBean> $completion) {
        final kotlinx.coroutines.CancellableContinuationImpl<com.sellalio.camera.bean.devices.TerritorialLimitBean> cancellable = new kotlinx.coroutines.CancellableContinuationImpl<com.sellalio.camera.bean.devices.TerritorialLimitBean>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted($completion), 1);
        final ApiService apiService = NetManager.getInstance().getApiService();
        HttpUrl mHttpUrl = HttpConfig.getInstance().getHttpUrl();
        if (mHttpUrl == null || !kotlin.jvm.internal.Intrinsics.areEqual(mHttpUrl.toString(), ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());//设置基本的URL
        }
                Map<java.lang.String, java.lang.Object> bodyMap = new JSONObject();
                bodyMap.put("device_ids", device_ids);
                Gson gson = new Gson();
                //把序列化后的json字符串放到request的body字段
                String bodtJsonString = gson.toJson(bodyMap);
                RequestBody body = RequestBody.Companion.create(bodtJsonString, MediaType.Companion.parse("application/json; charset=utf-8"));
                Logger.i("TerritorialLimitModel", kotlin.jvm.internal.Intrinsics.stringPlus(" body => ", bodtJsonString));
                apiService.setTerritorialLimit(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)).subscribe(new TerritorialLimitCallback(cancellable));
                java.lang.Object object = cancellable.getResult();
                if (object == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended($completion);
                }
                return object;
    }
}
