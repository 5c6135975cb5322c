/*
 * Asks the native SDK for the device's base info, passing the serial and 15, then parses the JSON
 * reply as WifiSignBean to answer React Native with the 4G module version. The native call and
 * parsing run on the caller's dispatcher, and each reply switches to Dispatchers.Main. Every path
 * ends in exactly one callback: the success callback, or the failure callback through the failure,
 * empty-result or exception reply job. The version is cached before the success reply is sent.
 */
package com.torvera.pelnorex.modules

import MNSDK.MNJni
import android.text.TextUtils
import app.util.Logger
import app.util.SpUtils
import com.facebook.react.bridge.Callback
import com.google.gson.Gson
import com.sellalio.camera.bean.WifiSignBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 从设备请求获取4G模块版本
 *
 * @param devSn 设备序列号
 * @param successCallback 成功的Callback
 * @param failureCallback 失败的Callback
 */
class FourGModuleCallbackCoroutine(
    private val devSn: String?,
    private val module: NativeCallBackModule,
    private val successCallback: Callback,
    private val failureCallback: Callback
) {
    suspend operator fun invoke() {
        try {
            val optionsResult = MNJni.GetDeviceBaseInfo(devSn, 15)
            Logger.i(module.TAG, "optionsResult : $optionsResult")
            if (!TextUtils.isEmpty(optionsResult)) {
                Logger.i(module.TAG, "获取设备基本信息 : $optionsResult")
                val infoBean = Gson().fromJson(optionsResult, WifiSignBean::class.java)
                // A body that Gson maps to null, or one with no params object, is reported through
                // the plain failure reply rather than as an empty result.
                if (infoBean != null && infoBean.params != null) {
                    val gmoduleVer = infoBean.params.gmoduleVer
                    // The version is cached under the "gmodule" name with the serial as key, so
                    // each device keeps its own entry.
                    SpUtils.put("gmodule", devSn, gmoduleVer) //存储下4g模块版本号
                    withContext(Dispatchers.Main) {
                        SuccessReplyJob(successCallback, gmoduleVer).invoke()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        FailureReplyJob(failureCallback).invoke()
                    }
                }
            } else {
                // Replying with empty result is considered a failure.
                withContext(Dispatchers.Main) {
                    EmptyResultReplyJob(failureCallback).invoke()
                }
            }
        } catch (e: Exception) {
            // Any exception from the native call or from parsing is logged and sent to the failure
            // callback with the exception attached.
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                ExceptionReplyJob(failureCallback, e).invoke()
            }
        }
    }
}
