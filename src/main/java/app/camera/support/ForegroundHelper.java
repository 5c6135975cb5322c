package app.camera.support;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.List;

import app.push.AppProcessHelper;
import com.sellalio.camera.BaseApplication;

/** Whether the app shows a screen, and bringing its task back to the front (after a tapped push). */
public class ForegroundHelper {

    public static boolean isAppForeground(Context context) {
        return AppProcessHelper.getInstance(context).isForeground();
    }

    /** Moves the app's task to the front, or starts it from its launcher entry when it has none. */
    public static void bringToForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = manager == null ? null : manager.getAppTasks();
        if (tasks != null && !tasks.isEmpty()) {
            tasks.get(0).moveToFront();
            return;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launch);
        }
    }

    /** Whether an app with this package name is installed on the phone. */
    public static boolean isAppInstalled(String packageName) {
        try {
            BaseApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
