/*
 * Reports failure by invoking a React Native callback with false.
 */
package com.torvera.pelnorex.modules

import com.facebook.react.bridge.Callback

class SetSummerTimeFailedCallback(
    private val callback: Callback
) {

    operator fun invoke() {
        callback.invoke(false)
    }
}
