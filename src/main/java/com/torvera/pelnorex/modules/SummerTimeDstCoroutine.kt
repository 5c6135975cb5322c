package com.torvera.pelnorex.modules

import com.dev.config.bean.LocalesConfigBean
import com.facebook.react.bridge.Callback
import kotlin.jvm.internal.Ref

class SummerTimeDstCoroutine(
    private val callback: Callback,
    private val config: Ref.ObjectRef<LocalesConfigBean>
) {
    /**
     * Reads config.element at call time, so it and its params must be set.
     */
    operator fun invoke() {
        callback.invoke(config.element.params.isDSTEnable)
    }
}
