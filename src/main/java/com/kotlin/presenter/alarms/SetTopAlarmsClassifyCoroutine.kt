/*
 * Sets or clears the pinned flag of one classification through AllAlarmsViewModel's shared
 * faceListModel and stores the reply in the view model's setTopResult. isTop is forwarded
 * unchanged, and exceptions from the request are caught here.
 */
package com.kotlin.presenter.alarms

import androidx.lifecycle.LifecycleOwner as LifecycleActivity
import com.sellalio.camera.bean.BaseKotlinBean

class SetTopAlarmsClassifyCoroutine(
    val activity: LifecycleActivity,
    val classifyId: String,
    val isTop: Int,
    private val model: AllAlarmsViewModel
) {

    suspend operator fun invoke() {
        try {
            val response = AllAlarmsViewModel.faceListModel.setTopAlarmsClassify(
                activity, classifyId, isTop)
            model.setTopResult.value = response
        } catch (e: Exception) {
            e.printStackTrace()
            // Failed requests are reported to observers with error code 500
            model.setTopResult.value = BaseKotlinBean().apply {
                code = 500
            }
        }
    }
}
