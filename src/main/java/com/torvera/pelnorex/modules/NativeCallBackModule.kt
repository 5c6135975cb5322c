/*
 * Exposes device operations to React Native JavaScript as a bridge module. Most methods check the
 * serial number, then launch a coroutine on Dispatchers.IO that runs a helper with this module and
 * the JavaScript callbacks, and the helper delivers the result. An empty serial number gets the
 * failure callback at once, on the calling thread. delDeviceCrach resets one device's stored
 * settings on a plain thread and reports nothing back. getFourGModuleCallback answers from local
 * preferences when a value is stored, and runs the helper only when nothing is saved.
 */
package com.torvera.pelnorex.modules

import android.text.TextUtils
import app.ability.DeviceAbilityChecker
import app.device.DeviceCache
import app.util.AppConfig
import app.util.MediaFileUtils
import app.util.MmkvUtil
import app.util.SpUtils
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.sellalio.camera.BaseApplication
import com.sellalio.camera.activity.homepage.LivePlayActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.HashMap

class NativeCallBackModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    internal val TAG = NativeCallBackModule::class.java.simpleName

    override fun toString(): String {
        return "MyModule{" + "TAG='" + TAG + '\''.toString() + '}'.toString()
    }

    /**
     * JavaScript looks the module up under this exact string, so changing it breaks every caller
     * on the JavaScript side.
     */
    override fun getName(): String {
        return "NativeCallBackModule"
    }

    /**
     * Returns an empty map, so JavaScript sees no constants on this module.
     */
    override fun getConstants(): Map<String, Any>? {
        val constants: MutableMap<String, Any> = HashMap()
        return constants
    }

    //删除设备缓存信息
    @ReactMethod
    fun delDeviceCrach(dev_sn: String?) {
        "@ReactMethod 清理设备缓存() => " + dev_sn
        // A separate thread keeps the preference and file work off the bridge thread; any
        // exception is printed and swallowed, so JavaScript never learns whether the reset
        // finished.
        Thread {
            try {
                // The shared deviceDeleted flag is set before the live-play activity is closed,
                // then each per-device key is reset to a fixed default.
                AppConfig.deviceDeleted = true
                BaseApplication.getInstance().dataComponent.finishActivity(LivePlayActivity::class.java.name)
                SpUtils.putString("devWifiSignal", dev_sn, "on")
                SpUtils.putString("isLamp", dev_sn, "on")
                SpUtils.putString("isDaylight", dev_sn, "off")
                SpUtils.putString("LANG", "LANG" + dev_sn, "")
                SpUtils.putString("PAL", "PAL" + dev_sn, "")
                SpUtils.putBoolean("definition", dev_sn, false)
                val device = DeviceCache.getInstance().findDevice(dev_sn)
                // isDoubletalk is rewritten only when DeviceCache still finds the device;
                // otherwise the old value stays.
                if (null != device) {
                    SpUtils.putBoolean("isDoubletalk", dev_sn, DeviceAbilityChecker.isTalkDefaultModel(device))
                }
                // The stored picture path is read and its file deleted before the key is blanked;
                // swapping these two steps would lose the path and leave the file behind.
                MediaFileUtils.deleteFileQuietly(SpUtils.getString("cutoPic", dev_sn, ""))
                SpUtils.putString("cutoPic", dev_sn, "")
                MmkvUtil.putPrefixedJson("device_wifi_signal_" + dev_sn, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    @ReactMethod
    fun refreshDeviceList() {
        // Returns nothing to JavaScript, so callers cannot tell when the refresh completes.
        DeviceCache.getInstance().refreshDevices()
    }

    @ReactMethod
    fun getFirmwareVerCallback(device_info: String?, success: Callback, failture: Callback) {
        "@ReactMethod 获取固件版本() => , success => $success , failture => $failture"
        // Unlike the other getters, device_info is not checked for emptiness and goes to the job
        // unchanged.
        GlobalScope.launch(Dispatchers.IO) {
            FirmwareVerCallbackJob(device_info, this@NativeCallBackModule, success, failture)()
        }
    }

    @ReactMethod
    fun getMemoryCardExist(dev_sn: String?, success: Callback, failture: Callback) {
        if (!TextUtils.isEmpty(dev_sn)) {
            GlobalScope.launch(Dispatchers.IO) {
                // Only the success callback reaches the coroutine; failture is used only for an
                // empty serial number.
                MemoryCardExistCoroutine(dev_sn, this@NativeCallBackModule, success)()
            }
        } else {
            failture.invoke("No sn.")
        }
    }

    // get设备四G模块
    @ReactMethod
    fun getFourGModuleCallback(dev_sn: String?, success: Callback, failture: Callback) {
        "@ReactMethod 获取4G模块() => , success => $success , failture => $failture"
        if (!TextUtils.isEmpty(dev_sn)) {
            // 先检查本地是否有保存
            val hasEg =  SpUtils.getString("gmodule", dev_sn, "")
            // For example, a stored value "X" is returned synchronously through success, while an
            // empty string starts the background fetch.
            if (TextUtils.isEmpty(hasEg)) {
                GlobalScope.launch(Dispatchers.IO) {
                    FourGModuleCallbackCoroutine(dev_sn, this@NativeCallBackModule, success, failture)()
                }
            } else {
                success.invoke(hasEg)
            }
        } else {
            failture.invoke("sn is  empty")
        }
    }

    // get时区
    @ReactMethod
    fun getTimeZoneCallback(params: String?, success: Callback, failture: Callback) {
        "@ReactMethod 获取时区() => $params , success => $success , failture => $failture"
        GlobalScope.launch(Dispatchers.IO) {
            TimeZoneFetcher(params, this@NativeCallBackModule, success, failture)()
        }
    }

    // get设备夏令时配置信息
    @ReactMethod
    fun getSummerTimeCallback(dev_sn: String?, success: Callback, failture: Callback) {
        "@ReactMethod 获取设备夏令时配置() => , success => $success , failture => $failture"
        if(!TextUtils.isEmpty(dev_sn)){
            GlobalScope.launch(Dispatchers.IO) {
                LocalesConfigFetcher(dev_sn, this@NativeCallBackModule, success, failture)()
            }
        }else{
            // Failure here receives the Boolean false rather than a message string, so JavaScript
            // must handle both kinds of value.
            failture.invoke(false)
        }

    }

    // set设备夏令时配置
    @ReactMethod
    fun setSummerTimeCallback(dev_sn: String?, switchOpen: Boolean?, success: Callback, failture: Callback) {
        "@ReactMethod 设置夏令时() => , success => $success , failture => $failture"
        if(!TextUtils.isEmpty(dev_sn)){
            GlobalScope.launch(Dispatchers.IO) {
                // switchOpen may be null and is passed to the task as is; this task is started
                // with run() instead of being invoked.
                SummerTimeTask(switchOpen, dev_sn, this@NativeCallBackModule, success, failture).run()
            }
        }else {
            failture.invoke(false)
        }

    }
}
