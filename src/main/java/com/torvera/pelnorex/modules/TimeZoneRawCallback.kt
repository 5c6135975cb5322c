/*
 * Passes an unparsed config string back through a React Native callback unchanged.
 */
package com.torvera.pelnorex.modules

import com.facebook.react.bridge.Callback

class TimeZoneRawCallback(
    private val callback: Callback,
    private val rawConfig: String
) {

    operator fun invoke() {
        callback.invoke(rawConfig)
    }
}
