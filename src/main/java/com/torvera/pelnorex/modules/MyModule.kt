/*
 * Exposes a constant, a toast, a callback-style method and a promise-style method to JavaScript as
 * a React Native native module. In the promise path, the promise and its reply text travel as a
 * Pair inside a Message to a main-thread handler, which resolves the promise. The latest promise
 * is also kept in mPromise, which the reject branch and toString read.
 */
package com.torvera.pelnorex.modules

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.uimanager.IllegalViewOperationException
import com.torvera.pelnorex.MyReactApplication

class MyModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    companion object {
        private const val CUSTOM_CONST_KEY = "TEXT"
    }
    private val TAG = MyModule::class.java.simpleName
    private var mPromise: Promise? = null
    /**
     * Runs on the main thread and resolves the promise sent with the message.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {

        // msg.obj must be a Pair of a Promise and a String, as built in myNativePromise; anything
        // else throws ClassCastException in these casts.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 执行回调
            val (promise, text) = msg.obj as Pair<*, *>
            (promise as Promise).resolve(text as String)
        }
    }

    /**
     * 给RN调用的，定义个原生常量，RN那边可以直接调用
     * 这里只能是Map键值对的形式
     */
    override fun getConstants(): Map<String, Any>? {
        // Each key becomes a property of the module's constants on the JavaScript side; here
        // "TEXT" maps to a fixed string.
        val map = HashMap<String, Any>()
        map.put(CUSTOM_CONST_KEY, "这是模块预设常量值")
        return map
    }

    /**
     * 给RN调用的函数，RN层可以调用
     *
     * @param parmas RN传入的参数
     */
    @ReactMethod
    fun myFunction(parmas: String) {
        "@ReactMethod myFunction() => " + parmas
        // The toast uses the application context from MyReactApplication, not the React context
        // passed to the constructor.
        Toast.makeText(MyReactApplication.getAppContext(), "@ReactMethod myFunction() " + parmas, Toast.LENGTH_SHORT).show()
    }

    /**
     * 回调 的写法，接收两个回调
     *
     * @param s        接收RN传入的参数
     * @param success  成功回调
     * @param failture 失败回调
     */
    @ReactMethod
    fun myNativeCallback(s: String?, success: Callback, failture: Callback) {
        val message = "@ReactMethod myNativeCallback() => $s , success => $success , failture => $failture"
        // A null or empty s invokes neither callback, so JavaScript gets no reply.
        if (s != null && s != "") {
            try {
                // The success callback receives two arguments: s with a fixed suffix, then a fixed
                // string.
                success.invoke("$s || 这是从原生", "返回的字符串")
            } catch (e: IllegalViewOperationException) {
                failture.invoke(e.message)
            }
        }
    }

    /**
     * Promise 回调写法
     *
     * @param s       接收RN传入的参数
     * @param promise 回调
     */

    @ReactMethod
    fun myNativePromise(s: String?, promise: Promise) {
        val message = "@ReactMethod myNativePromise() => $s , promise => $promise"
        mPromise = promise
        // As with the callback method, a null or empty s leaves the promise unsettled, though it
        // is still stored in mPromise.
        if (s != null && s != "") {
            try {
                val msg = Message.obtain()
                // For s = "a", the promise resolves with "a , " plus the fixed suffix, once the
                // main thread handles the message.
                msg.obj = promise to "$s , 回调成功，返回结果信息"
                handler.sendMessage(msg)
            } catch (e: IllegalViewOperationException) {
                mPromise!!.reject("error", e.message)
            }
        }
    }

    override fun toString(): String {
        return "MyModule{" +
                "TAG='" + TAG + '\'' +
                ", mPromise=" + mPromise +
                ", handler=" + handler +
                '}'
    }

    /**
     * JavaScript reaches this module as NativeModules.MyNativeModule.
     */
    override fun getName(): String {
        return "MyNativeModule"
    }
}
