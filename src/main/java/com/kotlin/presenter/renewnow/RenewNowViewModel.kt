/*
 * Sends a renew-now request for a contract id on a main-thread coroutine and publishes the
 * returned bean through renewNowResult; any exception publishes a bean with code 500 instead.
 */
package com.kotlin.presenter.renewnow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sellalio.camera.bean.BaseKotlinBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import renew.model.RenewNowModel

/**
 * 立即续费
 */
class RenewNowViewModel: ViewModel() {
    companion object {
        /**
         * Held in the companion, so one model serves every instance.
         */
        private val renewNowModel = RenewNowModel()
    }
    @JvmField
    var renewNowResult = MutableLiveData<BaseKotlinBean>()

    //立即续费
    fun gotoRenewNow(owner: LifecycleOwner, renew_contract_id: String) {
        MainScope().launch {
            try {
                // The !! turns a null model result into an exception, which the catch below
                // handles.
                val bean: BaseKotlinBean = renewNowModel.renewNow(owner, renew_contract_id)!!
                renewNowResult.value = bean
            } catch (e: Exception) {
                e.printStackTrace()
                val bean = BaseKotlinBean()
                bean.code = 500
                renewNowResult.value = bean
            }
        }
    }
}
