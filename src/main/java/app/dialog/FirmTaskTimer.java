/*
 * Drives a repeating tick and a separate one-shot timeout, both posted to one Handler on the main
 * looper. start() sets the tick interval and count, and tickRunnable then reposts itself: it calls
 * OnTimerRun on each tick and calls OnTimerFinished once the count is used up. A timeLeft of 0
 * makes it tick forever. startTimeout() stores a device id and result object that timeoutRunnable
 * reads after 1,200,000 ms (twenty minutes). If no success has been reported, that runnable halts
 * ticking, updates the device caches, refreshes the home fragment and reports failure. stop() and
 * cancelTimeout() each remove only their own runnable, but both mark the timer stopped.
 */
package app.dialog;

import android.os.Handler;
import android.os.Looper;

import com.sellalio.camera.HomeActivity;

import app.api3.PointReportHelper;
import app.camera.support.StringCache;
import app.camera.support.StringStore;

import app.util.FirmUpgradeManager;
import app.util.Logger;
import app.util.SpUtils;

public class FirmTaskTimer {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TimerListener listener;
    private boolean stopped = false;  // 停止标志,当暂停时,已经执行的计时器不应该再执行回调
    /**
     * Ticks still to run in counted mode; it drops by one per tick, and -1 marks a stopped or
     * timed-out timer.
     */
    private long remainingTicks = 0;
    /**
     * Selects the tick mode rather than counting down. start() sets it equal to the count and it
     * is never decremented; it only changes to -1 on stop or timeout.
     */
    private long timeLeft = 0;
    /**
     * Delay in milliseconds between ticks; each start() call overwrites it.
     */
    private long interval = 100;
    private String deviceId;
    /**
     * Read when the timeout fires: if it already reports success, the timeout does nothing.
     */
    private FirmUpgradeManager.UpgradeState resultCallback;

    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning here also skips the repost, which is what ends the tick chain.
            if (isStopped()) {
                return;
            }

            if (getTimeLeft() == 0) {  // timeLeft == 0 表示无限时
                if (getListener() != null) {
                    getListener().OnTimerRun();
                }

                // Without this repost, infinite mode would fire only once.
                getHandler().postDelayed(getTickRunnable(), getInterval());
                return;
            } else if (getTimeLeft() < 0) {  // timeLeft < 0 表示没有时长
                // timer reach a finished state
                stop();

                if (getListener() != null) {
                    getListener().OnTimerFinished();
                }

                return;
            }

            // timer is still counting
            if (getRemainingTicks() <= 0) {
                // Stopping before the callback means a listener that calls start() inside
                // OnTimerFinished gets a fresh chain that this stop cannot undo.
                stop();  // stop the timer first

                if (getListener() != null) {
                    getListener().OnTimerFinished();
                }
            } else if (getRemainingTicks() > 0) {
                // Example with start(100, 3): ticks at 100, 200 and 300 ms take the count 3→2→1→0,
                // each calling OnTimerRun. The tick at 400 ms sees 0 and finishes, one interval
                // after the last run.
                decrementTicks();
                if (getListener() != null) {
                    getListener().OnTimerRun();
                }
                getHandler().postDelayed(getTickRunnable(), getInterval());
            }
        }

    };

    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                Logger.log("PointFirmHelper", "\u6700\u5927\u8d85\u65f61200\u79d2");
                // A reported success means the task completed, so the timeout is a no-op.
                if (getResultCallback() != null && getResultCallback().isSuccess()) {
                    return;
                }
                // Only acts when SpUtils holds a non-empty value for this device under
                // appFirmTask.
                String string = SpUtils.getString("appFirmTask", getDeviceId(), "");
                if (!"".equals(string)) {
                    Logger.log("PointFirmHelper", "\u6700\u5927\u8d85\u65f61200\u79d2 .....");
                    // Both fields go to -1 and the pending tick is removed, so ticking stops
                    // without OnTimerFinished being called.
                    setRemainingTicks(-1);
                    setTimeLeft(-1);
                    getHandler().removeCallbacks(getTickRunnable());

                    // Removes the device id from StringStore and stores it in StringCache, paired
                    // with the value rememberValue returns for it.
                    StringStore.getInstance().remove(getDeviceId());
                    String value = StringCache.rememberValue(getDeviceId());
                    StringCache.getInstance().put(value, getDeviceId());

                    // Either the activity or its fragment may be absent, so both are checked
                    // before refreshing device state.
                    if (HomeActivity.getInstance() != null && HomeActivity.getInstance().getAllFragment() != null) {
                        HomeActivity.getInstance().getAllFragment().deviceStateChanged();
                    }
                    if (getResultCallback() != null) {
                        // The failure flag is set before reporting, so reportDeviceInfo receives
                        // the failed state.
                        getResultCallback().setSuccess(false);
                        PointReportHelper pointReportHelper = new PointReportHelper();
                        pointReportHelper.reportDeviceInfo(getDeviceId(), getResultCallback());
                    }
                }
            } catch (Exception e) {
                // Exceptions are caught so that a failure in the timeout work does not propagate
                // out of the main-looper callback.
                e.printStackTrace();
            }
        }
    };

    /**
     * interval is in milliseconds and timeS is the number of OnTimerRun ticks, not a duration. The
     * first tick comes one interval after this call.
     */
    public void start(long interval, long timeS) {
        this.interval = interval;
        remainingTicks = timeS;
        timeLeft = timeS;
        stopped = false;
        mainHandler.postDelayed(tickRunnable, interval);
    }

    /**
     * Also sets the ticker's stopped flag, so a queued tick returns silently, but only the timeout
     * runnable is removed.
     */
    public void cancelTimeout() {
        stopped = true;
        remainingTicks = -1;
        timeLeft = -1;
        mainHandler.removeCallbacks(timeoutRunnable);
    }

    /**
     * Leaves any scheduled timeout in place; cancelTimeout() removes that.
     */
    public void stop() {
        stopped = true;
        remainingTicks = -1;
        timeLeft = -1;
        mainHandler.removeCallbacks(tickRunnable);
    }

    /**
     * The id and result are kept in fields for timeoutRunnable; a second call replaces them and
     * posts another timeout.
     */
    public void startTimeout(String did, FirmUpgradeManager.UpgradeState result) {
        try {
            this.deviceId = did;
            this.resultCallback = result;
            mainHandler.postDelayed(timeoutRunnable, 1200000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnTimerListener(TimerListener listener) {
        this.listener = listener;
    }

    public FirmTaskTimer(TimerListener listener) {
        this.listener = listener;
    }

    public FirmTaskTimer() {
    }

    // interface定义
    public interface TimerListener {
        public void OnTimerFinished();

        public void OnTimerRun();
    }

    private boolean isStopped() {
        return stopped;
    }

    private long getTimeLeft() {
        return timeLeft;
    }

    private long setTimeLeft(long timeLeft) {
        this.timeLeft = timeLeft;
        return timeLeft;
    }

    private TimerListener getListener() {
        return listener;
    }

    private Runnable getTickRunnable() {
        return tickRunnable;
    }

    private long getInterval() {
        return interval;
    }

    private static Handler getHandler() {
        return mainHandler;
    }

    private long getRemainingTicks() {
        return remainingTicks;
    }

    private long setRemainingTicks(long remainingTicks) {
        this.remainingTicks = remainingTicks;
        return remainingTicks;
    }

    private long decrementTicks() {
        // Post-decrement, so the returned value is the count before this tick.
        return remainingTicks--;
    }

    private FirmUpgradeManager.UpgradeState getResultCallback() {
        return resultCallback;
    }

    private String getDeviceId() {
        return deviceId;
    }
}
