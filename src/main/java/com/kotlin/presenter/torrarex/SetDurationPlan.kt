/*
 * Sends a device's duration plan (start time, validity period, cycle unit) through the shared
 * model and stores the response in resultSetDurationPlan.
 */
package com.kotlin.presenter.torrarex

import com.sellalio.camera.bean.BaseKotlinBean
import app.livedata.LifecycleActivity

suspend fun setDurationPlan(activity: LifecycleActivity, deviceId: String, startTime: Long, validityPeriod: Long, cycleUnit: Long, torraRexViewModel: TorraRexViewModel) {
    return try {
        // The three Long values are passed through unchanged, and no range check happens here.
        val data = TorraRexViewModel.deviceSharerModel.setDurationPlan(activity, deviceId, startTime, validityPeriod, cycleUnit)
        torraRexViewModel.resultSetDurationPlan.value = data
    } catch (e: Exception) {
        e.printStackTrace()
        // Report a failed request with code 500
        val dataError = BaseKotlinBean()
        dataError.code = 500
        torraRexViewModel.resultSetDurationPlan.value = dataError
    }
}
