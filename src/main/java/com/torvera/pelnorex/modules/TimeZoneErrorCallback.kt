/*
 * Hands a caught exception object to a React Native callback as its only argument.
 */
package com.torvera.pelnorex.modules

import com.facebook.react.bridge.Callback

class TimeZoneErrorCallback(
    private val callback: Callback,
    private val exception: Exception
) {

    operator fun invoke() {
        callback.invoke(exception)
    }
}
