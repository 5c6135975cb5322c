/*
 * Requests one page of duration videos for a device through the shared model and stores the
 * response in resultDurationVideos.
 */
package com.kotlin.presenter.torrarex

import com.sellalio.camera.bean.torrarex.DurationVideosBean
import app.livedata.LifecycleActivity

suspend fun fetchDurationVideos(activity: LifecycleActivity, deviceId: String, page: Int, pageSize: Int, torraRexViewModel: TorraRexViewModel) {
    return try {
        val data = TorraRexViewModel.deviceSharerModel.getDurationVideolist(activity, deviceId, page, pageSize)
        // Success and failure both end in this same field, so callers read one place for either
        // outcome.
        torraRexViewModel.resultDurationVideos.value = data
    } catch (e: Exception) {
        e.printStackTrace()
        // Report a failed request with code 500
        val dataError = DurationVideosBean()
        dataError.code = 500
        torraRexViewModel.resultDurationVideos.value = dataError
    }
}
