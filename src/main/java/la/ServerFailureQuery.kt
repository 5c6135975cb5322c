/*
 * Looks up information to show while the server is failing. Type, locale, username and firm id
 * form a JSON body, which is sent through wxApi.getServerFailure after LoginRepository.checkInit
 * and yields a ServerFailureResponse.
 */
package la

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.sellalio.camera.activity.enter.login.response.ServerFailureResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.Logger

/**
 * 服务器故障时信息查询
 * @param type 类型
 * @param locale 语言
 * @param username 用户名
 * @param firmId 厂商ID
 * return :返回请求的数据 [ServerFailureResponse]
 */
suspend fun serverFailureQuery(   type: Int,
                                        locale: String,
                                        username: String,
                                        firmId: String): ServerFailureResponse {
    LoginRepository.checkInit()
    var api = LoginRepository.wxApi
    // Unlike the other requests here, no app key map is built; the body is the only argument to
    // the api call.
    val body: MutableMap<String, Any> = JSONObject()
    body["type"] = type
    body["locale"] = locale
    body["username"] = username
    body["firm_id"] = firmId
    var bodyJsonString = Gson().toJson(body)
    Logger.log("LoginRepository", "getServerFailure" + bodyJsonString)
    var requestBody = bodyJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    Logger.log("LoginRepository", "getServerFailure" + bodyJsonString + Gson().toJson(requestBody))
    // !! throws NullPointerException if the api returns null.
    return api.getServerFailure( requestBody)!!
}
