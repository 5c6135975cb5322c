/*
 * Hides the activity's aiUsing view by setting its visibility to GONE.
 */
package com.sellalio.camera.activity.devconfiguration.ai

import android.view.View

suspend fun hideAiUsingCoroutine(activity: AIControlActivity) {
    activity.binding.aiUsing.visibility = View.GONE
}
