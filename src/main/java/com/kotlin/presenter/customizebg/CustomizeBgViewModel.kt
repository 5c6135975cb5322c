/*
 * Fetches the cloud's background list in viewModelScope and posts it to appBackgrounds for the
 * screen to observe; one MivaRoModel in the companion serves every instance.
 */
package com.kotlin.presenter.customizebg

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.Logger
import com.sellalio.camera.bean.CustomizeBgsBean
import kotlinx.coroutines.launch
import mivaro.MivaRoModel

/** The home screen's custom backgrounds that the cloud offers, fetched through [MivaRoModel]. */
class CustomizeBgViewModel : ViewModel() {

    @JvmField
    val appBackgrounds = MutableLiveData<CustomizeBgsBean>()

    fun getAppBackground(owner: LifecycleOwner) {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so value can be set directly; a
                // failure is only logged, leaving the last posted list in place.
                appBackgrounds.value = model.getAppBackground(owner)
            } catch (e: Exception) {
                Logger.i("CustomizeBgViewModel", "getAppBackground: " + e.message)
            }
        }
    }

    companion object {
        private val model = MivaRoModel()
    }
}
