/*
 * Loads timing packages from TimingRepository in viewModelScope. It publishes the result to
 * timingPackageLiveData, or the exception message to loginErrorLiveData when the call fails.
 */
package com.sellalio.camera.activity.devconfiguration.paypackage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.Logger
import devconfig.timing.TimingRepository
import kotlinx.coroutines.launch

class TimingPackageViewModel : ViewModel() {

    val timingPackageLiveData = MutableLiveData<TimingPackageBean>()

    // 错误信息的LiveData
    val loginErrorLiveData = MutableLiveData<String>()

    // 声明Repository
    private val timingRePo: TimingRepository = TimingRepository()

    fun getTimingPackageData(service_type: Int, device_id: String, locale: String) {
        // Each call starts a separate coroutine, so overlapping calls may finish in any order, and
        // the last one to finish sets the value.
        viewModelScope.launch {
            try {
                val data = timingRePo.timingPackage(service_type, device_id, locale)
                // Assigning value directly relies on viewModelScope resuming on the main thread.
                timingPackageLiveData.value = data
            } catch (e: Exception) {
                Logger.error("TimingRepository", "Error:::" + e.message)
                // 在出错时让LiveData发射错误信息
                loginErrorLiveData.value = e.message
            }
        }
    }
}
