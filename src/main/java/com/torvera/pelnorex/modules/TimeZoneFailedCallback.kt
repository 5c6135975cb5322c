/*
 * Reports failure by invoking a React Native callback with the string "failed".
 */
package com.torvera.pelnorex.modules

import com.facebook.react.bridge.Callback

class TimeZoneFailedCallback(
    private val callback: Callback
) {

    operator fun invoke() {
        callback.invoke("failed")
    }
}
