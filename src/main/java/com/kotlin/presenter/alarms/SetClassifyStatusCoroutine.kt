/*
 * Sends a status change for one classification through AllAlarmsViewModel's shared faceListModel
 * and stores the reply in the view model's updateClassifyStatus. Observers of that field see
 * either the server reply or a code-500 bean.
 */
package com.kotlin.presenter.alarms

import androidx.lifecycle.LifecycleOwner as LifecycleActivity
import com.sellalio.camera.bean.BaseKotlinBean

class SetClassifyStatusCoroutine(
    val activity: LifecycleActivity,
    val classifyId: String,
    val status: Int,
    private val model: AllAlarmsViewModel
) {

    suspend operator fun invoke() {
        try {
            val response = AllAlarmsViewModel.faceListModel.setClassifyStatus(
                activity, classifyId, status)
            // A successful reply is stored as is, so observers must read its code themselves.
            model.updateClassifyStatus.value = response
        } catch (e: Exception) {
            e.printStackTrace()
            // Failed requests are reported to observers with error code 500
            model.updateClassifyStatus.value = BaseKotlinBean().apply {
                code = 500
            }
        }
    }
}
