package app.facegroup;

import app.alarm.AlarmApi;
import app.api2.ApiService;
import app.api3.SessionHelper;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.livedata.Lifecycle;
import app.livedata.LifecycleOwner;
import app.network.BaseObserver;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.AlarmExistBean;
import com.sellalio.camera.bean.AlarmExistStatusBean;
import com.sellalio.camera.bean.AlarmTypeBean;
import com.sellalio.camera.bean.AlarmTypeClassifyAllBean;
import com.sellalio.camera.bean.BaseKotlinBean;
import com.sellalio.camera.bean.RequestDeviceBean;
import com.sellalio.camera.bean.face.FaceGroupsBean;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import net.ellazo.NetManager;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.http.request.RequestCall;

import kotlin.Metadata;
import kotlin.ResultKt;

import urlconfig.HttpConfig;

@Metadata(
   d1 = {"\u0000`\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J)\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u00042\u0006\u0010\u000b\u001a\u00020\u0004H\u0086@ø\u0001\u0000¢\u0006\u0002\u0010\fJ/\u0010\r\u001a\u00020\u000e2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00040\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0012H\u0086@ø\u0001\u0000¢\u0006\u0002\u0010\u0014JG\u0010\u0015\u001a\u00020\u00162\u0006\u0010\b\u001a\u00020\t2\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00180\u00102\u000e\u0010\u0019\u001a\n\u0012\u0004\u0012\u00020\u001a\u0018\u00010\u00102\u0006\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\u001d\u001a\u00020\u001cH\u0086@ø\u0001\u0000¢\u0006\u0002\u0010\u001eJ?\u0010\u001f\u001a\u00020 2\u0006\u0010\b\u001a\u00020\t2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00040\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00122\u0006\u0010!\u001a\u00020\u001cH\u0086@ø\u0001\u0000¢\u0006\u0002\u0010\"J#\u0010#\u001a\u00020$2\b\u0010%\u001a\u0004\u0018\u00010\u00042\u0006\u0010&\u001a\u00020\u001cH\u0086@ø\u0001\u0000¢\u0006\u0002\u0010'J)\u0010(\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u00042\u0006\u0010!\u001a\u00020\u001cH\u0086@ø\u0001\u0000¢\u0006\u0002\u0010)J)\u0010*\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u00042\u0006\u0010+\u001a\u00020\u001cH\u0086@ø\u0001\u0000¢\u0006\u0002\u0010)R\u0016\u0010\u0003\u001a\n \u0005*\u0004\u0018\u00010\u00040\u0004X\u0082\u0004¢\u0006\u0002\n\u0000\u0082\u0002\u0004\n\u0002\b\u0019¨\u0006,"},
   d2 = {"Lcom/kotlin/presenter/alarms/HomeAlarmsModel;", "", "()V", "TAG", "", "kotlin.jvm.PlatformType", "deleteClassifyCard", "Lcom/sellalio/camera/bean/BaseKotlinBean;", "owner", "Landroidx/lifecycle/LifecycleOwner;", "id", "sn", "(Landroidx/lifecycle/LifecycleOwner;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getAlarmExistByTime", "Lcom/sellalio/camera/bean/AlarmExistBean;", "deviceSns", "Ljava/util/ArrayList;", "startTime", "", "endTime", "(Ljava/util/ArrayList;JJLkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getAlarmsClassifyList", "Lcom/sellalio/camera/bean/AlarmTypeClassifyAllBean;", "reqDevsice", "Lcom/sellalio/camera/bean/RequestDeviceBean;", "alarmTypes", "Lcom/sellalio/camera/bean/AlarmTypeBean;", "pageStart", "", "pageSize", "(Landroidx/lifecycle/LifecycleOwner;Ljava/util/ArrayList;Ljava/util/ArrayList;IILkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getAlarmsExistStatus", "Lcom/sellalio/camera/bean/AlarmExistStatusBean;", "status", "(Landroidx/lifecycle/LifecycleOwner;Ljava/util/ArrayList;JJILkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getFaceGroupList", "Lcom/sellalio/camera/bean/face/FaceGroupsBean;", "group_id", "type", "(Ljava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", "setClassifyStatus", "(Landroidx/lifecycle/LifecycleOwner;Ljava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", "setTopAlarmsClassify", "topType", "SuperGuarder_20230324161457-v5.7.3_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
)
public final class HomeAlarmsModel {
   private final String TAG = HomeAlarmsModel.class.getSimpleName();

   @Nullable
   public final Object getFaceGroupList(@Nullable final String group_id, final int type, @NotNull Continuation<? super FaceGroupsBean> completion) {
      final CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
      JSONObject params = new JSONObject();
      params.put("app_key", "YOUR_APP_KEY");
      params.put("app_secret", "YOUR_APP_SECRET");
      params.put("access_token", AppConfig.accessToken);
      params.put("type", type);
      if (group_id != null) {
         params.put("group_id", group_id);
      }

      String stringJson = params.toJSONString();
      RequestCall service = HttpRequestBuilder.create().mediaType(ApiUrls.jsonMediaType).url(ApiUrls.groupListUrl).body(stringJson).build();
      GsonParser jsonParser = new GsonParser();
      service.execute(new JsonCallback<FaceGroupsBean>(jsonParser) {
         @Override
         public void onError(@NotNull Call call, @NotNull Exception e, int code) {
            cont.resumeWith(ResultKt.createFailure(e));
         }

         @Override
         public void onResponse(@NotNull FaceGroupsBean response, int id) {
            cont.resumeWith(response);
         }
      });
      Object result = cont.getResult();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }

      return result;
   }

   @Nullable
   public final Object getAlarmExistByTime(@NotNull final ArrayList<String> deviceSns, final long startTime, final long endTime, @NotNull Continuation<? super AlarmExistBean> completion) {
      CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
      final CancellableContinuation cont = continuation;
      JSONObject params = new JSONObject();
      params.put("deviceSns", deviceSns);
      params.put("startTime", startTime);
      params.put("endTime", endTime);
      String paramsStr = params.toJSONString();
      LogUtil.info(this.TAG, "请求指定时间段内是否有消息 = " + paramsStr);
      RequestCall service = HttpRequestBuilder.create().mediaType(SessionHelper.JSON_TYPE).url(ApiUrls.alarmsDayExistUrl).addParam("app_key", "YOUR_APP_KEY").addParam("app_secret", "YOUR_APP_SECRET").addParam("access_token", AppConfig.accessToken).body(paramsStr).build();
      GsonParser jsonParser = new GsonParser();
      service.execute(new JsonCallback<AlarmExistBean>(jsonParser) {
         @Override
         public void onError(@NotNull Call call, @NotNull Exception e, int code) {
            LogUtil.info(HomeAlarmsModel.this.TAG, "请求指定时间段内是否有消息 onError() : " + e);
            cont.resumeWith(ResultKt.createFailure(e));
         }

         @Override
         public void onResponse(@NotNull AlarmExistBean response, int id) {
            LogUtil.info(HomeAlarmsModel.this.TAG, "请求指定时间段内是否有消息 onResponse() : " + new Gson().toJson(response));
            cont.resumeWith(response);
         }
      });
      Object result = continuation.getResult();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }

      return result;
   }

   @Nullable
   public final Object getAlarmsClassifyList(@NotNull LifecycleOwner owner, @NotNull ArrayList<RequestDeviceBean> reqDevsice, @Nullable ArrayList<AlarmTypeBean> alarmTypes, final int pageStart, final int pageSize, @NotNull Continuation<? super AlarmTypeClassifyAllBean> completion) {
      CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
      final CancellableContinuation cont = continuation;
      ApiService observable = NetManager.getInstance().getApiService();
      // Point requests at the REST root unless it is already the base URL
      HttpUrl url = HttpConfig.getInstance().getUrl();
      if (url == null || !url.toString().equals(ApiUrls.getRestUrlRoot())) {
         HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
      }

      JSONObject params = new JSONObject();
      params.put("devices", reqDevsice);
      if (alarmTypes != null) {
         params.put("alarm_types", alarmTypes);
      }

      params.put("page_start", pageStart);
      params.put("page_size", pageSize);
      String bodyString = new Gson().toJson(params);
      RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bodyString);
      LogUtil.info(this.TAG, "RetrofitUrlManager 消息分类列表 bodtJsonString : " + bodyString);
      observable.listAlarmClassify(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(new BaseObserver<AlarmTypeClassifyAllBean>() {
         @Override
         public void onSuccess(@NotNull AlarmTypeClassifyAllBean response) {
            LogUtil.info(HomeAlarmsModel.this.TAG, "消息分类列表 result : " + response);
            cont.resumeWith(response);
         }

         @Override
         public void handleError(@NotNull String errorMsg) {
            LogUtil.info(HomeAlarmsModel.this.TAG, "消息分类列表 result : " + errorMsg);
            cont.resumeWith(ResultKt.createFailure(new Exception(errorMsg)));
         }
      });
      Object result = continuation.getResult();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }

      return result;
   }

   @Nullable
   public final Object getAlarmsExistStatus(@NotNull LifecycleOwner owner, @NotNull ArrayList<String> deviceSns, long startTime, long endTime, int status, @NotNull Continuation<? super AlarmExistStatusBean> completion) {
      CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
      final CancellableContinuation cont = continuation;
      ApiService observable = NetManager.getInstance().getApiService();
      // Point requests at the REST root unless it is already the base URL
      HttpUrl url = HttpConfig.getInstance().getUrl();
      if (url == null || !url.toString().equals(ApiUrls.getRestUrlRoot())) {
         HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
      }

      JSONObject params = new JSONObject();
      params.put("deviceSns", deviceSns);
      params.put("startTime", startTime);
      params.put("endTime", endTime);
      params.put("status", status);
      String bodyString = new Gson().toJson(params);
      RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bodyString);
      LogUtil.info(this.TAG, "是否存在消息 bodtJsonString : " + bodyString);
      observable.checkAlarmExist(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(new BaseObserver<AlarmExistStatusBean>() {
         @Override
         public void onSuccess(@NotNull AlarmExistStatusBean response) {
            LogUtil.info(HomeAlarmsModel.this.TAG, "是否存在消息 result : " + new Gson().toJson(response));
            cont.resumeWith(response);
         }

         @Override
         public void handleError(@NotNull String errorMsg) {
            LogUtil.info(HomeAlarmsModel.this.TAG, "是否存在消息 result : " + errorMsg);
            cont.resumeWith(ResultKt.createFailure(new Exception(errorMsg)));
         }
      });
      Object result = continuation.getResult();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }

      return result;
   }

   @Nullable
   public final Object setClassifyStatus(@NotNull LifecycleOwner owner, @NotNull String id, final int status, @NotNull Continuation<? super BaseKotlinBean> completion) {
      CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
      final CancellableContinuation cont = continuation;
      ApiService observable = NetManager.getInstance().getApiService();
      // Point requests at the REST root unless it is already the base URL
      HttpUrl url = HttpConfig.getInstance().getUrl();
      if (url == null || !url.toString().equals(ApiUrls.getRestUrlRoot())) {
         HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
      }

      JSONObject params = new JSONObject();
      params.put("id", id);
      params.put("status", status);
      String bodyString = new Gson().toJson(params);
      RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bodyString);
      LogUtil.info(this.TAG, "更新已读状态 bodtJsonString : " + bodyString);
      observable.updateAlarmClassify(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(new BaseObserver<BaseKotlinBean>() {
         @Override
         public void onSuccess(@NotNull BaseKotlinBean response) {
            LogUtil.info(HomeAlarmsModel.this.TAG, "更新已读状态 result : " + response);
            cont.resumeWith(response);
         }

         @Override
         public void handleError(@NotNull String errorMsg) {
            LogUtil.info(HomeAlarmsModel.this.TAG, "更新已读状态 error : " + errorMsg);
            cont.resumeWith(ResultKt.createFailure(new Exception(errorMsg)));
         }
      });
      Object result = continuation.getResult();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }

      return result;
   }

   @Nullable
   public final Object setTopAlarmsClassify(@NotNull LifecycleOwner owner, @NotNull String id, final int topType, @NotNull Continuation<? super BaseKotlinBean> completion) {
      CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
      final CancellableContinuation cont = continuation;
      ApiService observable = NetManager.getInstance().getApiService();
      // Point requests at the REST root unless it is already the base URL
      HttpUrl url = HttpConfig.getInstance().getUrl();
      if (url == null || !url.toString().equals(ApiUrls.getRestUrlRoot())) {
         HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
      }

      JSONObject params = new JSONObject();
      params.put("id", id);
      params.put("top", topType);
      String bodyString = new Gson().toJson(params);
      RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bodyString);
      LogUtil.info(this.TAG, "设置消息置顶 bodtJsonString : " + bodyString);
      observable.setAlarmClassifyTop(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(new BaseObserver<BaseKotlinBean>() {
         @Override
         public void onSuccess(@NotNull BaseKotlinBean response) {
            LogUtil.info(HomeAlarmsModel.this.TAG, "设置消息置顶 result : " + response);
            cont.resumeWith(response);
         }

         @Override
         public void handleError(@NotNull String errorMsg) {
            LogUtil.info(HomeAlarmsModel.this.TAG, "设置消息置顶 error : " + errorMsg);
            cont.resumeWith(ResultKt.createFailure(new Exception(errorMsg)));
         }
      });
      Object result = continuation.getResult();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }

      return result;
   }

   @Nullable
   public final Object deleteClassifyCard(@NotNull LifecycleOwner owner, @NotNull String id, @NotNull String sn, @NotNull Continuation<? super BaseKotlinBean> completion) {
      CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
      final CancellableContinuation cont = continuation;
      ApiService observable = NetManager.getInstance().getApiService();
      // Point requests at the REST root unless it is already the base URL
      HttpUrl url = HttpConfig.getInstance().getUrl();
      if (url == null || !url.toString().equals(ApiUrls.getRestUrlRoot())) {
         HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
      }

      JSONObject params = new JSONObject();
      params.put("id", id);
      params.put("sn", sn);
      String bodtJsonString = new Gson().toJson(params);
      RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bodtJsonString);
      LogUtil.info(this.TAG, "删除消息卡片 bodtJsonString : " + bodtJsonString);
      observable.deleteAlarmClassify(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(new BaseObserver<BaseKotlinBean>() {
         @Override
         public void onSuccess(@NotNull BaseKotlinBean response) {
            LogUtil.info(HomeAlarmsModel.this.TAG, "删除消息卡片 result : " + response);
            cont.resumeWith(response);
         }

         @Override
         public void handleError(@NotNull String errorMsg) {
            LogUtil.info(HomeAlarmsModel.this.TAG, "删除消息卡片 error : " + errorMsg);
            cont.resumeWith(ResultKt.createFailure(new Exception(errorMsg)));
         }
      });
      Object result = continuation.getResult();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }

      return result;
   }
}
