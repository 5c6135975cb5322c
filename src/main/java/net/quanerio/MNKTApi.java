/*
 * Declares a backend's HTTP endpoints as a Retrofit interface. Each method is the Java form of a
 * Kotlin suspend function: it takes a trailing Continuation and returns Object, which is either
 * the parsed reply or the coroutine suspension marker. Every call is a POST carrying a
 * caller-built RequestBody, and every call except the server-failure query also forwards a
 * caller-supplied header map. Retrofit generates the implementation, so callers need a proxy from
 * a Retrofit instance with a base URL and a converter for the listed reply types, and must call
 * from a coroutine.
 */
package net.quanerio;

import com.sellalio.camera.activity.adddev.mvp.bean.AddDeviceBean;
import com.sellalio.camera.activity.devconfiguration.ai.AIPackageResponse;
import com.sellalio.camera.activity.devconfiguration.ai.AIPackageUpdateResponse;
import com.sellalio.camera.activity.devconfiguration.paypackage.TimingPackageBean;
import com.sellalio.camera.activity.enter.login.response.CaptchaResponse;
import com.sellalio.camera.activity.enter.login.response.ContentResponse;
import com.sellalio.camera.activity.enter.login.response.LoginBaseResponse;
import com.sellalio.camera.activity.enter.login.response.LoginRegisterResponse;
import com.sellalio.camera.activity.enter.login.response.ServerFailureResponse;
import com.sellalio.camera.base.BaseResponse;
import com.sellalio.camera.bean.AutoRefreshBean;
import com.sellalio.camera.bean.DomainAreaBean;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The reply types are plain body types rather than Response wrappers, so Retrofit surfaces a
 * non-2xx reply as an HttpException thrown at the suspension point.
 */
public interface MNKTApi {

    /**
     * The header map is sent as given, so every header the server expects must already be in it;
     * Retrofit rejects a null map or null keys or values.
     */
    @POST("/api/v3/user/sms/login_register")//短信登录注册
    @Nullable
    Object loginRegister(@HeaderMap @NotNull Map<String, String> headers,
                              @Body @Nullable RequestBody body,
                              @NotNull Continuation<? super LoginRegisterResponse> continuation);

    /**
     * Each method follows the same shape, with headers, body and continuation; only the path and
     * the type the continuation resumes with differ.
     */
    @POST("/api/v3/app/bind_device_type/list")//APP设备类型列表
    @Nullable
    Object getBindType(@HeaderMap @NotNull Map<String, String> headers,
                              @Body @Nullable RequestBody body,
                              @NotNull Continuation<? super AddDeviceBean> continuation);


    @POST("/api/v3/value_add_type/package/list")//获取服务包列表
    @Nullable
    Object getPackageList(@HeaderMap @NotNull Map<String, String> headers,
                              @Body @Nullable RequestBody body,
                              @NotNull Continuation<? super TimingPackageBean> continuation);


    /**
     * The wildcard on the Continuation matches how Kotlin compiles a suspend function returning
     * CaptchaResponse.
     */
    @POST("/api/v3/third_party/config/get")//获取验证码配置
    @Nullable
    Object getCaptchaAppId(@HeaderMap @NotNull Map<String, String> headers,
                              @Body @Nullable RequestBody body,
                              @NotNull Continuation<? super CaptchaResponse> continuation);

    @POST("/api/v3/algorithm_package/list")//获取AI算法列表
    @Nullable
    Object getAiPackageList(@HeaderMap @NotNull Map<String, String> headers,
                                @Body @Nullable RequestBody body,
                                @NotNull Continuation<? super AIPackageResponse> continuation);


    /**
     * This is the only method without a HeaderMap, so it carries only headers added by Retrofit or
     * the underlying OkHttp client.
     */
    @POST("/api/v3/server_failure/proclamation/get")//服务器故障公告
    @Nullable
    Object getServerFailure(@Body @Nullable RequestBody body,
                                @NotNull Continuation<? super ServerFailureResponse> continuation);


    /**
     * The reply is parsed into AutoRefreshBean, a type no other method here uses.
     */
    @POST("/api/v3/user/token/refresh")//刷新token
    @Nullable
    Object setAutoToLoginMNHome(@HeaderMap @NotNull Map<String, String> headers,
                                 @Body @Nullable RequestBody body,
                                 @NotNull Continuation<? super AutoRefreshBean> continuation);

    /**
     * login, loginRegister and oneClickLogin all resume with LoginRegisterResponse, so one handler
     * type can process all three replies.
     */
    @POST("/api/v3/user/login")//登录
    @Nullable
    Object login(@HeaderMap @NotNull Map<String, String> headers,
                                     @Body @Nullable RequestBody body,
                                     @NotNull Continuation<? super LoginRegisterResponse> continuation);


    /**
     * Unlike the other paths, this one has no leading slash. Retrofit therefore resolves it
     * against the base URL's path rather than the host root, and the two agree only when the base
     * URL has no path segment.
     */
    @POST("api/v3/user/domain_area")//获取域名区域概览
    @Nullable
    Object getDomainArea(@HeaderMap @NotNull Map<String, String> headers,
                              @Body @Nullable RequestBody body,
                              @NotNull Continuation<? super DomainAreaBean> continuation);


    @POST("/api/v3/app/content/get")//获取app内容
    @Nullable
    Object getContent(@HeaderMap @NotNull Map<String, String> headers,
                           @Body @Nullable RequestBody body,
                           @NotNull Continuation<? super ContentResponse> continuation);


    /**
     * sendMessage, setDurationReport and getPhoneSms all resume with LoginBaseResponse.
     */
    @POST("/api/v3/user/message/send")//发送消息
    @Nullable
    Object sendMessage(@HeaderMap @NotNull Map<String, String> headers,
                           @Body @Nullable RequestBody body,
                           @NotNull Continuation<? super LoginBaseResponse> continuation);


    /**
     * This method resumes with AIPackageUpdateResponse, which is distinct from the
     * AIPackageResponse returned by getAiPackageList.
     */
    @POST("/api/v3/algorithm_package/upgrade")//升级AI算法列表
    @Nullable
    Object getAiPackageListUpgrade(@HeaderMap @NotNull Map<String, String> headers,
                                 @Body @Nullable RequestBody body,
                                 @NotNull Continuation<? super AIPackageUpdateResponse> continuation);


    @POST("/api/v3/device_time_view/upload")//使用时长上报
    @Nullable
    Object setDurationReport(@HeaderMap @NotNull Map<String, String> headers,
                            @Body @Nullable RequestBody body,
                            @NotNull Continuation<? super LoginBaseResponse> continuation);

    /**
     * This is the only method here that resumes with BaseResponse.
     */
    @POST("/api/v3/device/wakeup")//设备唤醒
    @Nullable
    Object wakeUp(@HeaderMap @NotNull Map<String, String> headers,
                             @Body @Nullable RequestBody body,
                             @NotNull Continuation<? super BaseResponse> continuation);


    @POST("/api/v3/user/phone/oneClickLogin")//APP用户一键登录
    @Nullable
    Object oneClickLogin(@HeaderMap @NotNull Map<String, String> headers,
                             @Body @Nullable RequestBody body,
                             @NotNull Continuation<? super LoginRegisterResponse> continuation);


    @POST("/api/v3/user/login/sms")//发送验证码
    @Nullable
    Object getPhoneSms(@HeaderMap @NotNull Map<String, String> headers,
                     @Body @Nullable RequestBody body,
                     @NotNull Continuation<? super LoginBaseResponse> continuation);

}
