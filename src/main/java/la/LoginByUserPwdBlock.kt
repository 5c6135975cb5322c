/*
 * Logs a user in with username and password. After LoginRepository.checkInit, the eight arguments
 * become string fields of a JSON body, which is posted through wxApi.login together with a map of
 * app key fields.
 */
package la

import com.google.gson.Gson
import com.sellalio.camera.activity.enter.login.response.LoginRegisterResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.Logger

/**
 * 账号密码登录
 * @param username 用户名
 * @param password 密码
 * @param appType app类型
 * @param appVersion app版本号
 * @param systemVersion 手机系统版本号
 * @param model 手机型号
 * @param areaCode 区号
 * @param uuid 手机唯一标识符
 * @return :返回请求的数据[LoginRegisterResponse]
 */
suspend fun loginByUserPwdBlock( username: String,
                               password: String,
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
    val body: MutableMap<String, String> = HashMap()
    body["username"] = username
    body["password"] = password
    body["app_type"] = appType
    body["app_version"] = appVersion
    body["system_version"] = systemVersion
    body["model"] = model
    body["area_code"] = areaCode
    body["uuid"] = uuid
    // This string is built from the full map, so it still carries the password and is what gets
    // sent. The log below works on a copy made by the map minus operator, which leaves body
    // unchanged.
    var bodyJsonString = Gson().toJson(body)
    // 日志中不输出密码
    Logger.log("LoginRepository", "loginByUserPwd==>" + Gson().toJson(body - "password"))
    var requestBody = bodyJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    // A null result from login throws NullPointerException here instead of reaching the caller.
    return api.login(map, requestBody)!!
}
