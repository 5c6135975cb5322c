/*
 * Builds the WhiteLight setConfig JSON from the activity's enable flag and, when supported, its
 * light mode. It stores that JSON in activity.config, sends it for the device's serial number, and
 * parses a non-empty reply into activity.resultObj.
 */
package com.sellalio.camera.activity.devconfiguration

import MNSDK.MNJni
import android.text.TextUtils
import com.dev.config.bean.DevSetBaseBean
import com.google.gson.Gson
import app.util.Logger

class AlertModeRequestBuilder(private val activity: AlertWhiteLightModeActivity) {
    suspend fun run() {

        try {
            // For example, with enable true and light mode supported, the params become
            // {"WhiteLight":{"Enable":true,"LightMode":"<mode>"}}. Without support, only Enable is
            // sent.
            if (activity.isSupportLightMode) {
                // Values are inserted unescaped, and Enable is unquoted, so it lands in the JSON
                // as its raw boolean text.
                activity.config =
                    "{\"method\":\"setConfig\",\"params\":{\"WhiteLight\":{\"Enable\":${activity.mWhiteLightEnable},\"LightMode\":\"${activity.mWhiteLightLightMode}\"}}}"
            } else {
                activity.config =
                    "{\"method\":\"setConfig\",\"params\":{\"WhiteLight\":{\"Enable\":${activity.mWhiteLightEnable}}}}"
            }
            Logger.i(
                "LightModeActivity",
                "getAlertMode 联动灯光开关 : ${activity.config}"
            )
            val response: String? =
                MNJni.RequestAlertModeConfig(activity.mDevice?.sn, activity.config, 15)
            Logger.i("LightModeActivity", "联动灯光开关 response : $response")
            // activity.config stays updated even when the reply is empty or an exception is
            // printed; resultObj then keeps its earlier value.
            if (!TextUtils.isEmpty(response)) {
                activity.resultObj = Gson().fromJson(response, DevSetBaseBean::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
