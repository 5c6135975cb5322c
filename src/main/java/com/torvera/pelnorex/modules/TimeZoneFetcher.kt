/*
 * Asks the native layer for a device's NTP config and parses the trimmed JSON reply into
 * TimeZoneBean. It then maps the reply's time zone id to a name through TimeZoneTable. The native
 * call blocks on the caller's dispatcher, and callbacks run on Dispatchers.Main. Success sends the
 * name to successCallback. Otherwise failureCallback gets the raw reply, the string "failed" or
 * the caught exception.
 */
package com.torvera.pelnorex.modules

import MNSDK.MNJni
import android.text.TextUtils
import app.reactnative.TimeZoneTable
import app.util.Logger
import com.dev.config.bean.TimeZoneBean
import com.facebook.react.bridge.Callback
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimeZoneFetcher(
    private val configKey: String?,
    private val module: NativeCallBackModule,
    private val successCallback: Callback,
    private val failureCallback: Callback
) {

    suspend operator fun invoke() {
        try {
            val response =
                MNJni.RequestNTPConfig(configKey, "{\"method\":\"getConfig\"}", 15)
            if (!TextUtils.isEmpty(response)) {
                Logger.i(module.TAG, "获取设备时区配置 : ${response.trim { it <= ' ' }}")
                // Gson returns null for empty input, so a whitespace-only reply such as "  "
                // passes the emptiness check yet lands in the raw-reply branch. Malformed JSON
                // throws instead and ends in the catch.
                val data = Gson().fromJson(response.trim(), TimeZoneBean::class.java)
                if (data == null || data.getParams() == null) {
                    withContext(Dispatchers.Main) {
                        TimeZoneRawCallback(failureCallback, response).invoke()
                    }
                    return
                }

                val timeZoneId = data.getParams().getTimeZone()
                val timeZoneName = TimeZoneTable.getInstance().getTimeZoneName(timeZoneId)
                withContext(Dispatchers.Main) {
                    TimeZoneSuccessCallback(successCallback, timeZoneName).invoke()
                }
                return
            }

            withContext(Dispatchers.Main) {
                TimeZoneFailedCallback(failureCallback).invoke()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            withContext(Dispatchers.Main) {
                TimeZoneErrorCallback(failureCallback, ex).invoke()
            }
        }
    }
}
