/*
 * A React Native module that turns a device's JSON into one cover-image string passed to the
 * success callback. The result is a local file URI, the device's logo value, the local URL of a
 * server cover fetched through EncryptCoverImageModel, or the marker "DEFAULT_IMAGE".
 * getCoverImageUrlFrom chooses the source from encryption support and logo_type, then hands off to
 * loadCustomImage (synchronous) or loadServiceCover (asynchronous). Errors are reported through
 * success with "DEFAULT_IMAGE", not through the failure callback.
 */
package com.torvera.pelnorex.modules

import android.net.Uri
import android.text.TextUtils
import app.encrypt.EncryptCoverImageModel
import app.ability.DeviceAbilityChecker
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.gson.Gson
import com.sellalio.camera.base.DevicesBean
import com.sellalio.camera.bean.CoverImageBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.util.Logger
import java.io.File

class CoverImageModule(context: ReactApplicationContext?) :
    ReactContextBaseJavaModule(context) {
    override fun getName(): String {
        return "CoverImageModule"
    }

    private val TAG = CoverImageModule::class.java.simpleName

    @ReactMethod
    fun getCoverImageUrlFrom(device_info: String?, success: Callback, failture: Callback) {
        val logInfo = "@ReactMethod getCoverImageUrlFrom() => $device_info , success => $success , failture => $failture"
        try {
            var device: DevicesBean? = null
            device = Gson().fromJson(device_info, DevicesBean::class.java)
            // If the JSON parses to null, the method returns without calling either callback.
            if (device != null) {
                val localLogo = device.localLogo
                val logo = device.logo
                if (DeviceAbilityChecker.isVideoEncryptionSupported(device)) {
                    // With logo_type 0 the lookup order is the local file, then the server cover
                    // when logo is non-empty, then the default. For example, localLogo "/a.jpg"
                    // missing and logo set leads to loadServiceCover.
                    if (device.logo_type == 0) {
                        if (!TextUtils.isEmpty(localLogo)) {
                            val file = File(localLogo)
                            if (file.exists()) {
                                success.invoke(Uri.fromFile(file).toString())
                            } else {
                                if (!TextUtils.isEmpty(logo)) {
                                    loadServiceCover(device, success)
                                    return
                                }
                                success.invoke("DEFAULT_IMAGE")
                            }
                        } else {
                            if (!TextUtils.isEmpty(logo)) {
                                loadServiceCover(device, success)
                                return
                            }
                            success.invoke("DEFAULT_IMAGE")
                        }
                    } else {
                        // Any non-zero logo_type passes the logo through unchanged, even on
                        // encrypting devices.
                        loadCustomImage(device, success)
                    }
                } else {
                    // Without encryption support, a local file is used only when logo_type is 0
                    // and the file exists; otherwise the raw logo or the default is returned.
                    if (device.logo_type == 0 && !TextUtils.isEmpty(localLogo)) {
                        val file = File(localLogo)
                        if (file.exists()) {
                            success.invoke(Uri.fromFile(file).toString())
                            return
                        }
                    }
                    loadCustomImage(device, success)
                }
            }
        } catch (e: Exception) {
            success.invoke("DEFAULT_IMAGE")
            Logger.i(TAG, "getCoverImageUrlFrom() Exception => " + e.localizedMessage)
        }
    }

    /**
     * A null or empty logo maps to "DEFAULT_IMAGE"; any other logo string is returned as is.
     */
    fun loadCustomImage(devicesBean: DevicesBean, success: Callback) {
        val logo = devicesBean.logo
        if (!TextUtils.isEmpty(logo)) {
            success.invoke(logo)
        } else {
            success.invoke("DEFAULT_IMAGE")
        }
    }

    fun loadServiceCover(devicesBean: DevicesBean, success: Callback) {
        // This returns at once and invokes the callback later from a new main-thread scope, so
        // getCoverImageUrlFrom finishes before the result arrives.
        MainScope().launch {
            try {
                val data = EncryptCoverImageModel().getEncryptedCoverImage(
                    devicesBean.sn,
                    devicesBean.id,
                    devicesBean.logo
                )
                // A result of another type throws here and falls to the catch, which yields the
                // default.
                val newData = data as CoverImageBean
                Logger.i(TAG, "local_url=> " + newData.local_url)
                if (newData.local_url != null) {
                    success.invoke(newData.local_url)
                    return@launch
                }
                success.invoke("DEFAULT_IMAGE")
            }catch (e: Exception){
                success.invoke("DEFAULT_IMAGE")
            }
        }
    }

    override fun toString(): String {
        return "CoverImageModule.kt"
    }
}
