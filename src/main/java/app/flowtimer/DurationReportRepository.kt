package app.flowtimer

import la.durationReportBlock

/**
 * Sends a live view's watching-time report: the time watched (milliseconds, sent in seconds) and
 * the data it used (KB).
 */
class DurationReportRepository {
    suspend fun reportDuration(deviceId: String, time: Long, traffic: Double): Any =
        durationReportBlock(deviceId, (time / 1000).toInt(), traffic)
}
