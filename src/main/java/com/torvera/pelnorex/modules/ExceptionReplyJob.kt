/*
 * Invokes the given callback with the stored exception as its only argument.
 */
package com.torvera.pelnorex.modules

import com.facebook.react.bridge.Callback

class ExceptionReplyJob(
    private val state: Callback,
    private val exception: Exception
) {
    operator fun invoke() {
        state.invoke(exception)
    }

}
