/*
 * Replies false to the callback at once, on the calling thread.
 */
package com.torvera.pelnorex.modules

import com.facebook.react.bridge.Callback

class SummerTimeFallbackFalseCoroutine(
    private val callback: Callback
) {
    operator fun invoke() {
        callback.invoke(false)
    }
}
