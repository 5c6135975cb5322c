/*
 * Measures one device's streaming time and traffic and reports both through the repository, either
 * periodically or when the stream changes state. Status callbacks start or cancel a main-looper
 * timer that fires every `time` seconds and reports the last cached live traffic through
 * timeFinish. durationReportBean holds a baseline (startTime, startFlow) and pending values
 * (nextTime, nextFlow). Each report sends the difference from the baseline, and setDurationReport
 * then moves the baseline forward. mTraffic suppresses repeat reports of the same traffic value.
 */
package app.flowtimer

import MNSDK.MNJni
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.sellalio.camera.activity.enter.login.response.LoginBaseResponse
import com.sellalio.camera.activity.homepage.durationreport.DurationReportBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.util.Logger

class DurationReportManager(device_id: String) : DurationReportListener {

    /**
     * Latest value pushed through liveFlow; the timer tick reports this value, not one read at
     * tick time.
     */
    private var liveTraffic:Double = 0.0
    private val device_id: String
    /**
     * Last traffic value acted on. An equal incoming value returns early, and because it starts at
     * 0.0, a first report of exactly 0.0 is skipped.
     */
    private var mTraffic: Double = 0.0;
    private val repository = DurationReportRepository()
    /**
     * The only message `what` used; every removeMessages call targets it so that at most one tick
     * stays queued.
     */
    private val HANDLER_DURATION_REPORT = 1;

    private var durationReportBean: DurationReportBean? = null

    private lateinit var mStatus: StatusType

    init {
        this.device_id = device_id;
        durationReportBean = DurationReportBean()
    }


    /**
     * Lives in the companion, so one mutable interval is shared by every instance; the next
     * scheduled delay uses whatever value it holds then.
     */
    companion object {
        //上报间隔-单位为秒
        @JvmField
        var time: Long = 60;
    }

    /**
     * Leaves startTime untouched, so the next report still measures elapsed time from the old
     * start.
     */
    private fun resetData() {
        durationReportBean?.startFlow = 0.0
        durationReportBean?.nextFlow = 0.0
        durationReportBean?.nextTime = 0
    }

    /**
     * Statuses are matched by the ordinal of MNJni's enum, and unmatched codes do nothing. The try
     * only logs failures, so a throw leaves the timer and fields as they were at that point.
     */
    public override fun OnTaskStatus(code: Int, traffic: Double) {
        try {
            Logger.i( "DurationReportManager", "OnTaskStatus OnTaskStatus mTraffic==>${mTraffic}, traffic==>${traffic},(traffic - durationReportBean?.startFlow!!)==>${traffic - durationReportBean?.startFlow!!}")
            when (code) {
                // Restamps the start time and restarts the timer, but keeps startFlow, so traffic
                // is still counted from the previous baseline.
                MNJni.MNTaskStatusCode.Code.MNTS_RUNNING.ordinal -> {
                    Logger.i( "DurationReportManager", "OnTaskStatus MNTS_RUNNING MNTS_RUNNING 来了0000 ==>")
                    durationReportBean?.startTime =  System.currentTimeMillis()
                    mStatus = StatusType.MNTS_RUNNING
                    handler.removeMessages(HANDLER_DURATION_REPORT)
                    handler.sendEmptyMessageDelayed(HANDLER_DURATION_REPORT, 1000 * time)
                    Logger.i( "DurationReportManager", "OnTaskStatus MNTS_RUNNING MNTS_RUNNING 来了11111111 ==>")
                }
                // Pausing cancels the timer and stores nextFlow, so a successful report moves
                // startFlow up to this traffic value.
                MNJni.MNTaskStatusCode.Code.MNTS_PAUSED.ordinal -> {
                    handler.removeMessages(HANDLER_DURATION_REPORT)
                    if (mTraffic == traffic) {
                        return
                    }
                    mTraffic = traffic
                    mStatus = StatusType.MNTS_PAUSED
                    durationReportBean?.nextFlow = traffic

                    // Only positive deltas are sent: with startFlow 100 and traffic 100, nothing
                    // is reported.
                    if (traffic - durationReportBean?.startFlow!! > 0) {
                        setDurationReport(device_id, traffic - durationReportBean?.startFlow!!)
                    }
                }
                // Unlike pause, nextFlow is not updated here, so after a successful report
                // startFlow takes whatever nextFlow already held, or is reset to 0 if that is 0.
                MNJni.MNTaskStatusCode.Code.MNTS_STOPPED.ordinal -> {
                    handler.removeMessages(HANDLER_DURATION_REPORT)
                    if (mTraffic == traffic) {
                        return
                    }
                    mTraffic = traffic
                    mStatus = StatusType.MNTS_STOPPED
                    if (traffic - durationReportBean?.startFlow!! > 0) {
                        setDurationReport(device_id, traffic - durationReportBean?.startFlow!!)
                    }
                }
                // Same handling as stopped, recorded under a different status.
                MNJni.MNTaskStatusCode.Code.MNTS_DESTROYED.ordinal -> {
                    handler.removeMessages(HANDLER_DURATION_REPORT)
                    if (mTraffic == traffic) {
                        return
                    }
                    mTraffic = traffic
                    mStatus = StatusType.MNTS_DESTROYED

                    if (traffic - durationReportBean?.startFlow!! > 0) {
                        setDurationReport(device_id, traffic - durationReportBean?.startFlow!!)
                    }
                }
                MNJni.MNTaskStatusCode.Code.MNTS_CONNECT_FAILED.ordinal -> {
                    handler.removeMessages(HANDLER_DURATION_REPORT)
                    if (mTraffic == traffic) {
                        return
                    }
                    mTraffic = traffic
                    mStatus = StatusType.MNTS_CONNECT_FAILED

                    if (traffic - durationReportBean?.startFlow!! > 0) {
                        setDurationReport(device_id, traffic - durationReportBean?.startFlow!!)
                    }
                }
                MNJni.MNTaskStatusCode.Code.MNTS_DEVICE_OFFLINE.ordinal -> {
                    handler.removeMessages(HANDLER_DURATION_REPORT)
                    if (mTraffic == traffic) {
                        return
                    }
                    mTraffic = traffic
                    mStatus = StatusType.MNTS_DEVICE_OFFLINE

                    if (traffic - durationReportBean?.startFlow!! > 0) {
                        setDurationReport(device_id, traffic - durationReportBean?.startFlow!!)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.i( "DurationReportManager", "Exception==>" + (e.message))
        }
    }

    public override fun liveFlow(traffic: Double){
        liveTraffic = traffic
    }

    /**
     * Records the pending time and flow, then re-arms the timer. The delta is sent without the
     * positive check the status branches use.
     */
    public override fun timeFinish(traffic: Double ) {
        Logger.i( "DurationReportManager", "timeFinish traffic==>${traffic},mTraffic===>${mTraffic}")
        if (mTraffic == traffic) {
            return
        }
        mTraffic = traffic
        durationReportBean?.nextTime = System.currentTimeMillis();
        durationReportBean?.nextFlow = traffic
        // The tick has already queued a message; removing first keeps a single pending tick.
        handler.removeMessages(HANDLER_DURATION_REPORT)
        handler.sendEmptyMessageDelayed(HANDLER_DURATION_REPORT, 1000 * time)
        setDurationReport(device_id, traffic - durationReportBean?.startFlow!!)
    }

    // Fires the periodic report with the latest live traffic
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        // TIME_OK tells a failed report to still advance the baseline. The re-queue happens before
        // timeFinish, so the timer continues even when timeFinish returns early on a duplicate.
        public override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            Logger.i( "DurationReportManager", "HandlerDurationReportManager  DurationHandler Handler  ==>")
            mStatus = StatusType.TIME_OK;
            sendEmptyMessageDelayed(HANDLER_DURATION_REPORT, 1000 * time)
            timeFinish(liveTraffic)
        }
    }

    enum class StatusType {
        MNTS_RUNNING, MNTS_PAUSED, MNTS_STOPPED, MNTS_DESTROYED,
        MNTS_CONNECT_FAILED,
        MNTS_DEVICE_OFFLINE, TIME_OK
    }


    // Reports the elapsed time and traffic; on success the start markers move to the latest values
    fun setDurationReport(device_id: String, traffic: Double) {
        // Each call launches a separate main-thread coroutine, and all of them update the same
        // bean.
        MainScope().launch {
            try {
                Logger.i( "DurationReportManager", "OnTaskStatus device_id==>$device_id，System.currentTimeMillis()==>${System.currentTimeMillis()}，durationReportBean?.startTime==>${durationReportBean?.startTime},durationReportBean?.startFlow==>${durationReportBean?.startFlow},durationReportBean?.nextFlow==>${durationReportBean?.nextFlow},traffic==>${traffic},(System.currentTimeMillis() - durationReportBean?.startTime!!)==>${System.currentTimeMillis() - durationReportBean?.startTime!!}")
                // Milliseconds since the baseline start, e.g. start 10,000 and now 70,000 give
                // 60,000.
                var time1 = System.currentTimeMillis() - durationReportBean?.startTime!!
                val responseObs = repository.reportDuration(
                    device_id, time1, traffic)

                // A response of another type throws here and goes to the failure branch.
                val response = responseObs as LoginBaseResponse
                Logger.i("DurationReportManager", "OnTaskStatus Succ==>${response.msg}")

                // With code 2000, startFlow 100 and nextFlow 250, a report of 150 moves startFlow
                // to 250. Zero counts as "not set" for both pending values.
                if (response?.code == 2000) {
                    if (durationReportBean?.nextTime != 0L) {
                        durationReportBean?.startTime = durationReportBean?.nextTime!!
                    }
                    if (durationReportBean?.nextFlow != 0.0) {
                        durationReportBean?.startFlow = durationReportBean?.nextFlow!!
                    } else {
                        resetData()
                    }
                } else {
                    resetData()
                }
            } catch (e: Exception) {
                Logger.i( "DurationReportManager", "OnTaskStatus Error==>" + (e.message))
                // After a pause or a timer tick, a failed report still advances the baseline, so
                // that delta is never resent. Other statuses zero the flow values instead.
                if (mStatus == StatusType.MNTS_PAUSED || mStatus == StatusType.TIME_OK) {
                    if (durationReportBean?.nextFlow != 0.0) {
                        durationReportBean?.startFlow = durationReportBean?.nextFlow!!
                    }
                    if (durationReportBean?.nextTime == 0L) {
                    } else {
                        durationReportBean?.startTime = durationReportBean?.nextTime!!
                    }
                } else {
                    resetData()
                }
            }
        }
    }

    /**
     * Zeroes only startFlow, so the next delta equals the full traffic value.
     */
    public fun setStartFlowReset(){
        durationReportBean?.startFlow = 0.0
    }
}
