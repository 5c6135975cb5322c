package com.kotlin.presenter.labels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import devgroup.DevGroupModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DelDevForGroupViewModel : ViewModel() {
    @JvmField
    var isDelDevForGroup = MutableLiveData<Boolean>()
    private var devGroupModel: DevGroupModel? = DevGroupModel()

    fun deleteDevForGroups(group_id: String, device_ids: ArrayList<String>) {
        // MainScope runs on the main thread, which the value setter requires.
        MainScope().launch {
            try {
                val delDevForGroupBean = devGroupModel?.deleteDevForGroups(group_id, device_ids)
                // Only code 2000 posts true; any other code, a null result, or a thrown error
                // posts false.
                if (delDevForGroupBean != null && delDevForGroupBean.code == 2000) {
                    isDelDevForGroup.value = true
                } else {
                    isDelDevForGroup.value = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isDelDevForGroup.value = false
            }
        }
    }
}
