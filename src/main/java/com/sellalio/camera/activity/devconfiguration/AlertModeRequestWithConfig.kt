/*
 * Sends the constructor's config string, not activity.config, through RequestAlertModeConfig for
 * the activity's device serial number, and parses a non-empty reply into activity.resultObj.
 */
package com.sellalio.camera.activity.devconfiguration

import MNSDK.MNJni
import android.text.TextUtils
import com.dev.config.bean.DevSetBaseBean
import com.google.gson.Gson
import app.util.Logger

class AlertModeRequestWithConfig(private val activity: AlertWhiteLightModeActivity, private val config: String) {
    suspend fun run() {

        try {
            val response: String? =
                MNJni.RequestAlertModeConfig(activity.mDevice?.sn, config, 15)
            Logger.i("LightModeActivity", "联动灯光开关 response : $response")
            // Exceptions are caught without any logging, so a failed call leaves resultObj
            // unchanged with no trace.
            if (!TextUtils.isEmpty(response)) {
                activity.resultObj = Gson().fromJson(response, DevSetBaseBean::class.java)
            }
        } catch (e: Exception) {
        }
    }
}
