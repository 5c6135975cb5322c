package app.push;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * This process and the user's consent: push, sign-in and analytics SDKs start and act only once
 * the user has agreed to the privacy policy (on the launcher's dialog, or by signing in with the
 * terms ticked), which is stored so that it holds on later starts.
 */
public class AppProcessHelper {

    private static final String PREFS = "app_process";
    private static final String AGREED = "privacy_agreed";
    private static AppProcessHelper instance;

    private final Context context;

    private AppProcessHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppProcessHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AppProcessHelper(context);
        }
        return instance;
    }

    public static AppProcessHelper get(Context context) {
        return getInstance(context);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isPrivacyAgreed() {
        return prefs().getBoolean(AGREED, false);
    }

    public void setPrivacyAgreed(boolean agreed) {
        prefs().edit().putBoolean(AGREED, agreed).commit();
    }

    /** The SDK-driven work (push routing) is enabled once the user has agreed. */
    public boolean isEnabled() {
        return isPrivacyAgreed();
    }

    /** Signing in with the terms ticked counts as agreeing to them. */
    public boolean isLoggedIn() {
        return isPrivacyAgreed();
    }

    public void setLoggedIn(boolean loggedIn) {
        setPrivacyAgreed(loggedIn);
    }

    private ActivityManager.RunningAppProcessInfo thisProcess() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = manager == null ? null : manager.getRunningAppProcesses();
        if (list != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.pid == pid) {
                    return info;
                }
            }
        }
        return null;
    }

    /** True in the process named as the package, where the screens and the SDKs run. */
    public boolean isMainProcess() {
        ActivityManager.RunningAppProcessInfo info = thisProcess();
        return info != null && context.getPackageName().equals(info.processName);
    }

    /** True while this process shows a screen to the user. */
    public boolean isForeground() {
        ActivityManager.RunningAppProcessInfo info = thisProcess();
        return info != null && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
