/*
 * Holds the app's HTTP endpoint addresses as public static strings, each built from a host prefix
 * and a domain suffix read from shared preferences under the key "logincounty", falling back to
 * AppConfig.defaultDomain. The base URLs are built first and the endpoint fields copy their value,
 * so each field is a plain string rather than a live link to its base. The values are fixed when
 * the class first loads, and they change only when refreshUrls rebuilds the bases and then
 * reassigns the endpoint fields one by one, ending with InstallConfig.helpVideoUrl. The two
 * order-validity addresses are exceptions: orderValidityUrl keeps a fixed host, and
 * orderValidityInfoUrl is built from its own "order" prefix. getRestUrlRoot and getDomain read the
 * stored domain afresh on each call.
 */
package app.resources;

import okhttp3.MediaType;

import app.util.AppConfig;
import app.util.SpUtils;
import config.InstallConfig;

/**
 * Has only static members and is never instantiated here. Its string fields are non-final, so any
 * code can reassign one without touching the others.
 */
public class ApiUrls {
	//微服务的url
	public static String restBaseUrl = "https://rest" + SpUtils.getString(AppConfig.context, "logincounty", AppConfig.defaultDomain);
	/**
	 * Built from the same suffix with the "mall" prefix and rebuilt in refreshUrls, but no
	 * endpoint field in this class is derived from it.
	 */
	public static String mallBaseUrl = "https://mall" + SpUtils.getString(AppConfig.context, "logincounty", AppConfig.defaultDomain);
	/**
	 * A complete address rather than a base. It takes its own "order" prefix plus the stored
	 * suffix instead of deriving from restBaseUrl, so refreshUrls must rebuild it from the domain
	 * directly.
	 */
	@Deprecated
	public static String orderValidityInfoUrl = "https://order" + SpUtils.getString(AppConfig.context, "logincounty", AppConfig.defaultDomain) + "/api/v3/order/getValidityInfo";
	/**
	 * A separate host prefix, used in this class only by serverFailureProclamationFailureUrl. The
	 * same announcement path also exists under restBaseUrl, so the two fields can reach one path
	 * on two different hosts.
	 */
	public static String failureBaseUrl = "https://failure" + SpUtils.getString(AppConfig.context, "logincounty", AppConfig.defaultDomain);
	
	
	//基本
	public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
	//用户
	public static String signupAuthcodeUrl = restBaseUrl + "/api/v1/users/signup/authcode";//注册验证码
	/**
	 * Concatenated once at class initialization. Later reassigning restBaseUrl alone leaves this
	 * string pointing at the old domain until refreshUrls reassigns it too.
	 */
	public static String signupValidateUrl = restBaseUrl + "/api/v1/users/signup/validate";//注册验证码验证
	public static String signupSaveUrl = restBaseUrl + "/api/v1/users/signup/save";//保存注册信息
	public static String signupUrl = restBaseUrl + "/api/v1/users/signup";//注册
	public static String activeUrl = restBaseUrl + "/api/v1/users/active";//激活
	public static String signinUrl = restBaseUrl + "/api/v1/users/signin";//登录
	public static String signoutUrl = restBaseUrl + "/api/v1/users/signout";//退出登录
	public static String passwordFindUrl = restBaseUrl + "/api/v1/users/password/find";//找回密码
	public static String passwordResetUrl = restBaseUrl + "/api/v1/users/password/reset";//重置密码
	public static String passwordChangeUrl = restBaseUrl + "/api/v1/users/password/change";//修改密码
	public static String captchaUrl = restBaseUrl + "/api/v1/captcha.jpg";//图形验证码
	public static String avatarUploadUrl = restBaseUrl + "/api/v1/users/avatar/upload";//上传头像
	/**
	 * The "{file_name}" part is kept as literal text. Nothing here substitutes it, so a caller
	 * must replace the braces before sending a request, and the same applies to the other
	 * templated fields.
	 */
	public static String avatarFileUrl = restBaseUrl + "/api/v1/users/avatar/{file_name}";//头像图片
	public static String userGetUrl = restBaseUrl + "/api/v1/users/get";//获取用户信息
	/**
	 * Uses the same v1 users prefix as userGetUrl and differs only in the last path segment.
	 */
	public static String userSetUrl = restBaseUrl + "/api/v1/users/set";//设置用户信息
	//第三方用户
	public static String subusersUrl = restBaseUrl + "/api/v1/subusers";
	/**
	 * Shares the "/api/v1/subusers" prefix with subusersUrl.
	 */
	public static String subusersAddUrl = restBaseUrl + "/api/v1/subusers/add";
	public static String subusersDeleteUrl = restBaseUrl + "/api/v1/subusers/delete";
	/**
	 * Third-party user permissions endpoint under the same v1 prefix.
	 */
	public static String subusersRightUrl = restBaseUrl + "/api/v1/subusers/right";//第三方权限
	//设备
	public static String devicesUrl = restBaseUrl + "/api/v1/devices";//获取设备密匙及sn列表
	/**
	 * "{sn}" is a literal template. For example, a caller building the request for a device with
	 * serial "A1" must turn this into ".../api/v1/devices/A1/bind" before use.
	 */
	public static String deviceBindUrl = restBaseUrl + "/api/v1/devices/{sn}/bind";//绑定设备
	public static String deviceUnbindUrl = restBaseUrl + "/api/v1/devices/{sn}/unbind";//解绑设备
	public static String deviceModifyUrl = restBaseUrl + "/api/v1/devices/{sn}/modify";//修改设备
	public static String deviceOnlineUrl = restBaseUrl + "/api/v1/devices/{sn}/online";//检查设备是否在线
	/**
	 * Ends at the "{sn}" segment with no action suffix, unlike its neighbours.
	 */
	public static String deviceUrl = restBaseUrl +"/api/v1/devices/{sn}";//删除设备
	public static String deviceFirmwareUrl = restBaseUrl +"/api/v1/deivces/{sn}/firmware";
	/**
	 * Carries two templates, "{sn}" and "{file_name}", and both must be replaced.
	 */
	public static String deviceLogoFileUrl = restBaseUrl + "/api/v1/devices/{sn}/logo/{file_name}";
	public static String deviceLogoUploadUrl = restBaseUrl + "/api/v1/devices/{sn}/logo/upload";
	/**
	 * Deprecated, but refreshUrls still rebuilds it. Its template is named "{device_id}", not
	 * "{sn}", so code that substitutes "{sn}" will leave this field unchanged.
	 */
	@Deprecated
	public static String deviceShareUrl = restBaseUrl + "/api/v1/devices/{device_id}/share";//共享设备
	@Deprecated
	public static String deviceUnshareUrl = restBaseUrl + "/api/v1/devices/{device_id}/unshare";//取消共享
	//告警
	public static String alarmsListUrl = restBaseUrl + "/api/v3/alarms/list";//获取告警列表
	/**
	 * Same v3 alarms prefix as alarmsListUrl, with a different last segment.
	 */
	public static String alarmsListAllUrl = restBaseUrl + "/api/v3/alarms/list_all";
	public static String alarmStatusModifyByIdUrl = restBaseUrl + "/api/v1/alarms/{alarmId }/status/modify";//修改告警状态
	/**
	 * Uses the v1 alarms path with an "{alarmId}" template, while the list endpoints above use v3
	 * without a template.
	 */
	public static String alarmDeleteUrl = restBaseUrl + "/api/v1/alarms/{alarmId}/delete";//删除告警
	//网关
	public static String gatewayDataListUrl = restBaseUrl + "/api/v1/gatewayData/list";//获取网关数据
	//直播及点播地址(该接口已被废弃)
	@Deprecated
	public static String livesUrl = restBaseUrl + "/api/v1/lives";
	/**
	 * Marked deprecated by the comment above and the annotation, yet refreshUrls still reassigns
	 * it along with livesUrl.
	 */
	@Deprecated
	public static String videosUrl = restBaseUrl + "/api/v1/videos";
	//推送
	public static String pushConfigGetUrl = restBaseUrl + "/api/v3/pushconfig/get";//获取推送配置
	/**
	 * The v3 pair of push-config endpoints. The v1 pair further down is a separate set of fields
	 * with the same role, so a caller chooses the API version by choosing the field.
	 */
	public static String pushConfigSetUrl = restBaseUrl + "/api/v3/pushconfig/set";//设置推送配置
	public static String pushRegisterUrl = restBaseUrl + "/api/v1/push/register";//注册推送
	public static String pushUnregisterUrl = restBaseUrl + "/api/v1/push/unregister";//注销推送
	/**
	 * v1 counterpart of pushConfigGetUrl. Its path differs only in the version segment.
	 */
	public static String pushConfigV1GetUrl = restBaseUrl + "/api/v1/pushconfig/get";//获取推送配置
	public static String pushConfigV1SetUrl = restBaseUrl + "/api/v1/pushconfig/set";//设置推送配置
	//收藏(该接口已被废弃)
	@Deprecated
	public static String favoritesGetUrl = restBaseUrl + "/api/v1/favorites/get";
	/**
	 * Deprecated together with favoritesGetUrl, but both are still rebuilt on refresh.
	 */
	@Deprecated
	public static String favoritesSetUrl = restBaseUrl + "/api/v1/favorites/set";
	//反馈
	public static String feedbackSetUrl = restBaseUrl + "/api/v1/feedback/set";
	/**
	 * Plain collection path with no action segment.
	 */
	public static String areasUrl = restBaseUrl + "/api/v1/areas";
	/**
	 * Another v1 endpoint on restBaseUrl, so refreshUrls rebuilds it with the others.
	 */
	public static String presignedUrl = restBaseUrl + "/api/v1/presignedurl";
	//注册用户完善信息
	public static String userSaveUrl = restBaseUrl + "/api/v1/users/save";
	//群组
	public static String groupCreateUrl = restBaseUrl + "/api/v1/group/create";//创建群组
	/**
	 * The group endpoints all sit under "/api/v1/group/" and are told apart only by their last
	 * segment.
	 */
	public static String groupDeleteUrl = restBaseUrl + "/api/v1/group/delete";//删除群组
	public static String groupListUrl = restBaseUrl + "/api/v1/group/list";//群组列表
	public static String groupSetInfoUrl = restBaseUrl + "/api/v1/group/set_info";//修改群组信息
	public static String groupAddPersonsUrl = restBaseUrl + "/api/v1/group/add_persons";//添加人脸到指定群组
	public static String groupDeletePersonsUrl = restBaseUrl + "/api/v1/group/delete_persons";//删除群组内人脸
	//人员
	public static String personListUrl = restBaseUrl + "/api/v1/person/list";//人员列表
	/**
	 * The person endpoints follow the same v1 pattern as the group ones.
	 */
	public static String personSetInfoUrl = restBaseUrl + "/api/v1/person/set_info";//修改人员信息
	public static String personAddFaceUrl = restBaseUrl + "/api/v1/person/add_face";//添加人脸到指定人员
	public static String personDeleteFaceUrl = restBaseUrl + "/api/v1/person/delete_face";//删除人脸
	//群组对设备
	public static String groupBindUrl = restBaseUrl + "/api/v1/group/bind";//绑定群组内设备
	/**
	 * Same "/api/v1/group/" prefix as the bind and unbind endpoints on either side.
	 */
	public static String groupDeviceUrl = restBaseUrl + "/api/v1/group/device";//获取群组绑定设备
	public static String groupUnbindUrl = restBaseUrl + "/api/v1/group/unbind";//解绑群组内设备
	/**
	 * A v3 endpoint placed among v1 ones and built on the same restBaseUrl.
	 */
	public static String usableFaceQuantityUrl = restBaseUrl + "/api/v3/users/getUsableFaceQuantity";//获取剩余人脸次数
	//订单
	@Deprecated
	public static String orderValidityUrl = "https://order.camcloud.example/api/v3/order/validity";
	//报警类型修改接口
	public static String alarmTypeModifyUrl = restBaseUrl + "/api/v3/alarms/type/modify";
	//设备唤醒接口
	public static String deviceWakeupUrl = restBaseUrl + "/api/v3/device/wakeup";
	//同步人脸布控
	public static String faceSyncGroupUrl = restBaseUrl + "/api/v3/face/syncGroup";
	//设备共享之生成二维码
	public static String deviceShareQrcodeUrl = restBaseUrl + "/api/v3/user/device_share/qrcode";
	//设备共享之发送短信
	public static String deviceShareSmsUrl = restBaseUrl + "/api/v3/user/device_share/sms";
	//设备共享之发送邮箱
	public static String deviceShareEmailUrl = restBaseUrl + "/api/v3/user/device_share/email";
	//设备共享之生成邀请码
	public static String deviceShareInviteCodeUrl = restBaseUrl + "/api/v3/user/device_share/invite_code";
	//边缘分享绑定
	public static String deviceShareBindUrl = restBaseUrl + "/api/v3/user/device_share/bind";
	//边缘分享解除
	public static String deviceShareUnbindUrl = restBaseUrl + "/api/v3/user/device_share/unbind";
	//边缘分享获取用户id
	public static String deviceShareUsersUrl = restBaseUrl + "/api/v3/user/device_share/users";
	//边缘分享获取设备列表
	public static String deviceShareDevicesUrl = restBaseUrl + "/api/v3/user/device_share/devices";
	//边缘分享获取时间轴
	public static String deviceShareWatchTimeUrl = restBaseUrl + "/api/v3/user/device_share/watch_time";
	//参考设备分享设置UPDATE_AUTHORITY(用户修改共享设备权限)
	public static String deviceShareUpdateAuthorityUrl = restBaseUrl + "/api/v3/user/device_share/update_authority";
	//多选删除告警接口
	public static String alarmsDeleteUrl = restBaseUrl + "/api/v3/alarms/delete";
	//设备分组类型接口
	public static String deviceTypeListUrl = restBaseUrl + "/api/v3/device/type_list";
	//设备管理设备接口
	public static String deviceTotalListUrl = restBaseUrl + "/api/v3/device/total_list";
	//多屏显示, 获取设备次序数据接口
    public static String devicesSortListUrl =  restBaseUrl + "/api/v3/devices/sort/list";
    //多屏显示, 获取设备列表接口
	public static String deviceListUrl = restBaseUrl + "/api/v3/device/list";
	//多屏显示, 获取预置位列表
	public static String prePositionListUrl = restBaseUrl + "/api/v3/pre_position/list";
	//多屏显示, 保存预置位数据
	public static String prePositionSaveUrl = restBaseUrl + "/api/v3/pre_position/save";
	//多屏显示, 修改预置位数据
	public static String prePositionUpdateUrl = restBaseUrl + "/api/v3/pre_position/update";
	//多屏显示, 删除预置位
	public static String prePositionDeleteUrl = restBaseUrl + "/api/v3/pre_position/delete";
	//sd卡录像, 查询当前设备剩余空间大小
	public static String tfcCardDeviceUrl = restBaseUrl + "/api/v3/tfc_card/device";
	//sd卡录像, 查询一周内每天使用空间大小
	public static String tfcCardWeekUsedUrl = restBaseUrl + "/api/v3/tfc_card/weekUsed";
	//查询设备基本信息/api/v3/device/info/sn
	public static String deviceInfoSnUrl = restBaseUrl + "/api/v3/device/info/sn";
	//查询一天内各种类型告警数量/api/v3/alarms/day/size
	public static String alarmsDaySizeUrl = restBaseUrl + "/api/v3/alarms/day/size";
	//查询一天内哪个类型告警是否存在/api/v3/alarms/day/exist
	public static String alarmsDayExistUrl = restBaseUrl + "/api/v3/alarms/day/exist";
	//根据状态判断是否有告警：/api/v3/alarms/exist
	public static String alarmsExistUrl = restBaseUrl + "/api/v3/alarms/exist";
	//修改单个告警状态：/api/v3/alarms/status/modify
	public static String alarmsStatusModifyUrl = restBaseUrl + "/api/v3/alarms/status/modify";
	//修改所有告警状态：/api/v3/alarms/status/modify_all
	public static String alarmsStatusModifyAllUrl = restBaseUrl + "/api/v3/alarms/status/modify_all";
	//修改绑定设备的封面图片：/api/v3/device/coverInfo
	public static String deviceCoverInfoUrl = restBaseUrl + "/api/v3/device/coverInfo";
	//修改页面的顺序接口
	public static String devicesSortUpdateUrl = restBaseUrl + "/api/v3/devices/sort/update";
	//添加地址接口：/api/v3/user_addr_book/add
	public static String addrBookAddUrl = restBaseUrl + "/api/v3/user_addr_book/add";
	//获取地址列表接口：/api/v3/user_addr_book/list
	public static String addrBookListUrl = restBaseUrl + "/api/v3/user_addr_book/list";
	//删除地址接口：/api/v3/user_addr_book/delete
	public static String addrBookDeleteUrl = restBaseUrl + "/api/v3/user_addr_book/delete";
	//修改地址接口：/api/v3/user_addr_book/update
	public static String addrBookUpdateUrl = restBaseUrl + "/api/v3/user_addr_book/update";
	//云台设备当前的温湿度接口：/api/v3/iot/point_history_data
	public static String iotPointHistoryDataUrl = restBaseUrl + "/api/v3/iot/point_history_data";
	//人脸检测：/api/v3/face/detect
	public static String faceDetectUrl = restBaseUrl + "/api/v3/face/detect";
	//支持多张图片批量向指定人员添加人脸组: /api/v3/person/faces/add
	public static String personFacesAddUrl = restBaseUrl + "/api/v3/person/faces/add";
	//获取服务器上设备最近切换音视频流的地址：/api/v3/h24_record/list
	public static String h24RecordListUrl = restBaseUrl + "/api/v3/h24_record/list";
	//设备分享接口
	public static String deviceShareHistoryUrl = restBaseUrl + "/api/v3/devive_share/history";
	//设备云服务到期时间接口：/api/v3/devices/cloud/validity
	public static String devicesCloudValidityUrl = restBaseUrl + "/api/v3/devices/cloud/validity";
	//APP实时用户登录上传接口：/api/v3/app/loginUpload
	public static String appLoginUploadUrl = restBaseUrl + "/api/v3/app/loginUpload";
	//APP实时用户绑定上传接口：/api/v3/app/bindUpload
	public static String appBindUploadUrl = restBaseUrl + "/api/v3/app/bindUpload";
	//APP获取视频的时长并上传
	public static String appVideoUploadUrl = restBaseUrl + "/api/v3/app/videoUpload";
	//设备共享接口：/api/v3/devices/share
	public static String devicesShareUrl = restBaseUrl + "/api/v3/devices/share";
	//拥有权限的三方用户关联的设备信息接口
	public static String devicesShareWaitingListUrl = restBaseUrl + "/api/v3/devices_share/waiting_list";
	//主账号共享设备给三方用户接口
	public static String deviceShareReceiveUrl = restBaseUrl + "/api/v3/device_share/receive";
	//获取设备列表启动页广告
	public static String cmsAdvertGetUrl = restBaseUrl + "/api/v3/app/cms/advert/get";
	//设备服务接口
	public static String deviceServicesUrl = restBaseUrl +"/api/v3/device/services";
	//设备时光机时间验证接口：/api/v3/device/packages
	public static String devicePackagesUrl = restBaseUrl + "/api/v3/device/packages";
	//时光机新建接口：/api/v3/time_machine/detail
	public static String timeMachineDetailUrl = restBaseUrl + "/api/v3/time_machine/detail";
	//时光机设置接口：/api/v3/time_machine/set
	public static String timeMachineSetUrl = restBaseUrl + "/api/v3/time_machine/set";
	//时光机列表接口：/api/v3/time_machine/list
	public static String timeMachineListUrl = restBaseUrl + "/api/v3/time_machine/list";
	//获取图片列表接口：/api/v3/time_machine/list_image
	public static String timeMachineListImageUrl = restBaseUrl + "/api/v3/time_machine/list_image";
	//时光删除接口：/api/v3/time_machine/delete
	public static String timeMachineDeleteUrl = restBaseUrl + "/api/v3/time_machine/delete";
	//时光修改接口：/api/v3/time_machine/modify
	public static String timeMachineModifyUrl = restBaseUrl + "/api/v3/time_machine/modify";
	//用户登录短信验证码接口：/api/v3/user/login/sms
	public static String loginSmsUrl = restBaseUrl + "/api/v3/user/login/sms";
	//手机号登录接口：/api/v3/user/phone/login
	public static String phoneLoginUrl = restBaseUrl + "/api/v3/user/phone/login";

	//生成刷新token
	public static String tokenRefreshUrl = restBaseUrl + "/api/v3/user/token/refresh";
	/**
	 * 上传APP访问入口埋点接口：/api/v3/buriedPoint/upload
	 * */
	public static String buriedPointUploadUrl = restBaseUrl + "/api/v3/buriedPoint/upload";
	//查询电池信息接口：/api/v3/device/battery
	public static String deviceBatteryUrl = restBaseUrl + "/api/v3/device/battery";
	//查询设备空间容量接口：/api/v3/device_capacity/find
	public static String deviceCapacityFindUrl =restBaseUrl + "/api/v3/device_capacity/find";
	//获取所有的通知类型接口：/api/v3/system_notice/type_list
	public static String systemNoticeTypeListUrl = restBaseUrl + "/api/v3/system_notice/type_list";
	//获取指定类型的通知信息列表接口：/api/v3/system_notice/list
	public static String systemNoticeListUrl = restBaseUrl + "/api/v3/system_notice/list";

	//手机号重新绑定验证码接口：/api/v3/users/rebind/authcode
	public static String rebindAuthcodeUrl = restBaseUrl + "/api/v3/users/rebind/authcode";
	/**
	 * 手机号重新绑定接口：/api/v3/users/rebind/save
	 * */
	public static String rebindSaveUrl = restBaseUrl + "/api/v3/users/rebind/save";
	//第三方登录鉴权接口：/api/v3/oauth2/third_party_login
	public static String oauth2ThirdPartyLoginUrl = restBaseUrl + "/api/v3/oauth2/third_party_login";
	//注册用户用于绑定第三方的接口：/api/v3/oauth2/third/verify_regist
	public static String oauth2VerifyRegistUrl = restBaseUrl + "/api/v3/oauth2/third/verify_regist";
	//为已有用户用于绑定第三方的接口：/api/v3/oauth2/thirdBind
	public static String oauth2ThirdBindUrl = restBaseUrl + "/api/v3/oauth2/thirdBind";
	//查询第三方绑定的用户接口：/api/v3/oauth2/user_info
	public static String oauth2UserInfoUrl = restBaseUrl + "/api/v3/oauth2/user_info";
	//列出账号下绑定的三方用户接口：/api/v3/oauth2/list_thirdUser
	public static String oauth2ListThirdUserUrl = restBaseUrl + "/api/v3/oauth2/list_thirdUser";
	//根据第三方与用户的绑定关系解除绑定接口：/api/v3/oauth2/unbind
	public static String oauth2UnbindUrl = restBaseUrl + "/api/v3/oauth2/unbind";
	//用户集群接口：/api/v3/user/cluster
	public static String userClusterUrl =restBaseUrl + "/api/v3/user/cluster";
	//设备云服务接口：/api/v3/device_duration/validity
	public static String deviceDurationValidityUrl = restBaseUrl + "/api/v3/device_duration/validity";
	//服务器宕机公告信息接口：/api/v3/server_failure/proclamation/get
	public static String serverFailureProclamationFailureUrl = failureBaseUrl + "/api/v3/server_failure/proclamation/get";
	//服务器宕机公告信息接口
	public static String serverFailureProclamationUrl = restBaseUrl + "/api/v3/server_failure/proclamation/get";

	public static String getRestUrlRoot(){
		return "https://rest" + SpUtils.getString(AppConfig.context, "logincounty", AppConfig.defaultDomain) + "/";
	}

	/**
	 * Returns the raw stored suffix with no scheme or host prefix, falling back to
	 * AppConfig.defaultDomain when nothing is stored.
	 */
	public static String getDomain() {
		return SpUtils.getString(AppConfig.context, "logincounty", AppConfig.defaultDomain);
	}

	/**
	 * 按当前保存的域名重新生成所有静态url
	 */
	public static void refreshUrls() {
		// Read once into a local so that all four base URLs in this call come from the same value.
		String urlDomain = SpUtils.getString(AppConfig.context, "logincounty", AppConfig.defaultDomain);
		// The base URLs must be reassigned before the endpoint lines. Each endpoint copies the
		// current restBaseUrl, so moving these lines after them would rebuild the endpoints on the
		// previous domain.
		restBaseUrl = "https://rest" + urlDomain;
		mallBaseUrl = "https://mall" + urlDomain;
		// Rebuilt from urlDomain directly, because it is not derived from restBaseUrl.
		orderValidityInfoUrl = "https://order" + urlDomain + "/api/v3/order/getValidityInfo";
		// Must be updated before serverFailureProclamationFailureUrl, which is reassigned near the
		// end of this method.
		failureBaseUrl = "https://failure" + urlDomain;

		// The lines that follow repeat the field initializers, now built on the refreshed
		// restBaseUrl. A new endpoint added to the declarations also needs a matching line here,
		// or it keeps the domain read at class load.
		signupAuthcodeUrl = restBaseUrl + "/api/v1/users/signup/authcode";//注册验证码
		signupValidateUrl = restBaseUrl + "/api/v1/users/signup/validate";//注册验证码验证
		signupSaveUrl = restBaseUrl + "/api/v1/users/signup/save";//保存注册信息
		signupUrl = restBaseUrl + "/api/v1/users/signup";//注册
		activeUrl = restBaseUrl + "/api/v1/users/active";//激活
		signinUrl = restBaseUrl + "/api/v1/users/signin";//登录
		signoutUrl = restBaseUrl + "/api/v1/users/signout";//退出登录
		passwordFindUrl = restBaseUrl + "/api/v1/users/password/find";//找回密码
		passwordResetUrl = restBaseUrl + "/api/v1/users/password/reset";//重置密码
		passwordChangeUrl = restBaseUrl + "/api/v1/users/password/change";//修改密码
		captchaUrl = restBaseUrl + "/api/v1/captcha.jpg";//图形验证码
		avatarUploadUrl = restBaseUrl + "/api/v1/users/avatar/upload";//上传头像
		// The "{file_name}" template is copied through unchanged and still has to be filled in by
		// the caller.
		avatarFileUrl = restBaseUrl + "/api/v1/users/avatar/{file_name}";//头像图片
		userGetUrl = restBaseUrl + "/api/v1/users/get";//获取用户信息
		userSetUrl = restBaseUrl + "/api/v1/users/set";//设置用户信息
		//第三方用户
		subusersUrl = restBaseUrl + "/api/v1/subusers";
		// Rebuilt in the same order as its declaration, though the order among endpoint lines has
		// no effect because each depends only on restBaseUrl.
		subusersAddUrl = restBaseUrl + "/api/v1/subusers/add";
		subusersDeleteUrl = restBaseUrl + "/api/v1/subusers/delete";
		subusersRightUrl = restBaseUrl + "/api/v1/subusers/right";//第三方权限
		//设备
		devicesUrl = restBaseUrl + "/api/v1/devices";//获取设备密匙及sn列表
		// Still holds the literal "{sn}" after refresh, so a caller substitutes the serial after
		// calling refreshUrls, not before.
		deviceBindUrl = restBaseUrl + "/api/v1/devices/{sn}/bind";//绑定设备
		deviceUnbindUrl = restBaseUrl + "/api/v1/devices/{sn}/unbind";//解绑设备
		deviceModifyUrl = restBaseUrl + "/api/v1/devices/{sn}/modify";//修改设备
		deviceOnlineUrl = restBaseUrl + "/api/v1/devices/{sn}/online";//检查设备是否在线
		// Rebuilt to end at "{sn}" with no action segment, as in its declaration.
		deviceUrl = restBaseUrl +"/api/v1/devices/{sn}";//删除设备
		deviceFirmwareUrl = restBaseUrl +"/api/v1/deivces/{sn}/firmware";
		deviceLogoFileUrl = restBaseUrl + "/api/v1/devices/{sn}/logo/{file_name}";
		deviceLogoUploadUrl = restBaseUrl + "/api/v1/devices/{sn}/logo/upload";
		// Deprecated fields are reassigned here too, so reading one after a domain change still
		// gives the new host.
		deviceShareUrl = restBaseUrl + "/api/v1/devices/{device_id}/share";//共享设备
		deviceUnshareUrl = restBaseUrl + "/api/v1/devices/{device_id}/unshare";//取消共享
		//告警
		alarmsListUrl = restBaseUrl + "/api/v3/alarms/list";//获取告警列表
		alarmsListAllUrl = restBaseUrl + "/api/v3/alarms/list_all";
		alarmStatusModifyByIdUrl = restBaseUrl + "/api/v1/alarms/{alarmId }/status/modify";//修改告警状态
		// v1 delete path with the "{alarmId}" template, rebuilt like the other templated fields.
		alarmDeleteUrl = restBaseUrl + "/api/v1/alarms/{alarmId}/delete";//删除告警
		//网关
		gatewayDataListUrl = restBaseUrl + "/api/v1/gatewayData/list";//获取网关数据
		//直播及点播地址(该接口已被废弃)
		livesUrl = restBaseUrl + "/api/v1/lives";
		// Reassigned even though the surrounding comment marks the live and video endpoints as
		// retired.
		videosUrl = restBaseUrl + "/api/v1/videos";
		//推送
		pushConfigGetUrl = restBaseUrl + "/api/v3/pushconfig/get";//获取推送配置
		// The v3 push-config pair is rebuilt here, and the v1 pair follows a few lines below.
		pushConfigSetUrl = restBaseUrl + "/api/v3/pushconfig/set";//设置推送配置
		pushRegisterUrl = restBaseUrl + "/api/v1/push/register";//注册推送
		pushUnregisterUrl = restBaseUrl + "/api/v1/push/unregister";//注销推送
		// v1 push-config endpoint. It is a separate field from the v3 one and needs its own line
		// here.
		pushConfigV1GetUrl = restBaseUrl + "/api/v1/pushconfig/get";//获取推送配置
		pushConfigV1SetUrl = restBaseUrl + "/api/v1/pushconfig/set";//设置推送配置
		//收藏(该接口已被废弃)
		favoritesGetUrl = restBaseUrl + "/api/v1/favorites/get";
		// Both deprecated favorites fields are kept in step with the domain.
		favoritesSetUrl = restBaseUrl + "/api/v1/favorites/set";
		//反馈
		feedbackSetUrl = restBaseUrl + "/api/v1/feedback/set";
		// Rebuilt with the other v1 endpoints.
		areasUrl = restBaseUrl + "/api/v1/areas";
		// Same refresh rule as the surrounding v1 endpoints: restBaseUrl must already hold the new
		// domain.
		presignedUrl = restBaseUrl + "/api/v1/presignedurl";
		//注册用户完善信息
		userSaveUrl = restBaseUrl + "/api/v1/users/save";
		//群组
		groupCreateUrl = restBaseUrl + "/api/v1/group/create";//创建群组
		// The group endpoints are reassigned together, mirroring their declarations.
		groupDeleteUrl = restBaseUrl + "/api/v1/group/delete";//删除群组
		groupListUrl = restBaseUrl + "/api/v1/group/list";//群组列表
		groupSetInfoUrl = restBaseUrl + "/api/v1/group/set_info";//修改群组信息
		groupAddPersonsUrl = restBaseUrl + "/api/v1/group/add_persons";//添加人脸到指定群组
		groupDeletePersonsUrl = restBaseUrl + "/api/v1/group/delete_persons";//删除群组内人脸
		//人员
		personListUrl = restBaseUrl + "/api/v1/person/list";//人员列表
		// The person endpoints follow the same pattern as the group ones.
		personSetInfoUrl = restBaseUrl + "/api/v1/person/set_info";//修改人员信息
		personAddFaceUrl = restBaseUrl + "/api/v1/person/add_face";//添加人脸到指定人员
		personDeleteFaceUrl = restBaseUrl + "/api/v1/person/delete_face";//删除人脸
		//群组对设备
		groupBindUrl = restBaseUrl + "/api/v1/group/bind";//绑定群组内设备
		// Group-device endpoint on the refreshed rest host.
		groupDeviceUrl = restBaseUrl + "/api/v1/group/device";//获取群组绑定设备
		groupUnbindUrl = restBaseUrl + "/api/v1/group/unbind";//解绑群组内设备
		// v3 endpoint rebuilt among the v1 group lines. Right after it, orderValidityUrl is reset
		// to its fixed host, so a domain change never moves that address.
		usableFaceQuantityUrl = restBaseUrl + "/api/v3/users/getUsableFaceQuantity";//获取剩余人脸次数
		//订单
		orderValidityUrl = "https://order.camcloud.example/api/v3/order/validity";
		//报警类型修改接口
		alarmTypeModifyUrl = restBaseUrl + "/api/v3/alarms/type/modify";
		//设备唤醒接口
		deviceWakeupUrl = restBaseUrl + "/api/v3/device/wakeup";
		//同步人脸布控
		faceSyncGroupUrl = restBaseUrl + "/api/v3/face/syncGroup";
		//设备共享之生成二维码
		deviceShareQrcodeUrl = restBaseUrl + "/api/v3/user/device_share/qrcode";
		//设备共享之发送短信
		deviceShareSmsUrl = restBaseUrl + "/api/v3/user/device_share/sms";
		//设备共享之发送邮箱
		deviceShareEmailUrl = restBaseUrl + "/api/v3/user/device_share/email";
		//设备共享之生成邀请码
		deviceShareInviteCodeUrl = restBaseUrl + "/api/v3/user/device_share/invite_code";
		//边缘分享绑定
		deviceShareBindUrl = restBaseUrl + "/api/v3/user/device_share/bind";
		//边缘分享解除
		deviceShareUnbindUrl = restBaseUrl + "/api/v3/user/device_share/unbind";
		//边缘分享获取用户id
		deviceShareUsersUrl = restBaseUrl + "/api/v3/user/device_share/users";
		//边缘分享获取设备列表
		deviceShareDevicesUrl = restBaseUrl + "/api/v3/user/device_share/devices";
		//边缘分享获取时间轴
		deviceShareWatchTimeUrl = restBaseUrl + "/api/v3/user/device_share/watch_time";
		//参考设备分享设置UPDATE_AUTHORITY(用户修改共享设备权限)
		deviceShareUpdateAuthorityUrl = restBaseUrl + "/api/v3/user/device_share/update_authority";
		//多选删除告警接口
		alarmsDeleteUrl = restBaseUrl + "/api/v3/alarms/delete";
		//设备分组类型接口
		deviceTypeListUrl = restBaseUrl + "/api/v3/device/type_list";
		//设备管理设备接口
		deviceTotalListUrl = restBaseUrl + "/api/v3/device/total_list";
		//多屏显示, 获取设备次序数据接口
		devicesSortListUrl =  restBaseUrl + "/api/v3/devices/sort/list";
		//多屏显示, 获取设备列表接口
		deviceListUrl = restBaseUrl + "/api/v3/device/list";
		//多屏显示, 获取预置位列表
		prePositionListUrl = restBaseUrl + "/api/v3/pre_position/list";
		//多屏显示, 保存预置位数据
		prePositionSaveUrl = restBaseUrl + "/api/v3/pre_position/save";
		//多屏显示, 修改预置位数据
		prePositionUpdateUrl = restBaseUrl + "/api/v3/pre_position/update";
		//多屏显示, 删除预置位
		prePositionDeleteUrl = restBaseUrl + "/api/v3/pre_position/delete";
		//sd卡录像, 查询当前设备剩余空间大小
		tfcCardDeviceUrl = restBaseUrl + "/api/v3/tfc_card/device";
		//sd卡录像, 查询一周内每天使用空间大小
		tfcCardWeekUsedUrl = restBaseUrl + "/api/v3/tfc_card/weekUsed";
		//查询设备基本信息/api/v3/device/info/sn
		deviceInfoSnUrl = restBaseUrl + "/api/v3/device/info/sn";
		//查询一天内各种类型告警数量/api/v3/alarms/day/size
		alarmsDaySizeUrl = restBaseUrl + "/api/v3/alarms/day/size";
		//查询一天内哪个类型告警是否存在/api/v3/alarms/day/exist
		alarmsDayExistUrl = restBaseUrl + "/api/v3/alarms/day/exist";
		//根据状态判断是否有告警：/api/v3/alarms/exist
		alarmsExistUrl = restBaseUrl + "/api/v3/alarms/exist";
		//修改单个告警状态：/api/v3/alarms/status/modify
		alarmsStatusModifyUrl = restBaseUrl + "/api/v3/alarms/status/modify";
		//修改所有告警状态：/api/v3/alarms/status/modify_all
		alarmsStatusModifyAllUrl = restBaseUrl + "/api/v3/alarms/status/modify_all";
		//修改绑定设备的封面图片：/api/v3/device/coverInfo
		deviceCoverInfoUrl = restBaseUrl + "/api/v3/device/coverInfo";
		//修改页面的顺序接口
		devicesSortUpdateUrl = restBaseUrl + "/api/v3/devices/sort/update";
		//添加地址接口：/api/v3/user_addr_book/add
		addrBookAddUrl = restBaseUrl + "/api/v3/user_addr_book/add";
		//获取地址列表接口：/api/v3/user_addr_book/list
		addrBookListUrl = restBaseUrl + "/api/v3/user_addr_book/list";
		//删除地址接口：/api/v3/user_addr_book/delete
		addrBookDeleteUrl = restBaseUrl + "/api/v3/user_addr_book/delete";
		//修改地址接口：/api/v3/user_addr_book/update
		addrBookUpdateUrl = restBaseUrl + "/api/v3/user_addr_book/update";
		//云台设备当前的温湿度接口：/api/v3/iot/point_history_data
		iotPointHistoryDataUrl = restBaseUrl + "/api/v3/iot/point_history_data";
		//人脸检测：/api/v3/face/detect
		faceDetectUrl = restBaseUrl + "/api/v3/face/detect";
		//支持多张图片批量向指定人员添加人脸组: /api/v3/person/faces/add
		personFacesAddUrl = restBaseUrl + "/api/v3/person/faces/add";
		//获取服务器上设备最近切换音视频流的地址：/api/v3/h24_record/list
		h24RecordListUrl = restBaseUrl + "/api/v3/h24_record/list";
		//设备分享接口
		deviceShareHistoryUrl = restBaseUrl + "/api/v3/devive_share/history";
		//设备云服务到期时间接口：/api/v3/devices/cloud/validity
		devicesCloudValidityUrl = restBaseUrl + "/api/v3/devices/cloud/validity";
		//APP实时用户登录上传接口：/api/v3/app/loginUpload
		appLoginUploadUrl = restBaseUrl + "/api/v3/app/loginUpload";
		//APP实时用户绑定上传接口：/api/v3/app/bindUpload
		appBindUploadUrl = restBaseUrl + "/api/v3/app/bindUpload";
		//APP获取视频的时长并上传
		appVideoUploadUrl = restBaseUrl + "/api/v3/app/videoUpload";
		//设备共享接口：/api/v3/devices/share
		devicesShareUrl = restBaseUrl + "/api/v3/devices/share";
		//拥有权限的三方用户关联的设备信息接口
		devicesShareWaitingListUrl = restBaseUrl + "/api/v3/devices_share/waiting_list";
		//主账号共享设备给三方用户接口
		deviceShareReceiveUrl = restBaseUrl + "/api/v3/device_share/receive";
		//获取设备列表启动页广告
		cmsAdvertGetUrl = restBaseUrl + "/api/v3/app/cms/advert/get";
		//设备服务接口
		deviceServicesUrl = restBaseUrl +"/api/v3/device/services";
		//设备时光机时间验证接口：/api/v3/device/packages
		devicePackagesUrl = restBaseUrl + "/api/v3/device/packages";
		//时光机新建接口：/api/v3/time_machine/detail
		timeMachineDetailUrl = restBaseUrl + "/api/v3/time_machine/detail";
		//时光机设置接口：/api/v3/time_machine/set
		timeMachineSetUrl = restBaseUrl + "/api/v3/time_machine/set";
		//时光机列表接口：/api/v3/time_machine/list
		timeMachineListUrl = restBaseUrl + "/api/v3/time_machine/list";
		//获取图片列表接口：/api/v3/time_machine/list_image
		timeMachineListImageUrl = restBaseUrl + "/api/v3/time_machine/list_image";
		//时光删除接口：/api/v3/time_machine/delete
		timeMachineDeleteUrl = restBaseUrl + "/api/v3/time_machine/delete";
		//时光修改接口：/api/v3/time_machine/modify
		timeMachineModifyUrl = restBaseUrl + "/api/v3/time_machine/modify";
		//用户登录短信登录接口：/api/v3/user/login/sms
		loginSmsUrl = restBaseUrl + "/api/v3/user/login/sms";
		//手机号登录接口：/api/v3/user/phone/login
		phoneLoginUrl = restBaseUrl + "/api/v3/user/phone/login";
		//刷新token接口
		tokenRefreshUrl = restBaseUrl + "/api/v3/user/token/refresh";
		/**
		 * 上传APP访问入口埋点接口：/api/v3/buriedPoint/upload
		 * */
		buriedPointUploadUrl = restBaseUrl + "/api/v3/buriedPoint/upload";
		//查询电池信息接口：/api/v3/device/battery
		deviceBatteryUrl = restBaseUrl + "/api/v3/device/battery";
		//查询设备空间容量接口：/api/v3/device_capacity/find
		deviceCapacityFindUrl =restBaseUrl + "/api/v3/device_capacity/find";
		//获取所有的通知类型接口：/api/v3/system_notice/type_list
		systemNoticeTypeListUrl = restBaseUrl + "/api/v3/system_notice/type_list";
		//获取指定类型的通知信息列表接口：/api/v3/system_notice/list
		systemNoticeListUrl = restBaseUrl + "/api/v3/system_notice/list";

		//手机号重新绑定验证码接口:/api/v3/users/rebind/authcode
		rebindAuthcodeUrl = restBaseUrl + "/api/v3/users/rebind/authcode";
		/**
		 * 手机号重新绑定接口:/api/v3/users/rebind/save
		 * */
		rebindSaveUrl = restBaseUrl + "/api/v3/users/rebind/save";
		//第三方登录鉴权接口：/api/v3/oauth2/third_party_login
		oauth2ThirdPartyLoginUrl = restBaseUrl + "/api/v3/oauth2/third_party_login";
		//注册用户用于绑定第三方的接口：/api/v3/oauth2/third/verify_regist
		oauth2VerifyRegistUrl = restBaseUrl + "/api/v3/oauth2/third/verify_regist";
		//为已有用户用于绑定第三方的接口：/api/v3/oauth2/thirdBind
		oauth2ThirdBindUrl = restBaseUrl + "/api/v3/oauth2/thirdBind";
		//查询第三方绑定的用户接口：/api/v3/oauth2/user_info
		oauth2UserInfoUrl = restBaseUrl + "/api/v3/oauth2/user_info";
		//列出账号下绑定的三方用户接口：/api/v3/oauth2/list_thirdUser
		oauth2ListThirdUserUrl = restBaseUrl + "/api/v3/oauth2/list_thirdUser";
		//根据第三方与用户的绑定关系解除绑定接口：/api/v3/oauth2/unbind
		oauth2UnbindUrl = restBaseUrl + "/api/v3/oauth2/unbind";
		//用户集群接口：/api/v3/user/cluster
		userClusterUrl =restBaseUrl + "/api/v3/user/cluster";
		//设备云服务接口：/api/v3/device_duration/validity
		deviceDurationValidityUrl = restBaseUrl + "/api/v3/device_duration/validity";
		//服务器宕机公告信息接口：/api/v3/server_failure/proclamation/get
		serverFailureProclamationFailureUrl = failureBaseUrl + "/api/v3/server_failure/proclamation/get";
		//服务器宕机公告信息接口
		serverFailureProclamationUrl = restBaseUrl + "/api/v3/server_failure/proclamation/get";
		//安装引导视频 (the install guide of a home with no camera)
		InstallConfig.helpVideoUrl = restBaseUrl + "/api/v1/app/install_video.mp4";
	}
}
