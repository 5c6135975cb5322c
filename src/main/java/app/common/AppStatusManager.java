package app.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the app's activities once {@link #init(Application)} has registered it: how many are
 * alive ({@link #activityCount}) and whether one is started, that is the app is in the foreground
 * ({@link #started}). {@link #wasStopped} is raised each time the app goes to the background, for
 * the screen that handles the return. Screens mark their start with setLifecycleState.
 */
public class AppStatusManager implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = "AppStatusManager";
    /** Activities created and not yet destroyed. */
    public static int activityCount;
    /** Set when the last started activity stops; the live screen clears it when it handles it. */
    public static boolean wasStopped;
    /** A low-power camera is being woken again after the app came back; failure texts wait. */
    public static boolean inTransition;
    /** Failure texts of the player are not shown. */
    public static boolean silentMode;
    /** A call-out of a camera waits for the live screen. */
    public static boolean callOutPending;

    private static final AppStatusManager instance = new AppStatusManager();

    /** An activity of the app is started (the app is in the foreground). */
    public boolean started;
    private int startedCount;
    private int lifecycleState;

    public static AppStatusManager getInstance() {
        return instance;
    }

    public static void init(Application application) {
        application.unregisterActivityLifecycleCallbacks(instance);
        application.registerActivityLifecycleCallbacks(instance);
    }

    /** 2: the screen was started normally, not restored after the process was killed. */
    public void setLifecycleState(int state) {
        lifecycleState = state;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        started = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0 && --startedCount == 0) {
            started = false;
            wasStopped = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activityCount > 0) {
            activityCount--;
        }
    }
}
