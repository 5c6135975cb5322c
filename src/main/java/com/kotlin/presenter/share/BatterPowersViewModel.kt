/*
 * Fetches battery data for a list of device ids on a main-thread coroutine and passes it to the
 * listener given to the constructor; on failure, including a null result caught through !!, the
 * exception is printed and no callback is made.
 */
package com.kotlin.presenter.share

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.sellalio.camera.bean.BatchBatteryBean
import device.share.BatterPowersModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BatterPowersViewModel(var listener: BatterPowersListener?):ViewModel()  {
    companion object{
        private val batterPowersModel = BatterPowersModel()
    }

    fun getDeviceSharer(owner: LifecycleOwner, device_ids: ArrayList<String>) {
        MainScope().launch {
            try {
                val bean: BatchBatteryBean = batterPowersModel.getPowers(owner, device_ids)!!
                // A null listener drops the result.
                listener?.onBatterPowers(bean)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    interface BatterPowersListener{
        fun onBatterPowers(batteryBean: BatchBatteryBean)
    }
}
