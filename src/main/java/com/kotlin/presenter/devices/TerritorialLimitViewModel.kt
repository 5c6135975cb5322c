/*
 * Requests territorial limit info for a list of device ids and passes the result to a listener.
 * The coroutine on MainScope calls a model that all instances share, then calls
 * onTerritorialLimitBack with the last bean received. Exceptions are only printed.
 */
package com.kotlin.presenter.devices

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.sellalio.camera.bean.devices.TerritorialLimitBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import presenter.devices.TerritorialLimitModel

class TerritorialLimitViewModel(var callback: TerritorialLimitListener?) : ViewModel() {

    // Queries the limit info, trying up to three times until a 2000 code comes back.
    open fun getTerritorialLimitInfo(owner: LifecycleOwner?, device_ids: List<String>) {
        MainScope().launch {
            try {
                // A null owner ends the coroutine before any request, so the callback is never
                // called.
                if (owner == null){
                    return@launch
                }
                var bean = requestModel.getTerritorialLimitInfo(owner, device_ids)
                if (bean != null && bean.code == 2000){

                } else {
                    bean = requestModel.getTerritorialLimitInfo(owner, device_ids)
                    if (bean != null && bean.code == 2000){

                    } else {
                        bean = requestModel.getTerritorialLimitInfo(owner, device_ids)
                    }
                }
                // If the last attempt returned null, the !! throws, the catch prints the exception
                // and the callback is skipped.
                callback?.onTerritorialLimitBack(bean!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    companion object {
        private var requestModel: TerritorialLimitModel = TerritorialLimitModel()
    }

    interface TerritorialLimitListener {
        fun onTerritorialLimitBack(info: TerritorialLimitBean)
    }
}
