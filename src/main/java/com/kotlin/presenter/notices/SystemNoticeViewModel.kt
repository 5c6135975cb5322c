/*
 * Routes notice requests from a screen to one shared SystemNoticeModel and publishes each result
 * through a LiveData field. Every public method starts a coroutine on a new MainScope, calls the
 * matching model method, and sets the result on its own field. If the call throws, a new empty
 * bean with code 500 is set on that field instead, so each call sets exactly one value either way.
 */
package com.kotlin.presenter.notices

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sellalio.camera.bean.BaseKotlinBean
import com.sellalio.camera.bean.notices.SystemNoticeDetailsBeans
import com.sellalio.camera.bean.notices.SystemNoticesBeans
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SystemNoticeViewModel : ViewModel() {
    companion object {
        /**
         * The model lives in the companion object, so all instances of this ViewModel share the
         * same model.
         */
        private var systemNoticeModel = SystemNoticeModel()
    }

    @JvmField
    var delSystemNotice = MutableLiveData<BaseKotlinBean>()
    @JvmField
    var resultSystemNotices = MutableLiveData<SystemNoticesBeans>()
    @JvmField
    var resultNoticeModify = MutableLiveData<BaseKotlinBean>()
    @JvmField
    var resultNoticeDetails = MutableLiveData<SystemNoticeDetailsBeans>()
    fun delSystemNotice(owner: LifecycleOwner, alarm_type: Int, sub_alarm_type: Int) {
        // MainScope uses the main dispatcher, which is why setting LiveData.value directly is
        // allowed here.
        MainScope().launch {
            try {
                val delSystemNotice =
                    systemNoticeModel.deleteSystemNotice(owner, alarm_type, sub_alarm_type)
                // The qualified this is needed because the local val has the same name as the
                // field; the catch block can write the field directly because the local is out of
                // scope there.
                this@SystemNoticeViewModel.delSystemNotice.value = delSystemNotice
            } catch (
                e: Exception
            ) {
                e.printStackTrace()
                val bean = BaseKotlinBean()
                // Observers tell a failed call apart from a result by this code, since the bean
                // gets nothing else.
                bean.code = 500
                delSystemNotice.value = bean

            }
        }
    }

    fun getSysNoticeDetails(owner: LifecycleOwner, id: String) {
        MainScope().launch {
            try {
                val details = systemNoticeModel.getSysNoticeDetails(owner, id)
                resultNoticeDetails.value = details
            } catch (e: Exception) {
                e.printStackTrace()
                val bean = SystemNoticeDetailsBeans()
                bean.code = 500
                resultNoticeDetails.value = bean
            }
        }

    }

    /**
     * Page values go to the model unchecked.
     */
    fun getSysNoticeList(owner: LifecycleOwner, page_no: Int, page_size: Int) {
        MainScope().launch {
            try {
                val notices = systemNoticeModel.getSysNoticeList(owner, page_no, page_size)
                resultSystemNotices.value = notices
            } catch (e: Exception) {
                e.printStackTrace()
                val bean = SystemNoticesBeans()
                bean.code = 500
                resultSystemNotices.value = bean

            }
        }
    }

    fun setSysNoticeModify(owner: LifecycleOwner, ids: ArrayList<String>, status: Int) {
        MainScope().launch {
            try {
                val noticeModify = systemNoticeModel.setSysNoticeModify(owner, ids, status)
                resultNoticeModify.value = noticeModify
            } catch (
                e: Exception
            ) {
                e.printStackTrace()
                val bean = BaseKotlinBean()
                bean.code = 500
                resultNoticeModify.value = bean

            }
        }
    }
}
