/*
 * Invokes the given callback with the stored result string as its only argument.
 */
package com.torvera.pelnorex.modules

import com.facebook.react.bridge.Callback

class SuccessReplyJob(
    private val state: Callback,
    private val result: String
) {
    operator fun invoke() {
        state.invoke(result)
    }

}
