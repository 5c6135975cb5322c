/*
 * Each public suspend function puts its string arguments in a JSON body, readies the shared
 * service through apiService, and suspends in request until the Observable emits, fails or is cut
 * off. Results are delivered on the main thread. An error resumes the caller with that exception.
 * ON_DESTROY of the owner ends the stream early, which cancels the waiting coroutine.
 */
package device.migration

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.alarm.AlarmApi
import app.api2.ApiService
import app.resources.ApiUrls
import com.google.gson.Gson
import com.sellalio.camera.bean.BaseKotlinBean
import com.sellalio.camera.bean.InUsePackageBean
import com.sellalio.camera.bean.MigratableListBean
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import http.HttpConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.suspendCancellableCoroutine
import net.ellazo.NetManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Cloud requests for moving a camera's services to another camera: the packages a camera has in
 * use, the cameras they can move to, and the move itself. Each request ends with the owner's
 * ON_DESTROY.
 */
class DevMigratableModel {

    suspend fun getDeviceServices(owner: LifecycleOwner, device_id: String): InUsePackageBean =
        request(owner, apiService().listInUsePackages(AlarmApi.getAuthParams(), body(mapOf("device_id" to device_id))))

    suspend fun getMigratableList(owner: LifecycleOwner, device_id: String): MigratableListBean =
        request(owner, apiService().listMigratableDevices(AlarmApi.getAuthParams(), body(mapOf("device_id" to device_id))))

    /**
     * All three identifiers go into one JSON object, and the cloud's plain answer comes back as a
     * BaseKotlinBean.
     */
    suspend fun setDeviceMigrate(
        owner: LifecycleOwner,
        source_device_sn: String,
        target_device_sn: String,
        firm_id: String
    ): BaseKotlinBean = request(
        owner, apiService().migrateDevice(
            AlarmApi.getAuthParams(), body(
                mapOf("source_device_sn" to source_device_sn, "target_device_sn" to target_device_sn, "firm_id" to firm_id)
            )
        )
    )

    /**
     * The base URL is reset only when it is unset or its string differs from the REST root.
     * HttpConfig's interceptor then moves each request to that scheme, host and port when the
     * request runs.
     */
    private fun apiService(): ApiService {
        val url = HttpConfig.getInstance().baseUrl
        if (url == null || url.toString() != ApiUrls.getRestUrlRoot()) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot())
        }
        return NetManager.getInstance().apiService
    }

    /**
     * Gson writes the map as a flat object, for example mapOf("device_id" to "abc") becomes
     * {"device_id":"abc"}, sent with a UTF-8 JSON media type.
     */
    private fun body(params: Map<String, String>): RequestBody =
        Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())

    /**
     * The call runs on the IO scheduler and delivers on the main thread. If the stream completes
     * without a value, for example because ON_DESTROY arrived first, the still-active continuation
     * is cancelled. After a value, completion finds the continuation already resumed and does
     * nothing.
     */
    private suspend fun <T : Any> request(owner: LifecycleOwner, call: Observable<T>): T =
        suspendCancellableCoroutine { continuation ->
            val disposable = call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(
                    { continuation.resume(it) },
                    { continuation.resumeWithException(it) },
                    { if (continuation.isActive) continuation.cancel() }
                )
            // Cancelling the caller's coroutine disposes the subscription, which drops the request
            // in flight.
            continuation.invokeOnCancellation { disposable.dispose() }
        }
}
