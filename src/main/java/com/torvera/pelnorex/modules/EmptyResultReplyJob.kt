/*
 * Sends a fixed empty-result message string to the given callback when invoked.
 */
package com.torvera.pelnorex.modules

import com.facebook.react.bridge.Callback

class EmptyResultReplyJob(private val state: Callback) {
    operator fun invoke() {
        state.invoke("result json is  empty")
    }
}
