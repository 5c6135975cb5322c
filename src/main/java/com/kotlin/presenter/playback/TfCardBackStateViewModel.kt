/*
 * Loads a device's TF card playback state and cloud storage package status and publishes them
 * through three LiveData fields. At construction the view model registers itself with the
 * StorageCardInfoManager singleton, which delivers 30-minute and all-day results through two
 * callbacks, each gated by a boolean flag. getTfStoreVideoInfo reads the manager's request states
 * first. It replays a completed all-day result, waits on one in progress, and otherwise queries
 * alarms, link status, card info and the storage package itself. Both fetch methods run on a
 * main-thread coroutine and map the package reply to a CloudStoreState by the same rules.
 */
package com.kotlin.presenter.playback

import MNSDK.MNJni
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.playback.CloudRequestState
import app.playback.StorageCardInfoListener
import app.playback.StorageCardInfoManager
import app.playback.TfCardBackStateModel
import app.timeline.TimeUtils
import app.util.CloudStoreManager
import app.util.DateUtils
import app.util.LocalRecordManager
import app.util.Logger
import com.dev.config.bean.TFStateConfigBean
import com.sellalio.camera.bean.CloudValityBean
import com.sellalio.camera.bean.tfcard.TfCardBackStateBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.Arrays

/**
 * 回放状态ViewModel
 *
 */
class TfCardBackStateViewModel : ViewModel(),
    StorageCardInfoListener {

    companion object {
        /**
         * Held in the companion object, so every instance of this view model shares one
         * TfCardBackStateModel.
         */
        private var tfCardBackStateModel: TfCardBackStateModel = TfCardBackStateModel()
    }

    private var TAG = TfCardBackStateViewModel::class.java.simpleName

    /**
     * tf存储配置
     */
    @JvmField
    var tfCardCloudPackageState = MutableLiveData<TfCardBackStateBean>()

    /**
     * tf卡30M视频
     */
    @JvmField
    var tf30MVideosCloudPackageInfo = MutableLiveData<TfCardBackStateBean>()
    /**
     * Gate for On30MStorageCardInfo: while true, incoming 30-minute results are dropped.
     * getTfStoreVideoInfo sets it false only when an all-day request is still in progress, so only
     * that path lets the next 30-minute callback publish.
     */
    var request30MComplate = false

    /**
     * tf卡全天（24小时）视频
     */
    @JvmField
    var tfAllDayVideosInfo = MutableLiveData<TfCardBackStateBean>()
    /**
     * Gate for OnAllDayStorageCardInfo. It is reset to false at the start of each
     * getTfStoreVideoInfo call and set true when an all-day result is published, so at most one
     * callback is accepted after each reset.
     */
    var requestAllDayComplate = false


    init {
        // Registration in init is what makes the manager deliver results to this instance's two
        // callbacks below.
        StorageCardInfoManager.get().setStorageCardInfoListener(this)
    }


    /**
     * Publishes the first 30-minute result after the gate opens, then closes the gate. It hands
     * the all-day state back to READY, mirroring the all-day callback, which resets the 30-minute
     * state.
     */
    override fun On30MStorageCardInfo(resultBean: TfCardBackStateBean) {
        if (!request30MComplate) {
            tf30MVideosCloudPackageInfo.value = resultBean
            request30MComplate = true
            StorageCardInfoManager.get().setAllDayRequestState(CloudRequestState.READY)
        }
    }

    /**
     * Publishes the first all-day result after the gate is reset, closes the gate, and returns the
     * manager's 30-minute state to READY.
     */
    override fun OnAllDayStorageCardInfo(resultBean: TfCardBackStateBean) {
        if (!requestAllDayComplate) {
            Logger.i(TAG, "aaaaa  444")
            tfAllDayVideosInfo.value = resultBean
            requestAllDayComplate = true
            StorageCardInfoManager.get().set30MRequestState(CloudRequestState.READY)
        }
    }

    /**
     * 获取设备当前tf卡状态
     *
     * @param sn 设备sn
     */
    open fun getTFCardBackState(sn: String, device_id: String) {

        // The coroutine runs on the main dispatcher, which is why setValue can be called directly
        // below.
        MainScope().launch {
            try {
                val bean = TfCardBackStateBean()
                val playbackIpcBean = tfCardBackStateModel.getTfCardInfo(sn)
                bean.tfStateConfig = playbackIpcBean


                // 查询tf卡存储套餐状态
                var cloudState: CloudValityBean? = tfCardBackStateModel.getStoragePackage(device_id)
                // Only a non-null reply with code 2000 is mapped; anything else becomes Err.
                // Example: storage_received 1, charge_type 1, alarm_storage_days 0 gives Expired,
                // while charge_type 2 with forever 1 gives Using whatever the day count.
                if (cloudState != null && cloudState.code == 2000) {
                    if (cloudState.storage_received == 0) {
                        bean.cloudState = CloudStoreManager.CloudStoreState.Cloud_Store_State_NoReceived
                    } else {
                        val storageDays = cloudState.alarm_storage_days
                        if (cloudState.charge_type == 2 && cloudState.forever == 1) {
                            //无限期
                            bean.cloudState = CloudStoreManager.CloudStoreState.Cloud_Store_State_Using
                        } else {
                            if (storageDays <= 0) {
                                bean.cloudState = CloudStoreManager.CloudStoreState.Cloud_Store_State_Expired
                            } else {
                                bean.cloudState = CloudStoreManager.CloudStoreState.Cloud_Store_State_Using
                            }
                        }
                    }
                } else {
                    bean.cloudState = CloudStoreManager.CloudStoreState.Cloud_Store_State_Err
                }
                tfCardCloudPackageState.setValue(bean)
            } catch (e: Exception) {
                // Any exception still publishes a value: a fresh bean whose only field set here is
                // code 500, so observers are not left waiting.
                e.printStackTrace()
                val bean = TfCardBackStateBean()
                bean.code = 500
                tfCardCloudPackageState.setValue(bean)
            }

        }
    }


    /**
     * 获取tf存储视频列表
     *
     * @param sn           设备sn
     * @param device_id    设备id
     * @param start_time   开始时间
     * @param end_time     结束时间
     */
    fun getTfStoreVideoInfo(
        sn: String,
        device_id: String,
        start_time: String,
        end_time: String,
        channelId: Int = 0
    ) {

        MainScope().launch {
            val bean = TfCardBackStateBean()
            try {
                // Reopens the all-day gate so a callback can publish if this call ends up waiting
                // on the manager.
                requestAllDayComplate = false

                // Replay path with no network queries: closes the 30-minute gate and resets the
                // all-day state. If the 30-minute request has also completed, the stored all-day
                // data is published; otherwise the stored 30-minute data is.
                if (CloudRequestState.REQUEST_COMPLETED == StorageCardInfoManager.get().getAllDayRequestState()) {//请求完成，直接使用所有的视频数据
                    Logger.i(TAG, " Refresh() 111")
                    request30MComplate = true
                    StorageCardInfoManager.get().setAllDayRequestState(CloudRequestState.READY)
                    if (CloudRequestState.REQUEST_COMPLETED == StorageCardInfoManager.get().get30MRequestState()) {
                        requestAllDayComplate = true
                        tfAllDayVideosInfo.value = StorageCardInfoManager.get().getAllDayCardStorageInfo()
                        StorageCardInfoManager.get().set30MRequestState(CloudRequestState.READY)
                    } else {
                        tf30MVideosCloudPackageInfo.value = StorageCardInfoManager.get().getTf30CardStorageInfo()
                    }
                    return@launch
                }

                // An all-day request is still running, so this call opens the 30-minute gate and
                // returns, leaving the manager's callbacks to publish results.
                if (CloudRequestState.REQUESTING == StorageCardInfoManager.get().getAllDayRequestState()) {//正在请求
                    Logger.i(TAG, " Refresh() 222")
                    request30MComplate = false
                    return@launch
                }
                Logger.i(TAG, " Refresh() 3333")
                // Fresh load: closes the 30-minute gate and resets both manager states to READY
                // before querying the model directly.
                request30MComplate = true
                StorageCardInfoManager.get().setAllDayRequestState(CloudRequestState.READY)
                StorageCardInfoManager.get().set30MRequestState(CloudRequestState.READY)


                val startTime: String
                // The alarm query spans from the start of start_time's day to the end of
                // end_time's day. ymd is start_time's date, stored on the bean only when time
                // slots are found.
                startTime = TimeUtils.formatDayStart(
                        start_time,
                        DateUtils.DATE_TIME_FORMAT
                )
                val endTime: String = TimeUtils.formatDayEnd(
                    end_time,
                    DateUtils.DATE_TIME_FORMAT
                )
                val ymd: String = DateUtils.format(
                    DateUtils.parseDateTime(
                        start_time
                    ), DateUtils.DATE_FORMAT
                )

                bean.sn = sn
                bean.channelId = channelId

                val recordJson = tfCardBackStateModel.getMicroSdCardAlarms(sn, channelId, startTime, endTime)
                Logger.i(TAG, " Refresh() ymd = $ymd , $startTime == $endTime , $recordJson")
                bean.recordJson = recordJson
                // When the alarm JSON holds time slots, a synthetic config is built (result true,
                // one param with state AutoFormat) instead of querying the card. Otherwise link
                // status decides: not linked yields a config with code 415, linked fetches real
                // card info.
                if (LocalRecordManager.getInstance().isNotNullTimeSlot(recordJson)) {
                    val tfStateConfigInfo = TFStateConfigBean.ParamsBean()
                    tfStateConfigInfo.setState("AutoFormat")
                    val tfStateConfig = TFStateConfigBean()
                    tfStateConfig.setResult(true)
                    tfStateConfig.setParams(Arrays.asList(tfStateConfigInfo))
                    bean.ymd = ymd
                    bean.tfStateConfig = tfStateConfig
                } else {
                    val isOnline = tfCardBackStateModel.getDeviceLinkStatus(sn)
                    if (isOnline != MNJni.MNDeviceLinkStatusCode.LinkStatus.MNP2P_SESSION_STATUS_LINKED.ordinal) {
                        val tfStateConfigInfo = TFStateConfigBean()
                        tfStateConfigInfo.code = 415
                        bean.tfStateConfig = tfStateConfigInfo
                    } else {
                        val tfStateConfigInfo = tfCardBackStateModel.getTfCardInfo(sn)
                        bean.tfStateConfig = tfStateConfigInfo
                    }
                }


                // 查询tf卡存储套餐状态
                val cloudState: CloudValityBean? = tfCardBackStateModel.getStoragePackage(device_id)
                if (cloudState != null && cloudState.code == 2000) {
                    if (cloudState.storage_received == 0) {
                        bean.cloudState = CloudStoreManager.CloudStoreState.Cloud_Store_State_NoReceived
                    } else {
                        val storageDays = cloudState.alarm_storage_days
                        if (cloudState.charge_type == 2 && cloudState.forever == 1) {
                            //无限期
                            bean.cloudState = CloudStoreManager.CloudStoreState.Cloud_Store_State_Using
                        } else {
                            if (storageDays <= 0) {
                                bean.cloudState = CloudStoreManager.CloudStoreState.Cloud_Store_State_Expired
                            } else {
                                bean.cloudState = CloudStoreManager.CloudStoreState.Cloud_Store_State_Using
                            }
                        }
                    }
                } else {
                    bean.cloudState = CloudStoreManager.CloudStoreState.Cloud_Store_State_Err
                }


                // The all-day state is returned to READY after publishing, on success here and in
                // the catch block.
                tfAllDayVideosInfo.setValue(bean)
                StorageCardInfoManager.get().setAllDayRequestState(CloudRequestState.READY)

            } catch (e: Exception) {
                e.printStackTrace()
                // The same bean is reused, so fields set before the exception, such as sn,
                // channelId and possibly recordJson, remain alongside code 500.
                bean.code = 500
                tfAllDayVideosInfo.setValue(bean)
                StorageCardInfoManager.get().setAllDayRequestState(CloudRequestState.READY)
            }

        }
    }

}
