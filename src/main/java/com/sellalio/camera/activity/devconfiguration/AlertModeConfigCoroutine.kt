/*
 * Sends the activity's current config string for its device's serial number through
 * RequestAlertModeConfig, and parses any non-empty reply into the activity's resultObj, so
 * activity.config must be set before run is called.
 */
package com.sellalio.camera.activity.devconfiguration

import MNSDK.MNJni
import android.text.TextUtils
import com.dev.config.bean.DevSetBaseBean
import com.google.gson.Gson
import app.util.Logger

class AlertModeConfigCoroutine(private val activity: AlertWhiteLightModeActivity) {
    suspend fun run() {
        try {
            val response: String? =
                MNJni.RequestAlertModeConfig(activity.mDevice?.sn, activity.config, 15)
            Logger.i("LightModeActivity", "联动灯光开关 response : $response")
            // An empty or null reply, or any exception (swallowed silently), leaves resultObj
            // unchanged.
            if (!TextUtils.isEmpty(response)) {
                activity.resultObj = Gson().fromJson(response, DevSetBaseBean::class.java)
            }
        } catch (e: Exception) {
        }
    }
}
