package app.playback

import MNSDK.MNJni
import app.api3.CloudValidityHelper
import app.callback3.CloudValidityCallback
import com.dev.config.bean.TFStateConfigBean
import com.google.gson.Gson
import com.sellalio.camera.bean.CloudValityBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * What the playback screens ask about a camera's recordings: its memory card's state and
 * recordings (through the camera SDK, off the main thread), whether it is linked, and its cloud
 * storage package (from the cloud). A failed package request gives null.
 */
class TfCardBackStateModel {

    suspend fun getTfCardInfo(sn: String): TFStateConfigBean? = withContext(Dispatchers.IO) {
        val answer = MNJni.GetTFState(sn, 15)
        if (answer.isNullOrEmpty()) null else Gson().fromJson(answer.trim(), TFStateConfigBean::class.java)
    }

    suspend fun getDeviceLinkStatus(sn: String): Int = withContext(Dispatchers.IO) {
        MNJni.GetDeviceLinkStatus(sn)
    }

    /** The card's recordings between two "yyyy-MM-dd HH:mm:ss" times, as the camera lists them. */
    suspend fun getMicroSdCardAlarms(sn: String, channelId: Int, startTime: String, endTime: String): String? =
        withContext(Dispatchers.IO) {
            MNJni.QueryMicroSDCardAlarms(sn, channelId, 0, 0, startTime, endTime)
        }

    suspend fun getStoragePackage(device_id: String): CloudValityBean? = suspendCancellableCoroutine { continuation ->
        CloudValidityHelper(object : CloudValidityCallback {
            override fun onSuccCloudVality(bean: CloudValityBean, position: Int) {
                if (continuation.isActive) continuation.resume(bean)
            }

            override fun onErrorCloudVality(msg: String, position: Int) {
                if (continuation.isActive) continuation.resume(null)
            }
        }).checkCloudValidity(device_id)
    }
}
