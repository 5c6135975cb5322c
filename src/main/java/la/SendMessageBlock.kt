/*
 * Requests a verification message by SMS or e-mail. Phone, email, ticket and randStr enter the
 * JSON body only when non-empty, while locale from AppConfig, country code, source type and
 * business type are always sent. The body goes through wxApi.sendMessage with a map of app key
 * fields.
 */
package la

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.sellalio.camera.activity.enter.login.response.LoginBaseResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.AppConfig
import app.util.Logger

/**
 * 发送短信，e-mail接口
 * @param phone 手机号码
 * @param email 邮箱地址
 * @param countryCode 国家号码
 * @param sourceType 来源类型
 * @param busType 验证码的业务类型
 * return :返回请求的数据 [LoginBaseResponse]
 *
 */
suspend fun sendMessageBlock(
    phone: String?, email: String?,
    countryCode: String,
    ticket: String?,
    randStr: String?,
    sourceType: Number,
    busType: Number,
): LoginBaseResponse {
    LoginRepository.checkInit()
    var api = LoginRepository.wxApi
    val map: MutableMap<String, String> = LinkedHashMap()
    map["app_key"] = "YOUR_APP_KEY"
    map["app_secret"] = "YOUR_APP_SECRET"
    val body: MutableMap<String, Any> = JSONObject()
    if (!TextUtils.isEmpty(phone)) {
        body["phone"] = phone!!
    }
    if (!TextUtils.isEmpty(email)) {
        body["email"] = email!!
    }
    body["locale"] = AppConfig.locale
    body["country_code"] = countryCode
    if (!TextUtils.isEmpty(ticket)) {
        body["ticket"] = ticket!!
    }
    if (!TextUtils.isEmpty(randStr)) {
        body["rand_str"] = randStr!!
    }
    // Numbers keep their runtime type in the JSON: a sourceType of 1 is written as 1, and 1.0 as
    // 1.0.
    body["source_type"] = sourceType
    body["bus_type"] = busType


    val bodyJsonString = Gson().toJson(body)
    Logger.log("LoginRepository", "sendMessage" + bodyJsonString)
    var requestBody = bodyJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    Logger.log("LoginRepository", "sendMessage" + bodyJsonString + Gson().toJson(requestBody))
    return api.sendMessage(map, requestBody)!!
}
