package com.sellalio.camera.activity.devconfiguration.ai

import java.io.Serializable

/** An alarm type that an AI algorithm package detects, with the sub types of it. */
data class SupportAlarmType(
    var alarm_type: Int,
    var sub_alarmType: List<Int>?
) : Serializable
