/*
 * Loads sharer data for one device id on a main-thread coroutine and posts it to
 * sharerResultModel; a thrown exception, including a null result caught through !!, posts a bean
 * with code 500 instead.
 */
package com.kotlin.presenter.share

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sellalio.camera.bean.devices.DeviceSharerBean
import device.share.DeviceSharerModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 好享者分享
 */
class DeviceSharerViewModel: ViewModel() {
    companion object{
        /**
         * One model in the companion serves every instance.
         */
        private val deviceSharerModel = DeviceSharerModel()
    }
    @JvmField
    var sharerResultModel = MutableLiveData<DeviceSharerBean>()

    fun getDeviceSharer(owner: LifecycleOwner, device_id: String) {
        // MainScope dispatches on the main thread, which the direct value assignments need.
        MainScope().launch {
            try {
                val bean: DeviceSharerBean = deviceSharerModel.getDeviceSharer(owner, device_id)!!
                sharerResultModel.value = bean
            }catch (e: Exception){
                e.printStackTrace()
                val bean =  DeviceSharerBean()
                bean.code = 500
                sharerResultModel.value = bean
            }
        }
    }
}
