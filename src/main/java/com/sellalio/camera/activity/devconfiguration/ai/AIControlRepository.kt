/*
 * Builds the two AI package requests as JSON bodies and runs them on the IO dispatcher, so callers
 * can suspend from the main thread. Each call puts its parameters in a LinkedHashMap, which keeps
 * their order in the JSON. It then calls getCurrentDomain and sends the request with freshly built
 * headers. The logged body is tagged with the call name.
 */
package com.sellalio.camera.activity.devconfiguration.ai

import app.util.AppConfig
import app.util.Logger
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import la.LoginRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/** The cloud's AI package calls (MNKTApi) for AIControlModel. */
class AIControlRepository {

    /** The packages of the given ids, in the given language. */
    suspend fun fetchAiPackageList(algorithmPackageIds: ArrayList<String>?, locale: String): AIPackageResponse? {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["algorithm_package_ids"] = algorithmPackageIds
        params["locale"] = locale
        return withContext(Dispatchers.IO) {
            LoginRepository.getCurrentDomain()
            LoginRepository.loginApi.getAiPackageList(headers(), body("getAiPackageList", params))
        }
    }

    /** The newer version, if any, of the package with the given id and version. */
    suspend fun fetchAiPackageUpdate(algorithmPackageId: String, locale: String, version: String): AIPackageUpdateResponse? {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["algorithm_package_id"] = algorithmPackageId
        params["locale"] = locale
        params["version"] = version
        return withContext(Dispatchers.IO) {
            LoginRepository.getCurrentDomain()
            LoginRepository.loginApi.getAiPackageListUpgrade(headers(), body("getAiPackageListUpgrade", params))
        }
    }

    /**
     * Built for each call, so the access token is read from AppConfig at the moment of each
     * request.
     */
    private fun headers(): MutableMap<String, String> {
        val headerMap: MutableMap<String, String> = LinkedHashMap()
        headerMap["app_key"] = "YOUR_APP_KEY"
        headerMap["app_secret"] = "YOUR_APP_SECRET"
        headerMap["access_token"] = AppConfig.accessToken
        return headerMap
    }

    /**
     * Serialises the map with Gson and logs it as the call name, two colons and the JSON. The JSON
     * is then wrapped as a UTF-8 JSON request body.
     */
    private fun body(call: String, params: Map<String, Any?>) =
        Gson().toJson(params).also { Logger.log("AIControlRepository", "$call::$it") }
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
