/*
 * Parses a device from JSON, then takes its cached video standard and language, stored under keys
 * built from the device serial number. It queries the device through MNJni for both values and
 * updates the cache when the replies carry them. Whether or not that query succeeds, the finally
 * block asks FirmwareVerModel for the firmware version using the current pal and lang. The result
 * is serialized with Gson and delivered through SuccessReplyJob. Parse and firmware-lookup
 * exceptions go to the failure callback through ExceptionReplyJob; exceptions from the config
 * queries are only printed. Callbacks run inside Dispatchers.Main, while the device and model
 * calls run in the caller's coroutine context.
 */
package com.torvera.pelnorex.modules

import MNSDK.MNJni
import android.text.TextUtils
import com.dev.config.bean.LanguageBean
import com.facebook.react.bridge.Callback
import com.google.gson.Gson
import com.sellalio.camera.activity.devconfiguration.DevStandardBean
import com.sellalio.camera.base.DevicesBean
import com.sellalio.camera.bean.FirmwareVerBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import presenter.devices.FirmwareVerModel
import app.util.SpUtils

/**
 * Fetches the firmware version of a device and passes the result to the callbacks.
 */
class FirmwareVerCallbackJob(
    private val devicesJson: String?,
    private val module: NativeCallBackModule,
    private val successCallback: Callback,
    private val failureCallback: Callback
) {

    suspend operator fun invoke() {
        // Gson returns null for null or empty input, and the elvis turns that into an exception.
        // Both cases therefore reach the failure callback, and invoke returns before any device
        // query.
        val bean = try {
            Gson().fromJson(devicesJson, DevicesBean::class.java)
                ?: throw IllegalArgumentException("Invalid device JSON")
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                ExceptionReplyJob(failureCallback, e).invoke()
            }
            return
        }
        // The cached values seed pal and lang, so a failed or empty query still leaves the last
        // stored values, or the empty-string defaults, for the firmware lookup.
        var pal = SpUtils.getString("PAL", "PAL" + bean.sn, "")
        var lang = SpUtils.getString("LANG", "LANG" + bean.sn, "")

        try {
            val jsonResult = MNJni.GetVideoStandard(bean.sn, 15)
            val lanJson = MNJni.RequestLanguageConfig(
                bean.sn,
                "{\"method\":\"getConfig\"}",
                15
            )
            // Both replies must be non-empty. If either is empty, neither cached value is
            // refreshed, even when the other reply is valid.
            if (!TextUtils.isEmpty(jsonResult) && !TextUtils.isEmpty(lanJson)) {
                val devStandardBean =
                    Gson().fromJson(jsonResult, DevStandardBean::class.java)
                if (devStandardBean != null) {
                    // Only a non-null videoStandard overwrites pal and its cache entry; a reply
                    // without params keeps the cached value.
                    if (devStandardBean.getParams() != null && devStandardBean.getParams().videoStandard != null) {
                        pal = devStandardBean.getParams().videoStandard
                        SpUtils.putString("PAL", "PAL" + bean.sn, pal)
                    }
                }

                val languageBean =
                    Gson().fromJson(lanJson, LanguageBean::class.java)
                if (languageBean != null) {
                    if (languageBean.getParams() != null && languageBean.getParams()
                            .getLanguage() != null
                    ) {
                        lang = languageBean.getParams().getLanguage()
                        SpUtils.putString("LANG", "LANG" + bean.sn, lang)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The firmware version is requested even when the device config query failed
            try {
                if (bean != null && pal != null && lang != null) {
                    val firmwareVerBean: FirmwareVerBean? =
                        FirmwareVerModel().getFirmwareVer(bean.sn, pal, lang)

                    // Gson serializes a null FirmwareVerBean as the string "null", which still
                    // goes to the success callback.
                    val result = Gson().toJson(firmwareVerBean)

                    withContext(Dispatchers.Main) {
                        SuccessReplyJob(successCallback, result).invoke()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                withContext(Dispatchers.Main) {
                    ExceptionReplyJob(failureCallback, e).invoke()
                }

            }
        }

    }
}
