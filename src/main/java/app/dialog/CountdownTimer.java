package app.dialog;

import android.os.Handler;
import android.os.Looper;

/**
 * A one-shot timer on the main thread: start(ms) (re)arms it, stop() disarms it, and when it runs
 * out the listener's OnMTimerFinished gets the id that the timer was made with.
 */
public class CountdownTimer {

    public interface TimerFinishedListener {
        void OnMTimerFinished(int timerId);
    }

    private static final long DEFAULT_DELAY = 15000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int timerId;
    private TimerFinishedListener listener;
    private long delay = DEFAULT_DELAY;
    private final Runnable fire = this::finish;

    public CountdownTimer(TimerFinishedListener listener) {
        this(listener, 0);
    }

    public CountdownTimer(TimerFinishedListener listener, int timerId) {
        this.listener = listener;
        this.timerId = timerId;
    }

    /** Arms the timer again with the last delay given. */
    public void start() {
        start(delay);
    }

    public void start(long delayMillis) {
        delay = delayMillis;
        handler.removeCallbacks(fire);
        handler.postDelayed(fire, delayMillis);
    }

    public void stop() {
        handler.removeCallbacks(fire);
    }

    private void finish() {
        TimerFinishedListener target = listener;
        if (target != null) {
            target.OnMTimerFinished(timerId);
        }
    }

    public void release() {
        stop();
        listener = null;
    }
}
