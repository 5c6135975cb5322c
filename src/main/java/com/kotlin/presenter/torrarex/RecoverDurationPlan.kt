/*
 * Recovers a device's duration plan through the shared model and stores the response in
 * resultRecoverPlan.
 */
package com.kotlin.presenter.torrarex

import com.sellalio.camera.bean.BaseKotlinBean
import app.livedata.LifecycleActivity

suspend fun recoverDurationPlan(activity: LifecycleActivity, deviceId: String, torraRexViewModel: TorraRexViewModel) {
    return try {
        // deviceSharerModel is reached through the TorraRexViewModel type, not through the passed
        // instance.
        val data = TorraRexViewModel.deviceSharerModel.recoverDurationPlan(activity, deviceId)
        torraRexViewModel.resultRecoverPlan.value = data
    } catch (e: Exception) {
        e.printStackTrace()
        // Report a failed request with code 500
        val dataError = BaseKotlinBean()
        dataError.code = 500
        torraRexViewModel.resultRecoverPlan.value = dataError
    }
}
