/*
 * Reports a device's usage time and data amount. It calls LoginRepository.checkInit, builds a JSON
 * body from the three arguments and sends it through the shared wxApi's setDurationReport call,
 * together with a separate map of app key fields.
 */
package la

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.sellalio.camera.activity.enter.login.response.LoginBaseResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.Logger

/**
 * 时长上报
 * @param deviceId 设备ID
 * @param cost 时长
 * @param traffic 流量
 * @return :返回请求的数据 [LoginBaseResponse]
 */
suspend fun durationReportBlock(deviceId: String,
                                cost: Int,
                                traffic: Double
): LoginBaseResponse {
    // Must run before wxApi is read on the next line.
    LoginRepository.checkInit()
    var api = LoginRepository.wxApi
    val map: MutableMap<String, String> = java.util.LinkedHashMap()
    map["app_key"] = "YOUR_APP_KEY"
    map["app_secret"] = "YOUR_APP_SECRET"
    val body: MutableMap<String, Any> = JSONObject()
    body["device_id"] = deviceId
    body["cost"] = cost
    body["traffic"] = traffic
    // For device id "d1", cost 120 and traffic 1.5, the JSON holds device_id "d1", cost 120 and
    // traffic 1.5. The numbers stay numbers rather than becoming strings.
    var bodyJsonString = Gson().toJson(body)
    Logger.log("LoginRepository", "DurationReportModel setDurationReport" + bodyJsonString)
    var requestBody = bodyJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    Logger.log("DurationReportModel setDurationReport", "getServerFailure" + bodyJsonString + Gson().toJson(requestBody))
    // The !! turns a null response into a NullPointerException, so callers get either a response
    // or an exception, never null.
    return api.setDurationReport(map, requestBody)!!


}
