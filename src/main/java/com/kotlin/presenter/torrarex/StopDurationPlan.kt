/*
 * Stops a device's duration plan through the shared model and stores the response in
 * resultStopPlan.
 */
package com.kotlin.presenter.torrarex

import com.sellalio.camera.bean.BaseKotlinBean
import app.livedata.LifecycleActivity

suspend fun stopDurationPlan(activity: LifecycleActivity, deviceId: String, torraRexViewModel: TorraRexViewModel) {
    return try {
        val data = TorraRexViewModel.deviceSharerModel.stopDurationPlan(activity, deviceId)
        torraRexViewModel.resultStopPlan.value = data
    } catch (e: Exception) {
        // Any exception is printed and then reported only through resultStopPlan, and is not
        // rethrown to the caller.
        e.printStackTrace()
        // Report a failed request with code 500
        val dataError = BaseKotlinBean()
        dataError.code = 500
        torraRexViewModel.resultStopPlan.value = dataError
    }
}
