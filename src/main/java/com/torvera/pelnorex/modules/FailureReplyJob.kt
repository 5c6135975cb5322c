/*
 * Reports a fixed failure message string to the given callback when invoked.
 */
package com.torvera.pelnorex.modules

import com.facebook.react.bridge.Callback

class FailureReplyJob(private val state: Callback) {
    operator fun invoke() {
        state.invoke("result failed")
    }
}
