/*
 * Fetches coupon discount and exchange details through one CouponModel and publishes each result
 * on its own LiveData. Each request starts a coroutine on MainScope, suspends on the model call
 * and writes the returned bean to the matching LiveData. If the call throws, a new bean with code
 * 500 is posted instead, so observers still get a value when a request fails.
 */
package com.kotlin.presenter.coupon

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coupon.CouponModel
import com.sellalio.camera.bean.DiscountDetailsBean
import com.sellalio.camera.bean.ExchangeDetailsBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CouponViewModel : ViewModel() {

    @JvmField
    var discountDetails = MutableLiveData<DiscountDetailsBean?>()

    @JvmField
    var exchangeDetails = MutableLiveData<ExchangeDetailsBean?>()

    open fun getDiscountDetails(
        owner: LifecycleOwner, discount_ticket_id: String
    ) {
        // MainScope runs on the main dispatcher, which setting LiveData.value requires.
        MainScope().launch {
            try {
                val bean: DiscountDetailsBean? = couponModel.getDiscountDetails(
                    owner, discount_ticket_id
                )
                // A null bean from the model is posted as null.
                discountDetails.value = bean
            } catch (e: Exception) {
                e.printStackTrace()
                val bean: DiscountDetailsBean = DiscountDetailsBean()
                bean.code = 500
                discountDetails.value = bean
            }
        }
    }

    open fun getExchangeDetails(
        owner: LifecycleOwner, discount_ticket_id: String
    ) {
        MainScope().launch {
            try {
                val bean: ExchangeDetailsBean? = couponModel.getExchangeDetails(
                    owner, discount_ticket_id
                )
                exchangeDetails.value = bean
            } catch (e: Exception) {
                e.printStackTrace()
                val bean: ExchangeDetailsBean = ExchangeDetailsBean()
                bean.code = 500
                exchangeDetails.value = bean
            }
        }
    }

    companion object {
        /**
         * Kept in the companion object, so every instance of this view model shares one
         * CouponModel.
         */
        private var couponModel: CouponModel = CouponModel()
    }
}
