/*
 * Fetches face groups matching the keyword and type through AllAlarmsViewModel's shared
 * faceListModel and stores the response in the view model's faceGroups, catching any exception the
 * request throws.
 */
package com.kotlin.presenter.alarms

import com.sellalio.camera.bean.face.FaceGroupsBean

class RefreshFaceListCoroutine(
    val keyword: String,
    val type: Int,
    private val model: AllAlarmsViewModel
) {

    suspend operator fun invoke() {
        try {
            val response = AllAlarmsViewModel.faceListModel.getFaceGroupList(
                keyword, type)
            model.faceGroups.value = response
        } catch (e: Exception) {
            e.printStackTrace()
            // Failed requests are reported to observers with error code 500
            model.faceGroups.value = FaceGroupsBean().apply {
                code = 500
            }
        }
    }
}
