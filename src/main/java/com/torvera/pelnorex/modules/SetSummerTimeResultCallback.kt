/*
 * Passes the result flag of the given DevSetBaseBean to a React Native callback as its only
 * argument.
 */
package com.torvera.pelnorex.modules

import com.dev.config.bean.DevSetBaseBean
import com.facebook.react.bridge.Callback

class SetSummerTimeResultCallback(
    private val callback: Callback,
    private val devSetBean: DevSetBaseBean
) {

    operator fun invoke() {
        callback.invoke(devSetBean.isResult())
    }
}
