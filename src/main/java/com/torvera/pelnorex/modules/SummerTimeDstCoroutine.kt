package com.torvera.pelnorex.modules

import com.dev.config.bean.LocalesConfigBean
import com.facebook.react.bridge.Callback

class SummerTimeDstCoroutine(
    private val callback: Callback,
    private val config: LocalesConfigBean
) {
    /**
     * Reads config.params at call time, so they must be set.
     */
    operator fun invoke() {
        callback.invoke(config.params.isDSTEnable)
    }
}
