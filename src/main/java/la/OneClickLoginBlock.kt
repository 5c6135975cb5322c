/*
 * Performs one-click login by phone. A JSON body with phone, locale, the verify flag and country
 * code goes through wxApi.oneClickLogin with a map of app key fields, after
 * LoginRepository.checkInit.
 */
package la

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.sellalio.camera.activity.enter.login.response.LoginBaseResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.Logger

/**
 * 一键登录
 * @param phone 手机号码
 * @param locale 语言
 * @param verifyUser 是否验证账号
 * @param countryCode 国家号码
 * return :返回请求的数据 [LoginBaseResponse]
 */
suspend fun oneClickLoginBlock( phone: String,
                                      locale: String,
                                      verifyUser: Boolean,
                                      countryCode: String): LoginBaseResponse {
    LoginRepository.checkInit()
    var api = LoginRepository.wxApi
    val map: MutableMap<String, String> = LinkedHashMap()
    map["app_key"] = "YOUR_APP_KEY"
    map["app_secret"] = "YOUR_APP_SECRET"
    // The body is typed Any because verify_user holds a Boolean, which Gson writes as JSON true or
    // false rather than as a string.
    val body: MutableMap<String, Any> = JSONObject()
    body["phone"] = phone
    body["locale"] = locale
    body["verify_user"] = verifyUser
    body["country_code"] = countryCode
    var bodyJsonString = Gson().toJson(body)
    Logger.log("LoginRepository", "oneClickLogin" + bodyJsonString)
    var requestBody = bodyJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    Logger.log("LoginRepository", "oneClickLogin" + bodyJsonString + Gson().toJson(requestBody))
    // !! turns a null response into a NullPointerException.
    return api.oneClickLogin(map, requestBody)!!
}
