/*
 * Fetches a device's memory-card recordings and cloud storage status for the current day, and
 * passes the results to a single listener through a shared singleton. preloadTfStoreVideoInfo
 * starts a main-scope coroutine that builds two result beans and sets their cloud state from the
 * storage package. It then queries alarms from 30 minutes ago to the end of the day, and again
 * from the start of the day, notifying the listener after each step. The coroutine moves the two
 * RequestState fields from READY to REQUESTING to REQUEST_COMPLETED, and callers poll them and
 * read the cached beans through the getters.
 */
package app.playback

import MNSDK.MNJni
import app.timeline.TimeUtils
import app.util.CloudStoreManager
import app.util.DateUtils
import app.util.LocalRecordManager
import app.util.Logger
import com.dev.config.bean.TFStateConfigBean
import com.dev.config.bean.TFStateConfigBean.ParamsBean
import com.sellalio.camera.bean.tfcard.TfCardBackStateBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.Arrays
import java.util.Date

class StorageCardInfoManager {
    private val TAG = StorageCardInfoManager::class.java.simpleName
    // allDayRequestState tracks the 30-minute query, requestState the all-day query
    private var allDayRequestState = RequestState.READY
    private var requestState = RequestState.READY
    /**
     * Only one listener is held, so a later set replaces the earlier one, and callbacks are
     * skipped while it is null.
     */
    private var mListener: StorageCardInfoListener? = null
    fun setStorageCardInfoListener(listener: StorageCardInfoListener) {
        this.mListener = listener
    }
    /**
     * Both beans are null before the first preload. Each preload replaces them with new instances
     * and fills them step by step, so a getter called mid-query can return a bean whose fields are
     * not all set yet.
     */
    private var tf30MCardStorage: TfCardBackStateBean? = null
    private var tfAllDayCardStorage: TfCardBackStateBean? = null

    fun getTf30CardStorageInfo(): TfCardBackStateBean? {
        return tf30MCardStorage
    }

    fun getAllDayCardStorageInfo(): TfCardBackStateBean? {
        return tfAllDayCardStorage
    }

    fun get30MRequestState(): RequestState {
        return allDayRequestState
    }

    fun set30MRequestState(state: RequestState) {
        allDayRequestState = state
    }

    fun getAllDayRequestState(): RequestState {
        return requestState
    }

    fun setAllDayRequestState(state: RequestState) {
        requestState = state
    }

    private val tfCardBackStateModel = TfCardBackStateModel()

    /** 检测30分钟内的数据 */
    fun preloadTfStoreVideoInfo(
        sn: String, device_id: String, channelId: Int = 0, supportCloudRecord: Boolean = true
    ) {
        // A new MainScope is created for each call and not kept. A second call while one is still
        // running replaces both beans and resets both states.
        MainScope().launch {
            allDayRequestState = RequestState.READY
            requestState = RequestState.READY
            val currentTime = System.currentTimeMillis()
            // 30 * 60 * 1000 is 1,800,000 ms. At 14:00 the start is 13:30 while endTime is the end
            // of today, so the short query covers 13:30 to day end. At 00:10 the start falls on
            // the previous day.
            val time30m = Date(currentTime - 30 * 60 * 1000)
            val startTime = DateUtils.formatDate(time30m, DateUtils.DATE_TIME_FORMAT)
            val endTime = TimeUtils.formatTodayEnd(DateUtils.DATE_TIME_FORMAT)
            val date = DateUtils.formatCurrentDate(DateUtils.YMD_FORMAT)
            try {
                allDayRequestState = RequestState.REQUESTING
                tf30MCardStorage = TfCardBackStateBean()
                tf30MCardStorage?.sn = sn
                tf30MCardStorage?.channelId = channelId
                tf30MCardStorage?.ymd = date
                requestState = RequestState.REQUESTING
                tfAllDayCardStorage = TfCardBackStateBean()
                tfAllDayCardStorage?.sn = sn
                tfAllDayCardStorage?.channelId = channelId
                tfAllDayCardStorage?.ymd = date
                // Both beans always receive the same cloud state. When cloud recording is not
                // supported, the storage package is not fetched at all.
                if (!supportCloudRecord) {
                    tf30MCardStorage?.cloudState =
                        CloudStoreManager.CloudStoreState.Cloud_Store_State_Not_Support
                    tfAllDayCardStorage?.cloudState =
                        CloudStoreManager.CloudStoreState.Cloud_Store_State_Not_Support
                } else {
                    val cloudStore = tfCardBackStateModel.getStoragePackage(device_id)
                    // A null package or any code other than 2000 gives Cloud_Store_State_Err.
                    if (cloudStore?.code == 2000) {
                        if (cloudStore.storage_received == 0) {
                            tf30MCardStorage?.cloudState =
                                CloudStoreManager.CloudStoreState.Cloud_Store_State_NoReceived
                            tfAllDayCardStorage?.cloudState =
                                CloudStoreManager.CloudStoreState.Cloud_Store_State_NoReceived
                        } else {
                            val days = cloudStore.alarm_storage_days
                            // charge_type 2 with forever 1 counts as in use whatever
                            // alarm_storage_days holds. Otherwise, days 0 gives Expired and days 7
                            // gives Using.
                            if (cloudStore.charge_type == 2 && cloudStore.forever == 1) {
                                tf30MCardStorage?.cloudState =
                                    CloudStoreManager.CloudStoreState.Cloud_Store_State_Using
                                tfAllDayCardStorage?.cloudState =
                                    CloudStoreManager.CloudStoreState.Cloud_Store_State_Using
                            } else if (days <= 0) {
                                tf30MCardStorage?.cloudState =
                                    CloudStoreManager.CloudStoreState.Cloud_Store_State_Expired
                                tfAllDayCardStorage?.cloudState =
                                    CloudStoreManager.CloudStoreState.Cloud_Store_State_Expired
                            } else {
                                tf30MCardStorage?.cloudState =
                                    CloudStoreManager.CloudStoreState.Cloud_Store_State_Using
                                tfAllDayCardStorage?.cloudState =
                                    CloudStoreManager.CloudStoreState.Cloud_Store_State_Using
                            }
                        }
                    } else {
                        tf30MCardStorage?.cloudState =
                            CloudStoreManager.CloudStoreState.Cloud_Store_State_Err
                        tfAllDayCardStorage?.cloudState =
                            CloudStoreManager.CloudStoreState.Cloud_Store_State_Err
                    }
                }
                Logger.i(TAG, "30分钟获取 $startTime -- $endTime")
                val responseJson =
                    tfCardBackStateModel.getMicroSdCardAlarms(sn, channelId, startTime, endTime)
                // recordJson is stored even when the response holds no time slot, but the listener
                // is only called when isNotNullTimeSlot passes.
                tf30MCardStorage?.recordJson = responseJson
                Logger.i(
                    TAG, "30分钟数据 ==>  耗时：" + (System.currentTimeMillis() - currentTime)
                )
                if (LocalRecordManager.getInstance().isNotNullTimeSlot(responseJson)) {
                    Logger.i(TAG, "30卡录像数据 ==>  ：$responseJson")
                    // When slots were found, the bean gets a fixed successful config with one
                    // AutoFormat param instead of a config fetched from the card.
                    val paramsBean = ParamsBean()
                    paramsBean.state = "AutoFormat"
                    val tfStateConfigBean = TFStateConfigBean()
                    tfStateConfigBean.setResult(true)
                    tfStateConfigBean.params = Arrays.asList(paramsBean)
                    tf30MCardStorage?.tfStateConfig = tfStateConfigBean
                    tf30MCardStorage?.let { mListener?.On30MStorageCardInfo(it) }
                    // Completing this state here lets pollers move on before the all-day query
                    // returns. If no slots were found, it stays REQUESTING until the tail
                    // assignments or the finally block.
                    allDayRequestState = RequestState.REQUEST_COMPLETED
                }
                // 查询全天信息
                val allDayStartTime = TimeUtils.formatTodayStart(DateUtils.DATE_TIME_FORMAT)
                Logger.i(TAG, "全天查询 $allDayStartTime -- $endTime")
                val allDayResponseJson =
                    tfCardBackStateModel.getMicroSdCardAlarms(
                        sn, channelId, allDayStartTime, endTime
                    )
                Logger.i(TAG, "全天录像数据 ==>  ：$allDayResponseJson")
                if (LocalRecordManager.getInstance().isNotNullTimeSlot(allDayResponseJson)) {
                    val paramsBean = ParamsBean()
                    paramsBean.state = "AutoFormat"
                    val tfStateConfigBean = TFStateConfigBean()
                    tfStateConfigBean.setResult(true)
                    tfStateConfigBean.params = Arrays.asList(paramsBean)
                    tfAllDayCardStorage?.tfStateConfig = tfStateConfigBean
                    tfAllDayCardStorage?.recordJson = allDayResponseJson
                    tfAllDayCardStorage?.let { mListener?.OnAllDayStorageCardInfo(it) }
                    requestState = RequestState.REQUEST_COMPLETED
                    // This return skips the link check and the tail assignments, but the finally
                    // block still marks both states completed.
                    return@launch
                }
                // With no recordings today, the device link status decides how the all-day bean is
                // filled.
                val p2pLinkStatus = tfCardBackStateModel.getDeviceLinkStatus(sn)
                Logger.i(
                    TAG,
                    "当天没有数据 ==>  ：" + allDayResponseJson + " , p2pLinkStatus = " + p2pLinkStatus
                )
                // Any status other than the LINKED ordinal yields a config holding only code 415
                // and leaves recordJson unset. A linked device has its card info fetched and the
                // empty response stored.
                if (p2pLinkStatus != MNJni.MNDeviceLinkStatusCode.SessionStatus.MNP2P_SESSION_STATUS_LINKED.ordinal) {
                    val tfStateConfigBean = TFStateConfigBean()
                    tfStateConfigBean.code = 415
                    tfAllDayCardStorage?.tfStateConfig = tfStateConfigBean
                } else {
                    val config = tfCardBackStateModel.getTfCardInfo(sn)
                    tfAllDayCardStorage?.tfStateConfig = config
                    tfAllDayCardStorage?.recordJson = allDayResponseJson
                }
                // Every run that gets this far calls the all-day listener, while the 30-minute
                // listener may not have been called at all in that run.
                tfAllDayCardStorage?.let { mListener?.OnAllDayStorageCardInfo(it) }
                allDayRequestState = RequestState.REQUEST_COMPLETED
                requestState = RequestState.REQUEST_COMPLETED
            } catch (e: Exception) {
                // On an exception, the listener for the unfinished step is not called and the
                // beans keep whatever was set before the failure.
                e.printStackTrace()
            } finally {
                // This runs after success, after the early return and after exceptions, so neither
                // state is left at REQUESTING once the coroutine ends.
                allDayRequestState = RequestState.REQUEST_COMPLETED
                requestState = RequestState.REQUEST_COMPLETED
            }
        }
    }

    /**
     * Formats the present moment with CURRENT_TIME_FORMAT, independent of the preload.
     */
    fun getCurrentTime() =
        DateUtils.formatMillis(System.currentTimeMillis(), DateUtils.CURRENT_TIME_FORMAT)

    companion object {
        // The getter creates the instance on first read, so reading the field never yields null.
        private var instance: StorageCardInfoManager? = null
            get() {
                if (field == null) {
                    field = StorageCardInfoManager()
                }
                return field
            }

        @Synchronized
        fun get(): StorageCardInfoManager {
            // Synchronized on the companion object, so concurrent first calls create only one
            // instance. The !! cannot fail because the getter has already filled the field.
            return instance!!
        }
    }
}
