/*
 * Queries the device's TF card state and always answers the callback with one state string on the
 * main dispatcher.
 */
package com.torvera.pelnorex.modules

import MNSDK.MNJni
import android.text.TextUtils
import app.util.Logger
import app.util.TfStatusParser
import com.dev.config.bean.TFStateBean
import com.facebook.react.bridge.Callback
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 判断内存卡是否存在
 * @param devSn 设备序列号
 * @param callback 回调
 */
class MemoryCardExistCoroutine(
    private val devSn: String?,
    private val module: NativeCallBackModule,
    private val callback: Callback
) {
    suspend operator fun invoke() {
        // Stays "Normal" when the response is empty or when anything in the try block throws.
        var state = "Normal"
        try {
            val result = MNJni.GetTFSimpleState(devSn, 15)
            Logger.i(module.TAG, "getMemoryCardExist()  response ==> $result")
            if (!TextUtils.isEmpty(result)) {
                val tfStateBean = Gson().fromJson(result, TFStateBean::class.java)
                // The parser maps the bean to the string that is sent back, passing the serial and
                // 1.
                state = TfStatusParser.reportTfState(tfStateBean, devSn, 1)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

        } finally {
            // Sitting in finally, the reply is sent even after a caught exception.
            withContext(Dispatchers.Main) {
                callback.invoke(state)
            }
        }
    }
}
