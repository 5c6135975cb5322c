/*
 * Requests the alarm classification list for the given devices, alarm types and type through the
 * faceListModel shared on AllAlarmsViewModel's companion, then stores the response in the view
 * model's alarmTypeClassifys. Callers build an instance with its inputs and call it like a suspend
 * function, and exceptions from the request are caught here.
 */
package com.kotlin.presenter.alarms

import androidx.lifecycle.LifecycleOwner as LifecycleActivity
import com.sellalio.camera.bean.AlarmTypeBean
import com.sellalio.camera.bean.AlarmTypeClassifyAllBean
import com.sellalio.camera.bean.RequestDeviceBean

class RefreshAlarmsClassifyCoroutine(
    val activity: LifecycleActivity,
    val devices: ArrayList<RequestDeviceBean>,
    val alarmTypes: ArrayList<AlarmTypeBean>,
    val type: Int,
    private val model: AllAlarmsViewModel
) {

    suspend operator fun invoke() {
        try {
            val response = AllAlarmsViewModel.faceListModel.getAlarmsClassifyList(
                activity, devices, alarmTypes, type, 100)
            model.alarmTypeClassifys.value = response
        } catch (e: Exception) {
            e.printStackTrace()
            // Failed requests are reported to observers with error code 500
            model.alarmTypeClassifys.value = AlarmTypeClassifyAllBean().apply {
                code = 500
            }
        }
    }
}
