/*
 * Tracks AI algorithm updates for each device serial number in one shared instance, reached
 * through getInstance, which returns the object held by Factory2. Update data and per-device
 * status users are cached in concurrent maps keyed by serial number. Each status user polls the
 * device configuration until the reported algorithm id and version match the target. When they
 * match, the result is written to progressMap and the push alarm channels are updated.
 */
package app.ai.update

import app.api3.DevPushConfigHelper
import app.util.Logger
import com.google.gson.Gson
import com.sellalio.camera.HomeActivity
import com.sellalio.camera.activity.devconfiguration.ai.Data
import com.sellalio.camera.activity.devconfiguration.ai.SupportAlarmType
import com.sellalio.camera.bean.AiDevListBean
import MNSDK.MNJni
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

class AiUpdatingStateProgressManager {
    /**
     * Holds one status user per serial number, created on first request by getUpdateStatusUser.
     */
    lateinit var newSnCacheMap: ConcurrentHashMap<String?, AiUpdateStatusUser?>
    /**
     * Written by onUpdateFinished with the error code passed to refreshUpdateStatus, not a
     * percentage.
     */
    lateinit var progressMap: ConcurrentHashMap<String, Int>
    lateinit var aiUpdatingMap: ConcurrentHashMap<String, Data>
    lateinit var changeMap: ConcurrentHashMap<String, Boolean>

    private fun getExistingStatusUser(sn: String?): AiUpdateStatusUser? {
        return if(newSnCacheMap.containsKey(sn)) newSnCacheMap.get(sn) else null
    }


    fun getOrCreateAiData(
        sn: String,
        title: String?,
        content: String?,
        id: String?,
        triggerFlag: String?,
        uuid: String?,
        count: String?,
        version: String?,
        supportAlarmType: List<SupportAlarmType>?,
        progress: Int,
        alarmType: Int
    ): Data? {
        Logger.i("AiControlUpdateActivity","算法 pro==>$progress")
        // The first call for a serial number stores a new Data. Later calls keep its other fields
        // and overwrite progress only when the new value is non-zero: if 40 is stored and a call
        // passes 0, the call still returns 40.
        if (!aiUpdatingMap.containsKey(sn)) {
            var data = Data(
                title,
                content,
                id,
                triggerFlag,
                uuid,
                count,
                version,
                supportAlarmType,
                progress,
                alarmType
            )
            aiUpdatingMap.put(sn, data)
        } else {
            // 如果已经存在，更新现有数据
            if (progress != 0) {
                aiUpdatingMap.get(sn)?.progress = progress
            }
        }
        return aiUpdatingMap[sn];
    }

    fun getUpdateStatusUser(sn: String?): AiUpdateStatusUser? {
        // A null serial number returns null without touching the map; otherwise every call for
        // that serial number returns the same AiUpdateStatusUser.
        return if (sn == null) null else if (!newSnCacheMap.containsKey(sn)) {
            val statusUser = if (sn == null) null else AiUpdateStatusUser(sn)
            newSnCacheMap[sn] = statusUser
            statusUser
        } else {
            Logger.i("TAG","算法 getUpdateStatusUser --- .....")
            getExistingStatusUser(sn)
        }
    }

    object Factory2 {
        private val aiClickDevListUpdateMapTools = AiUpdatingStateProgressManager()
        val instance: AiUpdatingStateProgressManager
            get() = aiClickDevListUpdateMapTools
    }

    companion object {
        fun getInstance(): AiUpdatingStateProgressManager {
            return Factory2.instance
        }
    }

    /**
     * The maps are created here so the lateinit fields are set before any method can read them.
     */
    init {
        changeMap = ConcurrentHashMap()
        aiUpdatingMap = ConcurrentHashMap()
        newSnCacheMap = ConcurrentHashMap()
        progressMap = ConcurrentHashMap()
    }

    class AiUpdateStatusUser(sn: String) {
        /**
         * Set true only by onUpdateFinished; a false value after a check makes refreshUpdateStatus
         * query again.
         */
        var updatingOk = false
        var sn: String? = sn

        /**
         * 升级完成
         */
        private fun onUpdateFinished(errcode: Int) {
            // Runs once the device reports the target id and version. It removes the serial number
            // through AiClickDevListUpdateMapTools, records its error code, and stops polling
            // because updatingOk becomes true.
            AiClickDevListUpdateMapTools.companion.instance.removeSn(sn!!)
            var instance = getInstance();
            var progressMap = instance.progressMap
            progressMap.put(sn!!, errcode)

            updatingOk = true
            // Error code 18 updates alarm bit 1 shl 16; any other code updates bits 1 shl 2, 1 shl
            // 15 and 1 shl 14, each on channel 0.
            if (errcode == 18) {
                DevPushConfigHelper().updateChannelAlarm(sn, 0, (1 shl 16), true)
            }else{
                DevPushConfigHelper().updateChannelAlarm(sn, 0, (1 shl 2), true)
                DevPushConfigHelper().updateChannelAlarm(sn, 0, (1 shl 15), true)
                DevPushConfigHelper().updateChannelAlarm(sn, 0, (1 shl 14), true)
            }
            HomeActivity.getInstance()?.refresh(0)
        }

        /**
         * 查询设备配置，直到算法 id 和版本与目标一致
         * */
        @Synchronized
        fun refreshUpdateStatus(title: String?, content: String?, errorcode: Int) {
            GlobalScope.launch {
                // The native config request runs on the IO dispatcher so the blocking call stays
                // off the launching thread.
                val rea = withContext(Dispatchers.IO) {
                    MNJni.RequestDeviceGetCapsConfig(sn!!, "{\"method\":\"getConfig\"}", 15)
                }
                Logger.i("TAG","算法 进度：getUpdateStatusData 当前线程：：："+ Thread.currentThread().name)

                // An empty response ends polling with no further query.
                if (rea.length > 0) {
                    val gson = Gson()
                    val aiDevListBean: AiDevListBean? = gson.fromJson(rea, AiDevListBean::class.java)
                    aiDevListBean?.let { data ->
                        if (data.isResult) {
                            val params = data.params
                            params?.useType?.let { useType ->
                                val ID = useType.id
                                val version = useType.version
                                // Success needs the id to equal title and the version to equal
                                // content; a null params or useType leaves updatingOk unchanged.
                                if (title == ID && content == version) {
                                    // 升级成功
                                    Logger.i("TAG","算法 进度：getUpdateStatusData 升级成功  进行 id 和 版本进行比较")
                                    onUpdateFinished(errorcode)
                                } else {
                                    updatingOk = false
                                }
                            }
                        } else {
                            updatingOk = false
                        }

                    }

                    // Polling continues by calling this method again with the same arguments,
                    // which launches a new coroutine each time with no delay between queries.
                    if (updatingOk == false) {
                        refreshUpdateStatus(title, content, errorcode)
                    }
                }
            }
        }
    }
}
