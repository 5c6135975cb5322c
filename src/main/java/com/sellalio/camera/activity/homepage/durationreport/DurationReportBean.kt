package com.sellalio.camera.activity.homepage.durationreport

/**
 * The markers of one live view's watching-time report: when and at which data total (KB) the
 * interval being reported began, and where the next one begins.
 */
class DurationReportBean {
    var startTime: Long = 0
    var startFlow: Double = 0.0
    var nextTime: Long = 0
    var nextFlow: Double = 0.0
}
