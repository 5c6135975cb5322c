/*
 * Exposes alarm, face-group and device-list results to observers through separate LiveData fields,
 * each filled from one HomeAlarmsModel inside a coroutine launched on MainScope. Every request
 * method awaits the model call and assigns the result to its own LiveData. Any exception is
 * replaced by an empty bean with code 500, so observers learn of failure through the same field.
 * Device lists arrive through the DeviceCache listener added in init and removed in onCleared, so
 * the registration lasts exactly as long as this view model.
 */
package com.kotlin.presenter.alarms

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sellalio.camera.bean.AlarmExistBean
import com.sellalio.camera.bean.AlarmExistStatusBean
import com.sellalio.camera.bean.AlarmTypeBean
import com.sellalio.camera.bean.AlarmTypeClassifyAllBean
import com.sellalio.camera.bean.BaseKotlinBean
import com.sellalio.camera.bean.DevListSortBean
import com.sellalio.camera.bean.RequestDeviceBean
import com.sellalio.camera.bean.devgroup.DevGroupsBean
import com.sellalio.camera.bean.face.FaceGroupsBean
import app.device.DeviceCache
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.facegroup.HomeAlarmsModel

class AllAlarmsViewModel : ViewModel(),DeviceCache.DeviceListener2 {

    companion object{
        /**
         * Held in the companion object, so every instance of this view model shares one
         * HomeAlarmsModel.
         */
        internal var faceListModel: HomeAlarmsModel = HomeAlarmsModel()
    }

    @JvmField
    var devSortList: MutableLiveData<DevListSortBean> = MutableLiveData()
    @JvmField
    var faceGroups: MutableLiveData<FaceGroupsBean> = MutableLiveData()
    @JvmField
    var alarmExists: MutableLiveData<AlarmExistStatusBean> = MutableLiveData()
    @JvmField
    var alarmTypeClassifys: MutableLiveData<AlarmTypeClassifyAllBean> = MutableLiveData()
    @JvmField
    var setTopResult: MutableLiveData<BaseKotlinBean> = MutableLiveData()
    @JvmField
    var updateClassifyStatus: MutableLiveData<BaseKotlinBean> = MutableLiveData()
    @JvmField
    var deleteClassifyCard: MutableLiveData<BaseKotlinBean> = MutableLiveData()
    @JvmField
    var alarmExistByTime: MutableLiveData<AlarmExistBean> = MutableLiveData()

    init {
        // Receive device list results through RequestDevicesResult
        DeviceCache.getInstance().addListener(this)
    }

    override fun onCleared() {
        DeviceCache.getInstance().removeListener(this)
    }

    /**
     * A null response still produces a value: a bean with code 500. Observers of devSortList
     * therefore always receive an update. devGroups is not used here.
     */
    override fun RequestDevicesResult(devGroups: DevGroupsBean?, response: DevListSortBean?) {
        if (response != null) {
            this.devSortList.value = response
        } else {
            val errorDevList = DevListSortBean().apply { code = 500 }
            this.devSortList.value = errorDevList
        }
    }


    /**
     * Battery results are not used by this view model.
     */
    override fun RequestBatterysResult() {
    }

    fun refreshAlarmsClassify(owner: LifecycleOwner, devs: ArrayList<RequestDeviceBean>, alarmTypes: ArrayList<AlarmTypeBean>?, pageStart: Int) {
        // MainScope dispatches on the main thread, which assigning LiveData.value requires. Each
        // call creates a new scope of its own.
        MainScope().launch {
            try {
                alarmTypeClassifys.value = faceListModel.refreshAlarmsClassify(owner, devs, alarmTypes, pageStart)
            } catch (e: Exception) {
                e.printStackTrace()
                val bean = AlarmTypeClassifyAllBean()
                bean.code = 500
                alarmTypeClassifys.value = bean
            }
        }
    }

    /**
     * group_id may be null and is passed to the model unchanged.
     */
    fun refreshFaceList(group_id: String?, type: Int) {
        MainScope().launch {
            try {
                faceGroups.value = faceListModel.refreshFaceList(group_id, type)
            } catch (e: Exception) {
                e.printStackTrace()
                val bean = FaceGroupsBean()
                bean.code = 500
                faceGroups.value = bean
            }
        }
    }

    fun setTopAlarmsClassify(owner: LifecycleOwner, id: String, topType: Int) {
        MainScope().launch {
            try {
                setTopResult.value = faceListModel.setTopAlarmsClassify(owner, id, topType)
            } catch (e: Exception) {
                e.printStackTrace()
                val bean = BaseKotlinBean()
                bean.code = 500
                setTopResult.value = bean
            }
        }
    }

    fun setClassifyStatus(owner: LifecycleOwner, id: String, status: Int) {
        MainScope().launch {
            try {
                updateClassifyStatus.value = faceListModel.setClassifyStatus(owner, id, status)
            } catch (e: Exception) {
                e.printStackTrace()
                val bean = BaseKotlinBean()
                bean.code = 500
                updateClassifyStatus.value = bean
            }
        }
    }

    /**
     * The function and the LiveData property share the name deleteClassifyCard. Inside the body,
     * the reference followed by .value resolves to the property.
     */
    fun deleteClassifyCard(owner: LifecycleOwner, id: String, sn: String) {
        MainScope().launch {
            try {
                deleteClassifyCard.value = faceListModel.deleteClassifyCard(owner, id, sn)
            } catch (e: Exception) {
                e.printStackTrace()
                val bean = BaseKotlinBean()
                bean.code = 500
                deleteClassifyCard.value = bean
            }
        }
    }

    /**
     * startTime and endTime go to the model unchanged. The result goes to alarmExists, not
     * alarmExistByTime.
     */
    fun getAlarmsExistStatus(owner: LifecycleOwner, deviceSns: java.util.ArrayList<String>, startTime: Long, endTime: Long, status: Int) {
        MainScope().launch {
            try {
                alarmExists.value = faceListModel.getAlarmsExistStatus(owner, deviceSns, startTime, endTime, status)
            } catch (e: Exception) {
                e.printStackTrace()
                val bean = AlarmExistStatusBean()
                bean.code = 500
                alarmExists.value = bean
            }
        }
    }

    /**
     * Unlike getAlarmsExistStatus, this takes no LifecycleOwner or status and writes to its own
     * LiveData, so the two queries can be observed independently.
     */
    fun getAlarmExistByTime(deviceSns: java.util.ArrayList<String>, startTime: Long, endTime: Long) {
        MainScope().launch {
            try {
                alarmExistByTime.value = faceListModel.getAlarmExistByTime(deviceSns, startTime, endTime)
            } catch (e: Exception) {
                e.printStackTrace()
                val bean = AlarmExistBean()
                bean.code = 500
                alarmExistByTime.value = bean
            }
        }
    }
}
