package com.kotlin.presenter.labels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sellalio.camera.bean.devgroup.DevGroupsBean
import devgroup.DevGroupModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class GetDevGroupsViewModel : ViewModel() {
    @JvmField
    var devGroupsLiveData = MutableLiveData<DevGroupsBean>()

    @JvmField
    var devGroupModel: DevGroupModel? = DevGroupModel()

    fun getDevsByGroups() {
        MainScope().launch {
            try {
                val devGroupList = devGroupModel?.getDevGroups()
                // A null result leaves the LiveData unchanged, so observers are not notified.
                if (devGroupList != null) {
                    devGroupsLiveData.value = devGroupList!!
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val devGroupsBean = DevGroupsBean()
                // Errors post a bean with code 500 so observers still receive a value.
                devGroupsBean.code = 500
                devGroupsLiveData.value = devGroupsBean
            }
        }

    }
}
