package com.kotlin.presenter.garrison

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.Logger
import com.sellalio.camera.bean.BaseKotlinBean
import com.sellalio.camera.bean.GarrisonPostionBean
import garrison.GarrisonPosModel
import kotlinx.coroutines.launch
import java.io.File

/**
 * The guard position of a camera as a screen observes it: each request to the cloud (read, set
 * with its picture, cancel) posts its answer to the matching LiveData. A failed request posts
 * nothing.
 */
class GarrisonPosViewModel : ViewModel() {
    private val model = GarrisonPosModel()

    @JvmField
    val mGetGarrisonResult = MutableLiveData<GarrisonPostionBean>()

    @JvmField
    val mSetGarrisonResult = MutableLiveData<BaseKotlinBean>()

    @JvmField
    val mCancelGarrisonResult = MutableLiveData<BaseKotlinBean>()

    fun getGarrisonPos(owner: LifecycleOwner, deviceId: String) = request(mGetGarrisonResult) {
        model.getGarrisonPos(owner, deviceId)
    }

    fun setGarrisonPos(owner: LifecycleOwner, deviceId: String, x: Int, y: Int, file: File) = request(mSetGarrisonResult) {
        model.setGarrisonPos(owner, deviceId, x, y, file)
    }

    fun cancelGarrisonPos(owner: LifecycleOwner, id: String) = request(mCancelGarrisonResult) {
        model.cancelGarrisonPos(owner, id)
    }

    private fun <T> request(result: MutableLiveData<T>, call: suspend () -> T?) {
        viewModelScope.launch {
            try {
                result.value = call()
            } catch (e: Exception) {
                Logger.i("GarrisonPosViewModel", "request failed : ${e.message}")
            }
        }
    }
}
