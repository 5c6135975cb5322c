/*
 * Sets the device's DSTEnable flag through RequestLocalesConfig and reports the outcome to React
 * Native callbacks. run builds the setConfig JSON, sends it with the serial number, and parses the
 * reply into DevSetBaseBean. It then switches to the main dispatcher before invoking a callback.
 * Success receives true only when the reply parses with its result set; failure receives false for
 * empty replies, false results and exceptions.
 */
package com.torvera.pelnorex.modules

import MNSDK.MNJni
import android.text.TextUtils
import com.dev.config.bean.DevSetBaseBean
import com.facebook.react.bridge.Callback
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.Logger

class SummerTimeTask(
    private val enable: Boolean?,
    private val sn: String?,
    private val module: NativeCallBackModule,
    private val successCallback: Callback,
    private val failCallback: Callback,
) {

    suspend fun run() {
        try {
            // enable is interpolated as-is: true gives {"DSTEnable":true}, and a null enable gives
            // {"DSTEnable":null}.
            val config =
                "{\"method\":\"setConfig\",\"params\":{\"DSTEnable\":$enable}}"
            val response: String? =
                MNJni.RequestLocalesConfig(sn, config, 15)
            if (!TextUtils.isEmpty(response)) {
                Logger.i(module.TAG, "设置设备夏令时配置 : $response")
                val reply = Gson().fromJson<DevSetBaseBean>(
                    response,
                    DevSetBaseBean::class.java
                )
                // Gson returns null for a reply that is the JSON literal null, which is treated
                // like a false result.
                if (reply != null && reply.isResult) {
                    withContext(Dispatchers.Main) {
                        successCallback.invoke(reply.isResult)
                    }
                } else {
                    // 设置夏令时失败
                    withContext(Dispatchers.Main) {
                        failCallback.invoke(false)
                    }
                }
            } else {
                // 设置夏令时失败
                withContext(Dispatchers.Main) {
                    failCallback.invoke(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 设置夏令时失败
            withContext(Dispatchers.Main) {
                failCallback.invoke(false)
            }
        }
    }
}
