/*
 * Registers a user, or logs in by phone. It posts the phone number, the verification code and
 * device details as a JSON body through wxApi.loginRegister, alongside a map of app key fields.
 * LoginRepository.checkInit runs first so that wxApi can be read.
 */
package la

import com.google.gson.Gson
import com.sellalio.camera.activity.enter.login.response.LoginRegisterResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.Logger

/**
 * 注册用户或手机号码登录
 * @param phone 手机号码
 * @param code 验证码
 * @param countryCode 国家号码
 * @param appType app类型
 * @param appVersion app版本号
 * @param systemVersion 手机系统版本号
 * @param model 手机型号
 * @param areaCode 区号
 * @param uuid 手机唯一标识符
 * @return :返回请求的数据[LoginRegisterResponse]
 */
suspend fun loginRegisterBlock( phone: String,
                                 code: String,
                                 countryCode: String,
                                 appType: String,
                                 appVersion: String,
                                 systemVersion: String,
                                 model: String,
                                 areaCode: String,
                                 uuid: String): LoginRegisterResponse {
    LoginRepository.checkInit()
    var api = LoginRepository.wxApi
    val map: MutableMap<String, String> = LinkedHashMap()
    map["app_key"] = "YOUR_APP_KEY"
    map["app_secret"] = "YOUR_APP_SECRET"
    // All nine string fields are written even when empty, since no argument is checked here; an
    // empty code is sent as an empty JSON string.
    val body: MutableMap<String, String> = HashMap()
    body["phone"] = phone
    body["code"] = code
    body["country_code"] = countryCode
    body["app_type"] = appType
    body["app_version"] = appVersion
    body["system_version"] = systemVersion
    body["model"] = model
    body["area_code"] = areaCode
    body["uuid"] = uuid
    var bodyJsonString = Gson().toJson(body)
    // The whole body, verification code included, goes to the log.
    Logger.log("LoginRepository", "loginRegister" + bodyJsonString)
    var requestBody = bodyJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    // If loginRegister returns null, the !! throws NullPointerException, so this function never
    // returns null.
    return api.loginRegister(map, requestBody)!!
}
