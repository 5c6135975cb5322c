package la

import app.resources.ApiUrls
import http.HttpConfig
import net.ellazo.NetManager
import net.quanerio.MNKTApi

/**
 * The sign-in calls' client: [MNKTApi] on the shared Retrofit client, which sends each call to the
 * REST root of the region the user chose ("logincounty").
 */
object LoginRepository {

    @JvmStatic
    val loginApi: MNKTApi by lazy { NetManager.getInstance().retrofit.create(MNKTApi::class.java) }

    @JvmStatic
    val wxApi: MNKTApi
        get() = loginApi

    /** Points the shared client at the REST root when its base URL differs. */
    @JvmStatic
    fun getCurrentDomain() {
        val url = HttpConfig.getInstance().url
        if (url == null || url.toString() != ApiUrls.getRestUrlRoot()) {
            HttpConfig.getInstance().setUrl(ApiUrls.getRestUrlRoot())
        }
    }

    /** Readies the client for a call: the base URL of the chosen region. */
    @JvmStatic
    fun checkInit() {
        getCurrentDomain()
    }
}
