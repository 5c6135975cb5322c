/*
 * Each public call launches one coroutine in viewModelScope that ends by posting to one of six
 * LiveData results. Four calls pass this view model on to suspend functions that take it as a last
 * argument; the other three call the shared DurationPlanClient directly, turning a thrown
 * exception into an error bean either inline or through answer.
 */
package com.kotlin.presenter.torrarex

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.LifecycleActivity
import app.torrarex.DurationPlanClient
import com.sellalio.camera.bean.BaseKotlinBean
import com.sellalio.camera.bean.torrarex.DurationPlansBean
import com.sellalio.camera.bean.torrarex.DurationVideosBean
import kotlinx.coroutines.launch

/**
 * The 24-hour (duration) recording plans of a camera: each call asks the cloud through the shared
 * DurationPlanClient and posts its answer, or a bean with code 500 when the request fails, to the
 * matching result.
 */
class TorraRexViewModel : ViewModel() {

    companion object {
        /**
         * Held in the companion object, so every TorraRexViewModel shares one client, reachable
         * from other code as TorraRexViewModel.deviceSharerModel.
         */
        val deviceSharerModel = DurationPlanClient()
    }

    @JvmField
    val resultSetDurationPlan = MutableLiveData<BaseKotlinBean>()

    @JvmField
    val resultDurationPlans = MutableLiveData<DurationPlansBean>()

    @JvmField
    val resultDurationVideos = MutableLiveData<DurationVideosBean>()

    @JvmField
    val resultDeletePlan = MutableLiveData<BaseKotlinBean>()

    @JvmField
    val resultStopPlan = MutableLiveData<BaseKotlinBean>()

    @JvmField
    val resultRecoverPlan = MutableLiveData<BaseKotlinBean>()

    fun setDurationPlan(activity: LifecycleActivity, deviceId: String, startTime: Long, recordDuration: Long, timezoneSeconds: Long) {
        // Inside launch, this is the CoroutineScope, so this@TorraRexViewModel passes the view
        // model; that extra argument selects the other setDurationPlan, so this method does not
        // call itself.
        viewModelScope.launch { setDurationPlan(activity, deviceId, startTime, recordDuration, timezoneSeconds, this@TorraRexViewModel) }
    }

    fun getDurationVideolist(activity: LifecycleActivity, planId: String, page: Int, pageSize: Int) {
        viewModelScope.launch { fetchDurationVideos(activity, planId, page, pageSize, this@TorraRexViewModel) }
    }

    fun stopDurationPlan(activity: LifecycleActivity, planId: String) {
        viewModelScope.launch { stopDurationPlan(activity, planId, this@TorraRexViewModel) }
    }

    fun recoverDurationPlan(activity: LifecycleActivity, planId: String) {
        viewModelScope.launch { recoverDurationPlan(activity, planId, this@TorraRexViewModel) }
    }

    fun getDurationPlanList(owner: LifecycleOwner, deviceId: String, state: Int, pageNo: Int) {
        viewModelScope.launch {
            // try is an expression here, so whichever comes out, the request's answer or the new
            // DurationPlansBean, is what gets posted, on the main thread viewModelScope runs on.
            resultDurationPlans.value = try {
                deviceSharerModel.getDurationPlanList(owner, deviceId, state, pageNo)
            } catch (e: Exception) {
                DurationPlansBean().apply { code = 500 }
            }
        }
    }

    fun deleteDurationPlan(owner: LifecycleOwner, planId: String) {
        viewModelScope.launch { resultDeletePlan.value = answer { deviceSharerModel.deleteDurationPlan(owner, planId) } }
    }

    /** Ends a running plan early; its answer comes back with the stopped ones. */
    fun finishRecordingPlan(owner: LifecycleOwner, planId: String) {
        // Posts to resultStopPlan; this call has no result of its own.
        viewModelScope.launch { resultStopPlan.value = answer { deviceSharerModel.finishRecordingPlan(owner, planId) } }
    }

    /**
     * Returns the request's own answer, null included, or a fresh BaseKotlinBean with only code
     * set to 500 when the request throws any Exception.
     */
    private suspend fun answer(request: suspend () -> BaseKotlinBean?): BaseKotlinBean? = try {
        request()
    } catch (e: Exception) {
        BaseKotlinBean().apply { code = 500 }
    }
}
