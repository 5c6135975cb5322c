/*
 * Passes a time zone name, which may be null, to a React Native callback.
 */
package com.torvera.pelnorex.modules

import com.facebook.react.bridge.Callback

class TimeZoneSuccessCallback(
    private val callback: Callback,
    private val timeZoneName: String?
) {

    operator fun invoke() {
        callback.invoke(timeZoneName)
    }
}
