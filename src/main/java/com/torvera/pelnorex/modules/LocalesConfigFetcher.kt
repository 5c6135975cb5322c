/*
 * Asks the native layer for a device's locale config, parses the JSON reply into LocalesConfigBean
 * and reports one outcome to React Native. The native call blocks on the caller's dispatcher. Each
 * outcome is handed to a wrapper on Dispatchers.Main: successCallback gets the parsed bean, and
 * every other path uses failureCallback.
 */
package com.torvera.pelnorex.modules

import MNSDK.MNJni
import android.text.TextUtils
import app.util.Logger
import com.dev.config.bean.LocalesConfigBean
import com.facebook.react.bridge.Callback
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalesConfigFetcher(
    private val configKey: String?,
    private val module: NativeCallBackModule,
    private val successCallback: Callback,
    private val failureCallback: Callback
) {

    suspend operator fun invoke() {
        try {
            val response =
                MNJni.RequestLocalesConfig(configKey, "{\"method\":\"getConfig\"}", 15)
            // TextUtils.isEmpty is true for both a null and a zero-length reply, and either case
            // falls through to the error wrapper below.
            if (!TextUtils.isEmpty(response)) {
                Logger.i(module.TAG, "获取设备夏令时配置 : $response")
                val data = Gson().fromJson(response, LocalesConfigBean::class.java)
                // A reply that parses but has a false result flag or null params still counts as
                // failure.
                if (data == null || !data.isResult() || data.getParams() == null) {
                    withContext(Dispatchers.Main) {
                        SummerTimeDefaultFalseCoroutine(failureCallback).invoke()
                    }
                    return
                }

                withContext(Dispatchers.Main) {
                    SummerTimeDstCoroutine(successCallback, data).invoke()
                }
                return
            }

            withContext(Dispatchers.Main) {
                SummerTimeErrorFalseCoroutine(failureCallback).invoke()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            withContext(Dispatchers.Main) {
                SummerTimeFallbackFalseCoroutine(failureCallback).invoke()
            }
        }
    }
}
