package devgroup;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.DevListSortBean;
import com.sellalio.camera.bean.devgroup.AddGroupsBean;
import com.sellalio.camera.bean.devgroup.DelGroupsBean;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;
import com.sellalio.camera.bean.devgroup.DeviceForGroupBean;

import kotlinx.coroutines.CancellableContinuationImpl;

import app.alarm.AlarmApi;
import app.api2.ApiService;
import app.api3.SessionHelper;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpConfig;

import ng.f0_2;

import app.http.request.RequestCall;

import net.ellazo.NetManager;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@f0_2(d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0019\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0007J1\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u00062\u0016\u0010\u000b\u001a\u0012\u0012\u0004\u0012\u00020\u00060\fj\b\u0012\u0004\u0012\u00020\u0006`\rH\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000eJ\u0019\u0010\u000f\u001a\u00020\u00102\u0006\u0010\n\u001a\u00020\u0006H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0007J\u0011\u0010\u0011\u001a\u00020\u0012H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0013J\u0011\u0010\u0014\u001a\u00020\tH\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0013J\u0019\u0010\u0015\u001a\u00020\u00162\u0006\u0010\n\u001a\u00020\u0006H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0007J\u0011\u0010\u0017\u001a\u00020\u0012H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0013J!\u0010\u0018\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u0006H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0019J9\u0010\u001a\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u00062\u0016\u0010\u000b\u001a\u0012\u0012\u0004\u0012\u00020\u00060\fj\b\u0012\u0004\u0012\u00020\u0006`\r2\u0006\u0010\u001b\u001a\u00020\u001cH\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u001dJ)\u0010\u001e\u001a\u00020\u00102\u0016\u0010\u001f\u001a\u0012\u0012\u0004\u0012\u00020\u00060\fj\b\u0012\u0004\u0012\u00020\u0006`\rH\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010 \u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006!", d2 = {"Lcom/kotlin/presenter/labels/DevGroupModel;",
        "", "()V", "createDevGroups", "Lcom/sellalio/camera/bean/devgroup/AddGroupsBean;", "group_name", "",
        "(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "deleteDevForGroups",
        "Lcom/sellalio/camera/bean/devgroup/DevGroupsBean;", "group_id", "device_ids", "Ljava/util/ArrayList;",
        "Lkotlin/collections/ArrayList;",
        "(Ljava/lang/String;Ljava/util/ArrayList;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "deleteDevGroups", "Lcom/sellalio/camera/bean/devgroup/DelGroupsBean;", "getAllDevByGroups",
        "Lcom/sellalio/camera/bean/DevListSortBean;", "(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "getDevGroups", "getDevsForGroup", "Lcom/sellalio/camera/bean/devgroup/DeviceForGroupBean;",
        "getListOfLightWeightDevices", "modifyDevGroupName",
        "(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "setDevIntoGroup",
        "sort", "", "(Ljava/lang/String;Ljava/util/ArrayList;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "sortDevGroups", "group_ids", "(Ljava/util/ArrayList;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "SuperGuarder_20230324161457-v5.7.3_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class DevGroupModel {
   @Nullable
   public final Object getDevGroups(@NotNull kotlin.coroutines.Continuation<? super DevGroupsBean> continuation) {
      CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
      ApiService apiService = NetManager.getInstance().getApiService();
      // point the client back at the REST root when it targets another base URL
      HttpUrl url = HttpConfig.getInstance().getUrl();
      if (url == null || !url.toString().equals(ApiUrls.getRestUrlRoot())) {
         HttpConfig.getInstance().setUrl(ApiUrls.getRestUrlRoot());
      }

      HashMap<String, String> params = new HashMap<>();
      params.put("page_start", "0");
      params.put("page_size", "200");
      apiService.getDeviceGroups(AlarmApi.getAuthParams(), params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new GetDevGroupsSuccessConsumer(cancellableContinuation), new GetDevGroupsErrorConsumer(cancellableContinuation));
      Object result = cancellableContinuation.getResult();
      if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
      }
      return result;
   }

   @Nullable
   public final Object deleteDevGroups(@NotNull String groupId, @NotNull kotlin.coroutines.Continuation<? super DelGroupsBean> continuation) {
      CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
      ApiService apiService = NetManager.getInstance().getApiService();
      // point the client back at the REST root when it targets another base URL
      HttpUrl url = HttpConfig.getInstance().getUrl();
      if (url == null || !url.toString().equals(ApiUrls.getRestUrlRoot())) {
         HttpConfig.getInstance().setUrl(ApiUrls.getRestUrlRoot());
      }

      HashMap<String, String> params = new HashMap<>();
      params.put("group_id", groupId);
      apiService.deleteDeviceGroup(AlarmApi.getAuthParams(), params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DelGroupsSuccessConsumer(cancellableContinuation), new DelGroupsErrorConsumer(cancellableContinuation));
      Object result = cancellableContinuation.getResult();
      if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
      }
      return result;
   }

   @Nullable
   public final Object modifyDevGroupName(@NotNull String groupId, @NotNull String groupName, @NotNull kotlin.coroutines.Continuation<? super DevGroupsBean> continuation) {
      CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
      ApiService apiService = NetManager.getInstance().getApiService();
      // point the client back at the REST root when it targets another base URL
      HttpUrl url = HttpConfig.getInstance().getUrl();
      if (url == null || !url.toString().equals(ApiUrls.getRestUrlRoot())) {
         HttpConfig.getInstance().setUrl(ApiUrls.getRestUrlRoot());
      }

      HashMap params = new HashMap<>();
      params.put("group_id", groupId);
      params.put("group_name", groupName);
      String bodyJson = new Gson().toJson(params);
      RequestBody.Companion companion = RequestBody.Companion;
      MediaType type = MediaType.Companion.parse("application/json; charset=utf-8");
      RequestBody body = companion.create(type, bodyJson);
      apiService.updateDeviceGroup(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ModifyGroupNameSuccessConsumer(cancellableContinuation), new ModifyGroupNameErrorConsumer(cancellableContinuation));
      Object result = cancellableContinuation.getResult();
      if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
      }
      return result;
   }

   @Nullable
   public final Object sortDevGroups(@NotNull ArrayList<String> groupIds, @NotNull kotlin.coroutines.Continuation<? super DelGroupsBean> continuation) {
      CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
      ApiService apiService = NetManager.getInstance().getApiService();
      // point the client back at the REST root when it targets another base URL
      HttpUrl url = HttpConfig.getInstance().getUrl();
      if (url == null || !url.toString().equals(ApiUrls.getRestUrlRoot())) {
         HttpConfig.getInstance().setUrl(ApiUrls.getRestUrlRoot());
      }

      HashMap params = new HashMap<>();
      params.put("group_ids", groupIds);
      String bodyJson = new Gson().toJson(params);
      RequestBody.Companion companion = RequestBody.Companion;
      MediaType type = MediaType.Companion.parse("application/json; charset=utf-8");
      RequestBody body = companion.create(type, bodyJson);
      Logger.d("DevGroupModel", "sortDevGroups \u53c2\u6570::::" + bodyJson);
      apiService.sortGroups(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SortGroupsSuccessConsumer(cancellableContinuation), new SortGroupsErrorConsumer(cancellableContinuation));
      Object result = cancellableContinuation.getResult();
      if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
      }
      return result;
   }

   @Nullable
   public final Object createDevGroups(@NotNull String groupName, @NotNull kotlin.coroutines.Continuation<? super AddGroupsBean> continuation) {
      CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
      ApiService apiService = NetManager.getInstance().getApiService();
      // point the client back at the REST root when it targets another base URL
      HttpUrl url = HttpConfig.getInstance().getUrl();
      if (url == null || !url.toString().equals(ApiUrls.getRestUrlRoot())) {
         HttpConfig.getInstance().setUrl(ApiUrls.getRestUrlRoot());
      }

      HashMap<String, String> params = new HashMap<>();
      params.put("group_name", groupName);
      apiService.addDeviceGroup(AlarmApi.getAuthParams(), params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new AddGroupsSuccessConsumer(cancellableContinuation), new AddGroupsErrorConsumer(cancellableContinuation));
      Object result = cancellableContinuation.getResult();
      if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
      }
      return result;
   }

   @Nullable
   public final Object getListOfLightWeightDevices(@NotNull kotlin.coroutines.Continuation<? super DevListSortBean> continuation) {
      CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
      JSONObject object = new JSONObject();
      object.put("page_start", 0);
      String bodyJson = object.toJSONString();
      RequestCall call = HttpRequestBuilder.newBuilder().contentType(SessionHelper.JSON_TYPE).url(ApiUrls.deviceListUrl).addParam("app_key", "YOUR_APP_KEY")
            .addParam("app_secret", "YOUR_APP_SECRET").addParam("access_token", AppConfig.accessToken).body(bodyJson).build();
      GsonParser parser = new GsonParser();
      call.enqueue(new LightWeightDevicesCallback(cancellableContinuation, parser));
      Object result = cancellableContinuation.getResult();
      if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
      }
      return result;
   }

   @Nullable
   public final Object getAllDevByGroups(@NotNull kotlin.coroutines.Continuation<? super DevListSortBean> continuation) {
      CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
      String bodyJson = new JSONObject().toJSONString();
      RequestCall call = HttpRequestBuilder.newBuilder().contentType(SessionHelper.JSON_TYPE).url(ApiUrls.devicesSortListUrl).addParam("app_key", "YOUR_APP_KEY")
            .addParam("app_secret", "YOUR_APP_SECRET").addParam("access_token", AppConfig.accessToken).body(bodyJson).build();
      GsonParser parser = new GsonParser();
      call.enqueue(new AllDevByGroupsCallback(cancellableContinuation, parser));
      Object result = cancellableContinuation.getResult();
      if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
      }
      return result;
   }

   @Nullable
   public final Object setDevIntoGroup(@NotNull String groupId, @NotNull ArrayList<String> deviceIds, int sort,
         @NotNull kotlin.coroutines.Continuation<? super DevGroupsBean> continuation) {
      CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
      ApiService apiService = NetManager.getInstance().getApiService();
      // point the client back at the REST root when it targets another base URL
      HttpUrl url = HttpConfig.getInstance().getUrl();
      if (url == null || !url.toString().equals(ApiUrls.getRestUrlRoot())) {
         HttpConfig.getInstance().setUrl(ApiUrls.getRestUrlRoot());
      }

      JSONObject object = new JSONObject();
      object.put("group_id", groupId);
      object.put("device_ids", deviceIds);
      object.put("sort", sort);
      String bodyJson = object.toJSONString();
      RequestBody.Companion companion = RequestBody.Companion;
      MediaType type = MediaType.Companion.parse("application/json; charset=utf-8");
      RequestBody body = companion.create(type, bodyJson);
      Logger.d("DevGroupModel", "setDevIntoGroup \u53c2\u6570::::" + bodyJson);
      apiService.addGroupDevices(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SetDevIntoGroupSuccessConsumer(cancellableContinuation), new SetDevIntoGroupErrorConsumer(cancellableContinuation));
      Object result = cancellableContinuation.getResult();
      if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
      }
      return result;
   }

   @Nullable
   public final Object getDevsForGroup(@NotNull String groupId, @NotNull kotlin.coroutines.Continuation<? super DeviceForGroupBean> continuation) {
      CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
      ApiService apiService = NetManager.getInstance().getApiService();
      // point the client back at the REST root when it targets another base URL
      HttpUrl url = HttpConfig.getInstance().getUrl();
      if (url == null || !url.toString().equals(ApiUrls.getRestUrlRoot())) {
         HttpConfig.getInstance().setUrl(ApiUrls.getRestUrlRoot());
      }

      HashMap<String, String> params = new HashMap<>();
      params.put("group_id", groupId);
      params.put("page_start", "0");
      params.put("page_size", "500");
      apiService.getGroupDevices(AlarmApi.getAuthParams(), params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DevsForGroupSuccessConsumer(cancellableContinuation), new DevsForGroupErrorConsumer(cancellableContinuation));
      Object result = cancellableContinuation.getResult();
      if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
      }
      return result;
   }

   @Nullable
   public final Object deleteDevForGroups(@NotNull String groupId, @NotNull ArrayList<String> deviceIds, @NotNull kotlin.coroutines.Continuation<? super DevGroupsBean> continuation) {
      CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
      ApiService apiService = NetManager.getInstance().getApiService();
      // point the client back at the REST root when it targets another base URL
      HttpUrl url = HttpConfig.getInstance().getUrl();
      if (url == null || !url.toString().equals(ApiUrls.getRestUrlRoot())) {
         HttpConfig.getInstance().setUrl(ApiUrls.getRestUrlRoot());
      }

      JSONObject object = new JSONObject();
      object.put("group_id", groupId);
      object.put("device_ids", deviceIds);
      String bodyJson = object.toJSONString();
      RequestBody.Companion companion = RequestBody.Companion;
      MediaType type = MediaType.Companion.parse("application/json; charset=utf-8");
      RequestBody body = companion.create(type, bodyJson);
      Logger.d("DevGroupModel", "deleteDevForGroups \u53c2\u6570 ::::" + bodyJson);
      apiService.deleteGroupDevices(AlarmApi.getAuthParams(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DevGroupsSuccessConsumer(cancellableContinuation), new DevGroupsErrorConsumer(cancellableContinuation));
      Object result = cancellableContinuation.getResult();
      if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
      }
      return result;
   }
}
