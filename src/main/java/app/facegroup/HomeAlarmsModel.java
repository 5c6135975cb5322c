/*
 * Wraps alarm and face-group requests as suspend functions written in Java: each method takes a
 * Continuation, starts a network call, and either returns its result right away or returns the
 * suspended marker and later resumes the coroutine from the callback. The first two methods use
 * the HttpRequestBuilder/JsonCallback path. The other five use the shared ApiService Observables
 * with RxJava, tied to a LifecycleOwner. Those five also change the process-wide HttpConfig base
 * URL before their call, so they share that global state with any other code using HttpConfig.
 */
package app.facegroup;

import app.alarm.AlarmApi;
import app.api2.ApiService;
import app.api3.SessionHelper;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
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

import kotlin.ResultKt;

import http.HttpConfig;

/**
 * Holds no state besides the log tag, so one instance can serve several requests at once; each
 * call builds its own continuation, parameters and callback.
 */
public final class HomeAlarmsModel {
   /**
    * Computed per instance from the class, so it is "HomeAlarmsModel"; every log line in the
    * callbacks reads it through HomeAlarmsModel.this.
    */
   private final String TAG = HomeAlarmsModel.class.getSimpleName();

   /**
    * Returns the FaceGroupsBean, or the COROUTINE_SUSPENDED marker when the callback has not yet
    * fired; Kotlin callers see this as a suspend function. Credentials, token and type all go in
    * the JSON body.
    */
   @Nullable
   public final Object getFaceGroupList(@Nullable final String group_id, final int type, @NotNull Continuation<? super FaceGroupsBean> completion) {
      // Resume mode 1 makes the continuation cancellable; intercepted(completion) lets the resume
      // be dispatched on the caller's dispatcher instead of the callback thread.
      final CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
      JSONObject params = new JSONObject();
      params.put("app_key", "YOUR_APP_KEY");
      params.put("app_secret", "YOUR_APP_SECRET");
      params.put("access_token", AppConfig.accessToken);
      params.put("type", type);
      // A null group_id is left out of the body rather than sent as null. For example, group_id
      // null and type 2 sends only app_key, app_secret, access_token and type 2.
      if (group_id != null) {
         params.put("group_id", group_id);
      }

      String stringJson = params.toJSONString();
      RequestCall service = HttpRequestBuilder.create().mediaType(ApiUrls.jsonMediaType).url(ApiUrls.groupListUrl).body(stringJson).build();
      GsonParser jsonParser = new GsonParser();
      // The parser given to JsonCallback turns the response into FaceGroupsBean before onResponse
      // runs.
      service.execute(new JsonCallback<FaceGroupsBean>(jsonParser) {
         @Override
         public void onError(@NotNull Call call, @NotNull Exception e, int code) {
            // createFailure wraps the exception so the suspended caller gets it thrown at its
            // resume point.
            cont.resumeWith(ResultKt.createFailure(e));
         }

         @Override
         public void onResponse(@NotNull FaceGroupsBean response, int id) {
            // A success Result is the bare value, so the parsed bean is passed directly.
            cont.resumeWith(response);
         }
      });
      // getResult gives the value if a callback already resumed, or the suspended marker if the
      // response is still pending.
      Object result = cont.getResult();
      // The debug probe is only notified on real suspension, matching what a Kotlin-compiled
      // suspend function does.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }

      return result;
   }

   /**
    * Asks whether alarms exist for the given devices between startTime and endTime. Unlike
    * getFaceGroupList, the key, secret and token are added through addParam, not put in the JSON
    * body.
    */
   @Nullable
   public final Object getAlarmExistByTime(@NotNull final ArrayList<String> deviceSns, final long startTime, final long endTime, @NotNull Continuation<? super AlarmExistBean> completion) {
      CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
      // The callback captures this view of the continuation; the implementation object is still
      // read for getResult below.
      final CancellableContinuation cont = continuation;
      JSONObject params = new JSONObject();
      // The list goes into the body as given; an empty list is sent as an empty array.
      params.put("deviceSns", deviceSns);
      params.put("startTime", startTime);
      params.put("endTime", endTime);
      String paramsStr = params.toJSONString();
      LogUtil.info(this.TAG, "请求指定时间段内是否有消息 = " + paramsStr);
      RequestCall service = HttpRequestBuilder.create().mediaType(SessionHelper.JSON_TYPE).url(ApiUrls.alarmsDayExistUrl).addParam("app_key", "YOUR_APP_KEY").addParam("app_secret", "YOUR_APP_SECRET").addParam("access_token", AppConfig.accessToken).body(paramsStr).build();
      GsonParser jsonParser = new GsonParser();
      // Both callbacks log before resuming, so the log shows the outcome even if the caller has
      // been cancelled.
      service.execute(new JsonCallback<AlarmExistBean>(jsonParser) {
         @Override
         public void onError(@NotNull Call call, @NotNull Exception e, int code) {
            LogUtil.info(HomeAlarmsModel.this.TAG, "请求指定时间段内是否有消息 onError() : " + e);
            cont.resumeWith(ResultKt.createFailure(e));
         }

         @Override
         public void onResponse(@NotNull AlarmExistBean response, int id) {
            // Re-serialising the bean with Gson logs its fields in JSON form instead of its
            // toString output.
            LogUtil.info(HomeAlarmsModel.this.TAG, "请求指定时间段内是否有消息 onResponse() : " + new Gson().toJson(response));
            cont.resumeWith(response);
         }
      });
      // Same suspension handling as getFaceGroupList: the value if already resumed, else the
      // marker.
      Object result = continuation.getResult();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }

      return result;
   }

   /**
    * Lists alarm classifications for the given devices one page at a time. Results come back
    * through an RxJava Observable from the shared ApiService, bound to the owner's lifecycle.
    */
   @Nullable
   public final Object getAlarmsClassifyList(@NotNull LifecycleOwner owner, @NotNull ArrayList<RequestDeviceBean> reqDevsice, @Nullable ArrayList<AlarmTypeBean> alarmTypes, final int pageStart, final int pageSize, @NotNull Continuation<? super AlarmTypeClassifyAllBean> completion) {
      CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
      final CancellableContinuation cont = continuation;
      // The ApiService is fetched before the base URL check below, so the URL change happens
      // before the request call is made.
      ApiService observable = NetManager.getInstance().getApiService();
      // Point requests at the REST root unless it is already the base URL
      HttpUrl url = HttpConfig.getInstance().getUrl();
      // Resets the global base URL only when it is unset or differs from the REST root, so
      // repeated calls with the right URL leave HttpConfig alone.
      if (url == null || !url.toString().equals(ApiUrls.getRestUrlRoot())) {
         HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
      }

      JSONObject params = new JSONObject();
      params.put("devices", reqDevsice);
      // alarm_types is left out when null, which differs from sending an empty list.
      if (alarmTypes != null) {
         params.put("alarm_types", alarmTypes);
      }

      // Page values are passed through unchecked; any range limits are left to the server.
      params.put("page_start", pageStart);
      params.put("page_size", pageSize);
      // The map is serialised with Gson, not fastjson's toJSONString, and that text becomes the
      // request body.
      String bodyString = new Gson().toJson(params);
      // Sent with an explicit JSON media type with UTF-8 charset, built from the literal string
      // here rather than from ApiUrls.
      RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bodyString);
      LogUtil.info(this.TAG, "RetrofitUrlManager 消息分类列表 bodtJsonString : " + bodyString);
      // Auth comes from AlarmApi.getAuthParams() rather than the body. The request runs on the io
      // scheduler and callbacks run on the main thread, so the continuation is resumed from the
      // main thread. The subscription is bound until the owner's ON_DESTROY event.
      observable.listAlarmClassify(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(new BaseObserver<AlarmTypeClassifyAllBean>() {
         @Override
         public void onSuccess(@NotNull AlarmTypeClassifyAllBean response) {
            LogUtil.info(HomeAlarmsModel.this.TAG, "消息分类列表 result : " + response);
            // On success the classification bean resumes the suspended caller.
            cont.resumeWith(response);
         }

         @Override
         public void handleError(@NotNull String errorMsg) {
            LogUtil.info(HomeAlarmsModel.this.TAG, "消息分类列表 result : " + errorMsg);
            // BaseObserver reports errors as a message only, so it is wrapped in a plain Exception
            // to fail the caller.
            cont.resumeWith(ResultKt.createFailure(new Exception(errorMsg)));
         }
      });
      // The Observable is subscribed on io, so the result is normally still pending here and the
      // marker is returned.
      Object result = continuation.getResult();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }

      return result;
   }

   /**
    * Checks whether alarms with the given status exist in a time range. It follows the same base
    * URL, body, scheduling and lifecycle pattern as getAlarmsClassifyList.
    */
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

      // All four fields are always sent; unlike the face group request, no field here is optional.
      JSONObject params = new JSONObject();
      params.put("deviceSns", deviceSns);
      params.put("startTime", startTime);
      params.put("endTime", endTime);
      params.put("status", status);
      String bodyString = new Gson().toJson(params);
      RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bodyString);
      LogUtil.info(this.TAG, "是否存在消息 bodtJsonString : " + bodyString);
      // Uses checkAlarmExist with the same auth parameters and thread hops as the other ApiService
      // calls.
      observable.checkAlarmExist(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(new BaseObserver<AlarmExistStatusBean>() {
         @Override
         public void onSuccess(@NotNull AlarmExistStatusBean response) {
            LogUtil.info(HomeAlarmsModel.this.TAG, "是否存在消息 result : " + new Gson().toJson(response));
            // The response is logged as Gson JSON, then resumes the caller.
            cont.resumeWith(response);
         }

         @Override
         public void handleError(@NotNull String errorMsg) {
            LogUtil.info(HomeAlarmsModel.this.TAG, "是否存在消息 result : " + errorMsg);
            // The error message becomes the message of the Exception the caller sees.
            cont.resumeWith(ResultKt.createFailure(new Exception(errorMsg)));
         }
      });
      Object result = continuation.getResult();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }

      return result;
   }

   /**
    * Sends a new status for one classification entry by id and returns the server's
    * BaseKotlinBean.
    */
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

      // The body holds only the entry id and the integer status; the status value is sent
      // unchanged.
      JSONObject params = new JSONObject();
      params.put("id", id);
      params.put("status", status);
      String bodyString = new Gson().toJson(params);
      RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bodyString);
      LogUtil.info(this.TAG, "更新已读状态 bodtJsonString : " + bodyString);
      // updateAlarmClassify goes to the REST root set just above, because HttpConfig was updated
      // first.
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
            // Failures reach the caller as a thrown Exception carrying the observer's message.
            cont.resumeWith(ResultKt.createFailure(new Exception(errorMsg)));
         }
      });
      Object result = continuation.getResult();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }

      return result;
   }

   /**
    * Sets the top flag for one classification entry; topType is sent under the key "top".
    */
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

      // The key is "top", not "topType", so the body is {"id":..., "top":...}.
      JSONObject params = new JSONObject();
      params.put("id", id);
      params.put("top", topType);
      String bodyString = new Gson().toJson(params);
      RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bodyString);
      LogUtil.info(this.TAG, "设置消息置顶 bodtJsonString : " + bodyString);
      // setAlarmClassifyTop follows the same io-to-main-thread and ON_DESTROY binding as the other
      // lifecycle-bound calls.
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
      // Same return rule as the other methods: the BaseKotlinBean, a thrown failure on resume, or
      // the suspended marker.
      Object result = continuation.getResult();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }

      return result;
   }

   /**
    * Deletes one classification card, identified by both its id and the device sn.
    */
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

      // Both id and sn are required by the signature and always sent together.
      JSONObject params = new JSONObject();
      params.put("id", id);
      params.put("sn", sn);
      String bodtJsonString = new Gson().toJson(params);
      RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), bodtJsonString);
      LogUtil.info(this.TAG, "删除消息卡片 bodtJsonString : " + bodtJsonString);
      // deleteAlarmClassify uses the same auth parameters and lifecycle binding; errors become an
      // Exception in the caller.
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
      // Like the others, the caller usually suspends here until the main-thread callback resumes
      // it.
      Object result = continuation.getResult();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }

      return result;
   }
}
