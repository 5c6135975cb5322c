/*
 * Builds and sends a timing-package request: headers carry the app key, app secret and stored
 * access token, the body is JSON of service type, device id and locale, and the whole call runs on
 * the IO dispatcher. The companion holds an API client and a base-URL check.
 */
package devconfig.timing

import app.resources.ApiUrls
import app.util.AppConfig
import app.util.Logger
import com.google.gson.Gson
import com.sellalio.camera.activity.devconfiguration.paypackage.TimingPackageBean
import net.ellazo.NetManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.quanerio.MNKTApi
import http.HttpConfig
import la.LoginRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class TimingRepository {

    companion object {

        /**
         * Created once, when the companion is first touched, from the shared Retrofit instance.
         */
        val loginApi: MNKTApi = NetManager.getInstance().retrofit
        .create(MNKTApi::class.java)

        // Points the HTTP client at the REST root when its base URL differs
        fun getCurrentDomain() {
            val url = HttpConfig.getInstance().url
            if (url == null || url.toString() != ApiUrls.getRestUrlRoot()) {
                HttpConfig.getInstance().setUrl(ApiUrls.getRestUrlRoot())
            }
        }
    }

    suspend fun timingPackage(
        service_type: Int,
        device_id: String,
        locale: String
    ): TimingPackageBean? {
        return withContext(Dispatchers.IO) {
            LoginRepository.getCurrentDomain()
            val headerMap: MutableMap<String, String> = LinkedHashMap()
            headerMap["app_key"] = "YOUR_APP_KEY"
            headerMap["app_secret"] = "YOUR_APP_SECRET"
            headerMap["access_token"] = AppConfig.accessToken

            // Used only as a map; Gson serializes it as a JSON object with these three keys, so
            // the int stays a number and the strings are quoted.
            val parmes: MutableMap<String, Any> = com.alibaba.fastjson.JSONObject()
            parmes["service_type"] = service_type
            parmes["device_id"] = device_id
            parmes["locale"] = locale

            val mGson = Gson()
            val jsonStr = mGson.toJson(parmes)
            Logger.log("TimingRepository","getPackageList::$jsonStr")
            val body: RequestBody =
                jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // Its result is returned by withContext and so by this method.
            LoginRepository.loginApi.getPackageList(headerMap, body)
        }
    }
}
