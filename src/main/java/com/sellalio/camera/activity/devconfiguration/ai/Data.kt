package com.sellalio.camera.activity.devconfiguration.ai

import java.io.Serializable

/**
 * An AI algorithm package of a device (as the cloud lists it), and how far its installation on the
 * device has got (progress) for the alarm type it serves (mAlarmType).
 */
data class Data(
    var title: String?,
    var url: String?,
    var algorithm_package_id: String?,
    var trigger_flag: String?,
    var uuid: String?,
    var count: String?,
    var version: String?,
    var support_alarmTypes: List<SupportAlarmType>?,
    var progress: Int,
    var mAlarmType: Int
) : Serializable {
    /** The package's name, description and icon url as the cloud lists them. */
    var algorithm_package_name: String? = null
    var algorithm_desc: String? = null
    var icon: String? = null
}
