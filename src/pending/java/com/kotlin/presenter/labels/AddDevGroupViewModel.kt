package com.kotlin.presenter.labels

import androidx.lifecycle.ViewModel
import devgroup.DevGroupCallback as CreateDevGroupCallBack
import devgroup.DevGroupModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AddDevGroupViewModel(var callBack: CreateDevGroupCallBack?) : ViewModel() {

    private var devGroupModel: DevGroupModel? = DevGroupModel()

    fun createDevGroup(groupName: String) {
        MainScope().launch {
            try {
                val createDevGroups = devGroupModel?.createDevGroups(groupName)
                // Only code 2000 counts as success; any other code and a null result both report
                // failure.
                if (createDevGroups != null && createDevGroups.code == 2000) {
                    callBack?.OnCreateDevGroupSuc(createDevGroups)
                } else {
                    callBack?.OnCreateDevGroupFailed(createDevGroups)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A thrown error also reports failure, passing null as the result.
                callBack?.OnCreateDevGroupFailed(null)
            }
        }
    }
}
