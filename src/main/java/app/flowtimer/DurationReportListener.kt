package app.flowtimer

/**
 * Hears a live task's status and data total (KB) for the watching-time report.
 */
interface DurationReportListener {
    fun OnTaskStatus(code: Int, traffic: Double)

    fun liveFlow(traffic: Double)

    fun timeFinish(traffic: Double)
}
