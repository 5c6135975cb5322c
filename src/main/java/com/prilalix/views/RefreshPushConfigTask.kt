/*
 * Requests the device's capability config through MNJni using the getConfig method, parses the
 * JSON reply into AiDevListBean, then switches the AI detection view between its crossing section
 * and its flame section depending on the reported use type. The request and parsing run on the
 * caller's dispatcher, and only the view updates move to the main thread.
 */
package com.prilalix.views

import MNSDK.MNJni
import app.ability.DeviceAbilityChecker
import android.view.View
import com.google.gson.Gson
import com.sellalio.camera.bean.AiDevListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.Logger
import java.util.Locale

suspend fun refreshPushConfigTask(deviceId: String, mView: Tab_AiDetectionView) {
    try {
        val resultConfig: String =
            MNJni.RequestDeviceGetCapsConfig(deviceId, "{\"method\":\"getConfig\"}", 15)
        Logger.i(mView.TAG, "resultConfig => $resultConfig")
        val instancess =
            Gson().fromJson<AiDevListBean?>(resultConfig, AiDevListBean::class.java)
        // Binding and dialog changes happen only inside the Main context, because they touch
        // Android views.
        withContext(Dispatchers.Main) {
            // If params, the use type or its ID is missing, the function returns here and the
            // layout keeps its current visibility.
            if (instancess?.getParams() == null) return@withContext
            if (instancess.getParams()?.getUseType() == null) return@withContext
            if (instancess.getParams()?.getUseType()?.getID() == null) return@withContext
            // The match ignores case and accepts any substring, so an ID of "Human_Area"
            // lowercases to "human_area" and takes this branch.
            if (instancess.getParams()?.getUseType()?.getID()
                    ?.lowercase(Locale.getDefault())
                    ?.contains("human") == true
            ) {
                if (DeviceAbilityChecker.isAlarmType11Sub2Supported(mView.device_info)) {//是否支持越线绊区
                    mView.getPersonCrossingLineInfo()
                }
                if (DeviceAbilityChecker.isAlarmType11Sub3Supported(mView.device_info)) {//是否支持人形
                    mView.getPersonAreaAlarmInfo()
                }
                mView.mBinding?.llCrossLay?.visibility = View.VISIBLE
                mView.mBinding?.llFlameLay?.visibility = View.GONE
            } else {
                mView.mBinding?.llCrossLay?.visibility = View.GONE
                mView.mBinding?.llFlameLay?.visibility = View.VISIBLE
                mView.loadingDialog?.dismiss()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
