/*
 * Declares the app's server HTTP endpoints as a Retrofit interface: a Retrofit instance generates
 * the implementation, and each method returns an RxJava 3 Observable of the parsed response bean.
 * Each Observable is cold, so no request goes out until it is subscribed, and every subscription
 * sends a fresh request. The Retrofit instance therefore needs an RxJava 3 call adapter and a
 * converter that can parse these bean types. Nearly every method takes a header map that the
 * caller fills on each call; signIn, parseQrCodeSn and getDeviceBySn take none, so they send no
 * caller-supplied headers. Every path begins with "/", so Retrofit resolves it against the host of
 * the base URL and drops any path the base URL carries.
 */
package app.api2;

import com.prilalix.player.bean.AblitityDeviceBean;
import com.sellalio.camera.activity.adddev.mvp.bean.AddDeviceBean;
import com.sellalio.camera.activity.adddev.mvp.bean.ApHostpotNameBean;
import com.sellalio.camera.activity.adddev.mvp.bean.DataBean;
import com.sellalio.camera.activity.enter.login.response.ContentResponse;
import com.sellalio.camera.activity.enter.login.response.LoginBaseResponse;
import com.sellalio.camera.activity.enter.mvp.bean.ClientVerifyBean;
import com.sellalio.camera.activity.enter.mvp.bean.LoginMethodResponse;
import com.sellalio.camera.activity.valrezo.bean.LinkScenesListBean;
import com.sellalio.camera.activity.valrezo.bean.RequestBean;
import com.sellalio.camera.activity.valrezo.mvp.entity.LinkConditionBean;
import com.sellalio.camera.activity.valrezo.mvp.entity.LinkDoDevPointBean;
import com.sellalio.camera.activity.valrezo.mvp.entity.LinkExecutionBean;
import com.sellalio.camera.activity.valrezo.mvp.entity.LinkIfDevPointBean;
import com.sellalio.camera.bean.AlarmExistBean;
import com.sellalio.camera.bean.AlarmExistStatusBean;
import com.sellalio.camera.bean.AlarmTypeClassifyAllBean;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.BaseKotlinBean;
import com.sellalio.camera.bean.BatchBatteryBean;
import com.sellalio.camera.bean.CustomizeBgsBean;
import com.sellalio.camera.bean.DiscountDetailsBean;
import com.sellalio.camera.bean.ExchangeDetailsBean;
import com.sellalio.camera.bean.GarrisonPostionBean;
import com.sellalio.camera.bean.IccIdInfoBean;
import com.sellalio.camera.bean.InUsePackageBean;
import com.sellalio.camera.bean.LoginBeanInfo;
import com.sellalio.camera.bean.MigratableListBean;
import com.sellalio.camera.bean.MultiClientBean;
import com.sellalio.camera.bean.Parse2SnBean;
import com.sellalio.camera.bean.PhoneSpecialBean;
import com.sellalio.camera.bean.ProblemsResponse;
import com.sellalio.camera.bean.TimeMachineDetailsBean;
import com.sellalio.camera.bean.WarnListBean;
import com.sellalio.camera.bean.devgroup.AddGroupsBean;
import com.sellalio.camera.bean.devgroup.DelGroupsBean;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;
import com.sellalio.camera.bean.devgroup.DeviceForGroupBean;
import com.sellalio.camera.bean.devices.DeviceSharerBean;
import com.sellalio.camera.bean.devices.TerritorialLimitBean;
import com.sellalio.camera.bean.torrarex.DurationPlansBean;
import com.sellalio.camera.bean.torrarex.DurationVideosBean;
import com.sellalio.camera.bean.notices.SystemNoticeDetailsBeans;
import com.sellalio.camera.bean.notices.SystemNoticesBeans;
import com.sellalio.camera.presenter.pwdstate.PwdStateResponse;
import com.sellalio.camera.presenter.threelogin.bean.ThirdUserTypeBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

public interface ApiService {


    /**
     * 服务器接口
     */

    /*更新警报类型*/
    @POST("/api/v3/alarms/classify/update")
    Observable<BaseKotlinBean> updateAlarmClassify(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*修改联动状态*/
    @POST("/api/v3/scenes/state/modify")
    Observable<BaseBean> modifySceneState(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*添加信任设备*/
    @POST("/api/v3/users_client_dev/trust")
    Observable<BaseBean> trustClientDevice(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*联动列表*/
    @GET("/api/v3/scenes/list")
    Observable<LinkScenesListBean> getSceneList(@HeaderMap Map<String, String> headerMap);

    /*共享人列表*/
    @POST("/api/v3/device_share/sharer")
    Observable<DeviceSharerBean> queryDeviceSharer(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*删除信任设备*/
    @POST("/api/v3/users_client_dev/delete")
    Observable<BaseBean> deleteClientDevice(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*根据日期判断是否有告警*/
    @POST("/api/v3/alarms/playback/day/exist")
    Observable<AlarmExistBean> checkPlaybackDayAlarmExist(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*可迁移设备*/
    @POST("/api/v3/device/migratable/list")
    Observable<MigratableListBean> listMigratableDevices(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*系统消息详情*/
    @POST("/api/v3/notice/get")
    Observable<SystemNoticeDetailsBeans> getSystemNoticeDetails(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*批量获取电量*/
    @POST("/api/v3/device/batch_battery")
    Observable<BatchBatteryBean> getBatchBattery(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*设备的联动触发项目*/
    @GET("/api/v3/scenes/device/conditions")
    Observable<LinkIfDevPointBean> getSceneDeviceConditions(@HeaderMap Map<String, String> headerMap, @Query("device_id") String device_id);

    /*判断设备是否有告警*/
    @POST("/api/v3/alarms/exist")
    Observable<AlarmExistStatusBean> checkAlarmExist(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*可添加设备列表*/
    @POST("/api/v3/app_add_product/list")
    Observable<AddDeviceBean> listAddableProducts(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*解析二维码*/
    @POST("/api/v3/device/qr_code/analysis")
    Observable<Parse2SnBean> parseQrCodeSn(@Body RequestBody body);

    /*保存信任设备*/
    @POST("/api/v3/users_client_dev/save")
    Observable<ClientVerifyBean> saveClientDevice(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*下载二维码*/
    @Streaming
    @GET("/api/v3/user/device_share/qrcode")
    Observable<ResponseBody> downloadDeviceShareQrcode(@HeaderMap Map<String, String> headerMap, @Query("device_id") String device_id, @Query("authority") int authority, @Query("time_limit") int time_limit);

    /*按天判断是否有警报*/
    @POST("/api/v3/alarms/day/exist")
    Observable<AlarmExistBean> checkDayAlarmExist(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*绑定第三方帐号*/
    @POST("/api/v3/oauth2/bind_third")
    Observable<BaseBean> bindThirdParty(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*恢复分段录像计划*/
    @POST("/api/v3/device_duration_plan/recover")
    Observable<BaseKotlinBean> recoverDurationPlan(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*设备组排序*/
    @POST("/api/v3/groups/sort")
    Observable<DelGroupsBean> sortGroups(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*流量卡地区限制*/
    @POST("/api/v3/tfc_card/territorial_limit")
    Observable<TerritorialLimitBean> setTerritorialLimit(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*结束分段录像计划*/
    @POST("/api/v3/device_duration_plan/finish")
    Observable<BaseKotlinBean> finishDurationPlan(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*设置驻守点*/
    @POST("/api/v3/stationing_point/set")
    Observable<BaseKotlinBean> setStationingPoint(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*获取登录方式*/
    @GET("/api/v3/area/get_login_method")
    Observable<LoginMethodResponse> getLoginMethod(@HeaderMap Map<String, String> headerMap, @Query("nc") String nc);

    /*获取分组列表*/
    @GET("/api/v3/device/groups")
    Observable<DevGroupsBean> getDeviceGroups(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> map);

    /*分段计划视频列表*/
    @POST("/api/v3/device_duration_plan/video/list")
    Observable<DurationVideosBean> listDurationVideos(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*删除系统消息*/
    @POST("/api/v3/system_notice/delete")
    Observable<BaseKotlinBean> deleteSystemNotice(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*获取第三方用户列表*/
    @POST("/api/v3/oauth2/list_thirdUser")
    Observable<ThirdUserTypeBean> listThirdUsers(@HeaderMap Map<String, String> headerMap);

    /*修改系统消息*/
    @POST("/api/v3/system_notice/modify")
    Observable<BaseKotlinBean> modifySystemNotice(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*兑换码详情*/
    @POST("/api/v3/redeem_code/get")
    Observable<ExchangeDetailsBean> getRedeemCodeDetails(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*获取信任列表*/
    @POST("/api/v3/users_client_dev/list")
    Observable<MultiClientBean> listClientDevices(@HeaderMap Map<String, String> headerMap);

    /*修改联动*/
    @POST("/api/v3/scenes/modify")
    Observable<BaseBean> modifyScene(@HeaderMap Map<String, String> headerMap, @Body RequestBean body);

    /*设置警告音*/
    @POST("/api/v3/warning_tone/set")
    @Headers("Accept:application/json; charset=utf-8")
    Observable<BaseBean> setWarningTone(@HeaderMap Map<String, String> headerMap, @Body Map<String, String> params);

    /**
     * Fetches a device through the v1 path, with no comment of its own in the file. Retrofit
     * URL-encodes sn into the {sn} segment and appends the map as query parameters. For example,
     * sn "AB 12" with map {"lang": "en"} becomes GET /api/v1/devices/AB%2012?lang=en. A null sn
     * makes Retrofit throw instead of sending the request. Unlike the v3 calls, this method passes
     * no header map.
     */
    @GET("/api/v1/devices/{sn}")
    Observable<AblitityDeviceBean> getDeviceBySn(@Path("sn") String sn, @QueryMap Map<String, String> map);

    /*删除警报类型*/
    @POST("/api/v3/alarms/classify/delete")
    Observable<BaseKotlinBean> deleteAlarmClassify(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*获取系统通知列表*/
    @POST("/api/v3/notice/list")
    Observable<SystemNoticesBeans> listSystemNotices(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*设备迁移*/
    @POST("/api/v3/app/device/migrate")
    Observable<BaseKotlinBean> migrateDevice(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*取消驻守点*/
    @POST("/api/v3/stationing_point/cancel")
    Observable<BaseKotlinBean> cancelStationingPoint(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*上传警告音*/
    @POST("/api/v3/warning_tone/upload")
    Observable<BaseBean> uploadWarningTone(@HeaderMap Map<String, String> headerMap, @Body MultipartBody body);

    /*获取时光录影图片列表*/
    @GET("/api/v3/time_machine/list_image")
    @Headers("Accept:application/json; charset=utf-8")
    Observable<TimeMachineDetailsBean> listTimeMachineImages(@HeaderMap Map<String, String> headerMap, @Query("id") String id);

    /*获取流量卡信息*/
    @POST("/api/v3/tfc_card/device")
    Observable<IccIdInfoBean> getIccIdInfo(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*置顶警报类型*/
    @POST("/api/v3/alarms/classify/setTop")
    Observable<BaseKotlinBean> setAlarmClassifyTop(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*根据SN获取产品信息*/
    @POST("/api/v3/device_info/product/sn")
    Observable<DataBean> getProductInfoBySn(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*登陆*/
    @POST("/api/v1/users/signin")
    Observable<LoginBeanInfo> signIn(@Body RequestBody body);

    /*分组添加设备*/
    @POST("/api/v3/group/devices/add")
    Observable<DevGroupsBean> addGroupDevices(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*获取手机型号列表*/
    @POST("/api/v3/app_phone_model/list")
    Observable<PhoneSpecialBean> listPhoneModels(@HeaderMap Map<String, String> headerMap);

    /*分组删除设备*/
    @POST("/api/v3/group/devices/delete")
    Observable<DevGroupsBean> deleteGroupDevices(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*设置分段录像计划*/
    @POST("/api/v3/device_duration_plan/set")
    Observable<BaseKotlinBean> setDurationPlan(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*获取应用内容*/
    @POST("/api/v3/app/content/get")
    Observable<ContentResponse> getContent(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*背景图*/
    @POST("/api/v3/app_background/list")
    Observable<CustomizeBgsBean> listBackgrounds(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*校验是不是这个人*/
    @POST("/api/v3/users/verify")
    Observable<BaseBean> verifyUser(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*获取分组设备列表*/
    @GET("/api/v3/group/devices")
    Observable<DeviceForGroupBean> getGroupDevices(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> map);

    /*解绑第三方帐号*/
    @POST("/api/v3/oauth2/unbind")
    Observable<BaseBean> unbindThirdParty(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*警告音列表*/
    @GET("/api/v3/warning_tone/list")
    Observable<WarnListBean> listWarningTones(@HeaderMap Map<String, String> headerMap, @Query("sn") String sn, @Query("page_no") int page_no, @Query("page_size") int page_size, @Query("locale") String locale);

    /*停止分段录像*/
    @POST("/api/v3/device_duration_plan/stop")
    Observable<BaseKotlinBean> stopDurationPlan(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*删除联动*/
    @POST("/api/v3/scenes/delete")
    Observable<BaseBean> deleteScene(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*更新警告音*/
    @POST("/api/v3/warning_tone/update")
    Observable<BaseBean> updateWarningTone(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*添加分组*/
    @POST("/api/v3/device/group/add")
    Observable<AddGroupsBean> addDeviceGroup(@HeaderMap Map<String, String> headerMap, @Body Map<String, String> map);

    /*警报类型列表*/
    @POST("/api/v3/alarms/classify/list")
    Observable<AlarmTypeClassifyAllBean> listAlarmClassify(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*验证验证码*/
    @POST("/api/v3/verification_code/verify")
    Observable<LoginBaseResponse> verifyCode(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*修改设备分组*/
    @POST("/api/v3/device/group/update")
    Observable<DevGroupsBean> updateDeviceGroup(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*删除警告音*/
    @POST("/api/v3/warning_tone/delete")
    @Headers("Accept:application/json; charset=utf-8")
    Observable<BaseBean> deleteWarningTone(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*是否设置过密码*/
    @POST("/api/v3/user/password/getSetState")
    Observable<PwdStateResponse> getPasswordSetState(@HeaderMap Map<String, String> headerMap);

    /*分段计划列表*/
    @POST("/api/v3/device_duration_plan/list")
    Observable<DurationPlansBean> listDurationPlans(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*联动执行项目*/
    @GET("/api/v3/scenes/actions")
    Observable<LinkExecutionBean> getSceneActions(@HeaderMap Map<String, String> headerMap);

    /*正在使用中的套餐包*/
    @POST("/api/v3/devices/in_use_package/list")
    Observable<InUsePackageBean> listInUsePackages(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*设备的联动执行项目*/
    @GET("/api/v3/scenes/device/actions")
    Observable<LinkDoDevPointBean> getSceneDeviceActions(@HeaderMap Map<String, String> headerMap, @Query("device_id") String device_id);

    /*问题列表*/
    @POST("/api/v3/problem/list")
    Observable<ProblemsResponse> listProblems(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*联动触发项目*/
    @GET("/api/v3/scenes/conditions")
    Observable<LinkConditionBean> getSceneConditions(@HeaderMap Map<String, String> headerMap);

    /*添加一个联动*/
    @POST("/api/v3/scenes/add")
    Observable<BaseBean> addScene(@HeaderMap Map<String, String> headerMap, @Body RequestBean body);

    /*删除分段录像计划*/
    @POST("/api/v3/device_duration_plan/delete")
    Observable<BaseKotlinBean> deleteDurationPlan(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*获取驻守点*/
    @POST("/api/v3/stationing_point/get")
    Observable<GarrisonPostionBean> getStationingPoint(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*立即续费*/
    @POST("/api/v3/renew_contract/renew_at_once")
    Observable<BaseKotlinBean> renewContractAtOnce(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*注销撤销*/
    @GET("/api/v3/users/logout/cancel")
    Observable<BaseBean> cancelLogout(@HeaderMap Map<String, String> headerMap);

    /*删除设备分组*/
    @POST("/api/v3/device/group/delete")
    Observable<DelGroupsBean> deleteDeviceGroup(@HeaderMap Map<String, String> headerMap, @Body Map<String, String> map);

    /*注销帐号*/
    @POST("/api/v3/users/logout")
    Observable<BaseBean> logout(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*注销帐号验证码*/
    @POST("/api/v3/users/logout/authcode")
    Observable<BaseBean> requestLogoutAuthCode(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /*获取热点名称*/
    @GET("/api/v3/firmGeneralConfig/detail")
    Observable<ApHostpotNameBean> getFirmConfigDetail(@HeaderMap Map<String, String> headerMap, @Query("key") String key, @Query("type") int type);

    /*优惠详情*/
    @POST("/api/v3/discount/get")
    Observable<DiscountDetailsBean> getDiscountDetails(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

}
