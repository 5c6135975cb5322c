/*
 * Fetches AI algorithm package lists and upgrade details through AIControlRepository in
 * viewModelScope coroutines. Each call posts either its result or the exception message to its own
 * LiveData, and observers reach these through the getters. getDeviceAiPackage first asks the
 * device for its config over MNJni and then passes the parsed useType id to getAiPackageList, so a
 * device query ends up in aiPackageListLiveData. Errors from the list and upgrade requests go to
 * separate error LiveData, but errors from the device query are swallowed with no signal.
 */
package com.sellalio.camera.activity.devconfiguration.ai

import MNSDK.MNJni
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.AppConfig
import app.util.Logger
import com.google.gson.Gson
import com.sellalio.camera.bean.AiDevListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AIControlModel : ViewModel() {

    /**
     * Gets results both from direct getAiPackageList calls and from calls made by
     * getDeviceAiPackage.
     */
    private val aiPackageListLiveData = MutableLiveData<AIPackageResponse?>()
    private val aiPackageUpdateLiveData = MutableLiveData<AIPackageUpdateResponse?>()
    private val aiErrorMessageLiveData = MutableLiveData<String?>()
    private val aiErrorMessageUpdateLiveData = MutableLiveData<String?>()

    private val aiControlRepository: AIControlRepository = AIControlRepository()

    fun getAiErrorMessageLiveData(): MutableLiveData<String?> {
        return aiErrorMessageLiveData
    }

    fun getAiErrorMessageUpdateLiveData(): MutableLiveData<String?> {
        return aiErrorMessageUpdateLiveData
    }

    /**
     * 设备算法包列表
     */
    fun getAiPackageList(algorithmPackageIds: ArrayList<String>?, locale: String) {
        viewModelScope.launch {
            try {
                val fetchAiPackageList =
                    aiControlRepository.fetchAiPackageList(algorithmPackageIds, locale)
                // postValue hands the value to the main thread later, so a second result posted
                // before delivery replaces the first one.
                aiPackageListLiveData.postValue(fetchAiPackageList)
                Logger.i(
                    "AiControlRepository",
                    "设备算法包列表 getAiPackageList 1 ==> ${Gson().toJson(fetchAiPackageList)}"
                )
            } catch (e: Exception) {
                // e.message can be null, so observers of the error LiveData must accept a null
                // message.
                aiErrorMessageLiveData.postValue(e.message)
                Logger.e(
                    "AiControlRepository",
                    "设备算法包列表 getAiPackageList Exception==>${e.message}"
                )
            }
        }
    }

    fun getAiPackageListLiveData(): MutableLiveData<AIPackageResponse?> {
        return aiPackageListLiveData
    }

    /**
     * 设备升级算法
     */
    fun getAiPackageUpdate(algorithmPackageId: String, locale: String, version: String) {
        viewModelScope.launch {
            try {
                val fetchAiPackageUpdate = aiControlRepository.fetchAiPackageUpdate(
                    algorithmPackageId,
                    locale,
                    version
                )
                aiPackageUpdateLiveData.postValue(fetchAiPackageUpdate)
                Logger.e(
                    "AiControlRepository",
                    "设备算法包列表 getAiPackageUpdate==>${Gson().toJson(fetchAiPackageUpdate)}"
                )
            } catch (e: Exception) {
                // Upgrade failures go to a different LiveData than list failures, so each screen
                // can watch only the error it cares about.
                aiErrorMessageUpdateLiveData.postValue(e.message)
                Logger.e(
                    "AiControlRepository",
                    "设备算法包列表 getAiPackageUpdate Exception==>${e.message}"
                )
            }
        }
    }

    fun getAiPackageUpdateLiveData(): MutableLiveData<AIPackageUpdateResponse?> {
        return aiPackageUpdateLiveData
    }

    /**
     * 查询设备AI包
     */
    fun getDeviceAiPackage(sn: String?) {
        // Uses Dispatchers.IO because the native request returns its response synchronously, which
        // would block the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val cmdParams = "{\"method\":\"getConfig\"}"
                val callbackResponse =
                    MNJni.RequestDeviceGetCapsConfig(sn, cmdParams, 15)
                Logger.i(
                    "AiControlRepository",
                    "Ai设备算法包列表 callbackResponse:  getDeviceAiPackage ===>$callbackResponse"
                )
                // A null or empty response skips parsing, so no LiveData is updated and observers
                // get nothing.
                if (!TextUtils.isEmpty(callbackResponse)) {
                    val aiDevListBean = Gson().fromJson(
                        callbackResponse,
                        AiDevListBean::class.java
                    )
                    // When isResult is false the query stops here without posting any error.
                    if (aiDevListBean.isResult) {
                        val remoteIdList = ArrayList<String>()
                        val useTypeId = aiDevListBean.params.useType.id
                        remoteIdList.add(useTypeId)
                        // The list always holds exactly one id at this point, so this check always
                        // passes.
                        if (remoteIdList.size > 0) {
                            Logger.i(
                                "AiControlRepository",
                                "Ai设备算法包列表 callbackResponse:  getDeviceAiPackage  getAiPackageList ===>${remoteIdList.size}"
                            )
                            // getAiPackageList starts its own viewModelScope coroutine, so this
                            // returns at once and the result arrives later through
                            // aiPackageListLiveData.
                            getAiPackageList(remoteIdList, AppConfig.system_language)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
