/*
 * Keeps an in-memory list of open screens in the order they were added, with the last entry
 * standing for the top, and offers lookups, finishing and two ways to end the whole process.
 * Screens add and remove themselves through addActivity or its aliases. Name-based methods compare
 * getClass().getName(), and they both remove and finish the match. scheduleExit and exitAppNow
 * each uninitialise native code, finish every listed screen through clearActivities and then call
 * System.exit. A static helper reads the top activity from ActivityManager instead of from this
 * list.
 */
package app.common;

import MNSDK.MNJni;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.activity.personal.InfoActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import androidx.annotation.NonNull;

import app.util.AutoStartHelper;
import app.util.Logger;

public class ActivityStack {
    /**
     * Public and mutable. Duplicates and null entries are accepted, and the newest entry sits at
     * the tail.
     */
    public LinkedList<Activity> activities = null;

    public ActivityStack() {
        activities = new LinkedList<>();
    }

    /**
     * Ends the process after the background timeout. On the two device makers checked by
     * AutoStartHelper, at API level above 30, the shutdown runs 3 seconds later on the main
     * thread. On other devices it runs at once on the calling thread.
     */
    public void scheduleExit(NotificationManager notificationManager) {
        try {
            Logger.log(AppStatusManager.TAG, "", "....后台时间到 退出应用程序 AppExit...");
            if (
                    (AutoStartHelper.isOppo()&& Build.VERSION.SDK_INT>30)||
                            (AutoStartHelper.isVivo() && Build.VERSION.SDK_INT>30)){
                //OPPO、vivo 且 SDK > 30 时延迟退出
                Logger.log(AppStatusManager.TAG, "", "....APP  go quit ~"+Build.BRAND);
                // Bound to the main looper, so handleMessage runs on the UI thread whatever thread
                // called scheduleExit.
                Handler mHandler=new Handler(Looper.getMainLooper()){
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        Logger.log(AppStatusManager.TAG, "", "....APP  开始 结束进程 ========...");
                        super.handleMessage(msg);
                        // The message code is not checked, so any delivery runs the shutdown.
                        // exitProcess still returns early if AppStatusManager's started flag is
                        // set by the time the message arrives.
                        if (!exitApp(ActivityStack.this,notificationManager)){
                        }

                    }
                };
                // The code 3 only tags the message; 3000 is the delay in milliseconds.
                mHandler.sendEmptyMessageDelayed(3,3000);
            }else {
                Logger.log(AppStatusManager.TAG, "", "....APP  go quit~");
                if (!exitProcess(notificationManager))return;
            }

        } catch (Exception e) {
            // Any exception thrown while scheduling ends the process with status 1.
            System.exit(1);
            Logger.log(AppStatusManager.TAG, "", "....APP  结束进程了~");
        }
    }

    /**
     * Returns true and does nothing when AppStatusManager's started flag is set. Otherwise it
     * uninitialises native code, finishes and clears every listed screen and reports the kill to
     * the analytics agent. It then cancels notification id 2, asks ActivityManager to kill the
     * package's background processes and exits with status 0.
     */
    private boolean exitProcess(NotificationManager notificationManager) {
        if (AppStatusManager.getInstance().started) return true;
        Logger.log(AppStatusManager.TAG, "", "....APP 我来 结束进程  ========...");
        BaseApplication.isDebugMode = true;
        // UnInit runs on its own thread and is not awaited before the steps below.
        new Thread(() -> MNJni.UnInit()).start();
        clearActivities();
        MobclickAgent.onKillProcess(BaseApplication.getAppContext());
        if (notificationManager != null) {
            notificationManager.cancel(2);
        }
        Logger.log(AppStatusManager.TAG, "", "....APP  结束进程了 APP  干净  ========...");
        ActivityManager activityManager = (ActivityManager) BaseApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.killBackgroundProcesses(BaseApplication.getAppContext().getPackageName());
        Logger.log(AppStatusManager.TAG, "", "....APP  结束进程了 APP  干净 1 ========...");
        System.exit(0);
        return false;
    }

    /**
     * Static entry point used by the delayed handler, which reaches the instance method through an
     * explicit stack reference.
     */
    public static boolean exitApp(ActivityStack stack, NotificationManager notificationManager) {
        return stack.exitProcess(notificationManager);
    }

    /**
     * APP主动退出
     */
    public void exitAppNow() {
        try {
            Logger.log(AppStatusManager.TAG, "", "....主动 退出应用程序 AppExitSet...");
            // Without a HomeActivity instance the method returns and the app keeps running.
            Activity mainActivity = HomeActivity.getInstance();
            if (mainActivity == null) {
                Logger.log(AppStatusManager.TAG, "", " HomeActivity== null =>进......");
                return;
            }
            BaseApplication.isDebugMode = true;
            Logger.log(AppStatusManager.TAG, "", "....APP   AppExit  going ========...");

            new Thread(() -> MNJni.UnInit()).start();
            Logger.log(AppStatusManager.TAG, "", "....MNJni UnInit  ========...");
            clearActivities();
            Logger.log(AppStatusManager.TAG, "", "....APP  结束进程了  ========...");
            // The exit is posted 50 ms later on the main handler, after the finish calls above
            // have been issued, rather than called inline.
            BaseApplication.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger.log(AppStatusManager.TAG, "", "....APP  干净  ========...");
                    System.exit(0);
                }
            }, 50);
        } catch (Exception e) {
            System.exit(1);
            Logger.log(AppStatusManager.TAG, "", "....APP  结束进程了111111  ========...");
        }
    }

    /**
     * 增加一个activity
     *
     * @param activity
     */
    public void addActivity(Activity activity) {
        // Appends at the tail, which getTopActivity and isCurrentActivity treat as the top. The
        // same instance can be added more than once.
        activities.add(activity);
    }

    /**
     * finish所有Activity
     */
    public void finishAllActivities() {
        // Only calls finish. The list keeps its entries, so use clearActivities or removeActivity
        // to drop them.
        for (Activity a : activities) {
            if (a != null) {
                a.finish();
            }
        }
    }

    /**
     * finish所有Activity并清空列表
     */
    public void clearActivities() {
        for (Activity a : activities) {
            if (a != null) {
                a.finish();
            }
        }
        // InfoActivity is finished through its static instance even when it was never added here.
        if (InfoActivity.instance != null) {
            InfoActivity.instance.finish();
        }
        if (activities != null && activities.size() > 0) {
            activities.clear();
        }
    }

    /**
     * 获取最上边的Activity
     *
     * @return
     */
    public Activity getTopActivity() {
        if (activities.size() > 0) {
            // Returns null when the list is empty.
            return activities.getLast();
        } else {
            return null;
        }
    }

    public boolean hasActivity(String activityName) {
        if (activityName != null) {
            for (Activity act : activities) {
                // Matching uses the runtime class's full binary name, so callers must pass the
                // package-qualified name. A null name gives false.
                if (act.getClass().getName().equals(activityName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断最上边的Activity是否为指定类
     *
     * @return
     */
    public boolean isCurrentActivity(Class clazz) {
        try {
            // getLast throws NoSuchElementException on an empty list, and the catch turns that
            // into false.
            Activity act = activities.getLast();
            if (clazz != null && act != null) {
                return clazz.getName().equals(act.getClass().getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void finishActivity(String activityName) {
        if (activityName != null) {
            for (Activity act : activities) {
                if (act.getClass().getName().equals(activityName)) {
                    // Returning right after remove keeps the for-each iterator from advancing over
                    // a modified list, which would throw ConcurrentModificationException. Only the
                    // earliest-added match is removed and finished.
                    activities.remove(act);
                    act.finish();
                    return;
                }
            }
        }
    }

    public void finishActivities(List<String> activityNames) {
        if (activityNames != null && activityNames.size() > 0) {
            for (int j = 0; j < activityNames.size(); j++) {
                for (Activity act : activities) {
                    // Each name removes at most one screen, the earliest added, and the break
                    // leaves the iterator before it sees the change. Passing [A, A] removes two
                    // instances of A.
                    if (act.getClass().getName().equals(activityNames.get(j))) {
                        activities.remove(act);
                        act.finish();
                        break;
                    }
                }
            }
        }
    }

    public void removeActivity(Activity act) {
        // Removes only the first occurrence and does not call finish.
        if (act != null && activities.contains(act)) {
            activities.remove(act);
        }
    }

    public void removeAllActivities() {
        // Removing through the iterator avoids ConcurrentModificationException. Null entries are
        // skipped and stay in the list, and no screen is finished.
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() != null) {
                iterator.remove();
            }
        }
    }

    /* The screens register, leave and look themselves up under these names too. */

    public void addListener(Activity activity) {
        addActivity(activity);
    }

    public void register(Activity activity) {
        addActivity(activity);
    }

    public void registerListener(Activity activity) {
        addActivity(activity);
    }

    public void inject(Activity activity) {
        addActivity(activity);
    }

    /**
     * The removal aliases below only drop the entry and never call finish.
     */
    public void removeListener(Activity activity) {
        removeActivity(activity);
    }

    public void unregister(Activity activity) {
        removeActivity(activity);
    }

    public void unregisterListener(Activity activity) {
        removeActivity(activity);
    }

    public void detach(Activity activity) {
        removeActivity(activity);
    }

    public void detachListener(Activity activity) {
        removeActivity(activity);
    }

    /**
     * Unlike removeActivity(Activity), this overload also finishes the matched screen, because it
     * goes through finishActivity.
     */
    public void removeActivity(String activityName) {
        finishActivity(activityName);
    }

    public void removeActivityByName(String activityName) {
        finishActivity(activityName);
    }

    public void finishActivityByName(String activityName) {
        finishActivity(activityName);
    }

    public boolean hasActivity(Class clazz) {
        return clazz != null && hasActivity(clazz.getName());
    }

    public boolean isOnTop(Class clazz) {
        return isCurrentActivity(clazz);
    }

    public boolean isActivityOnTop(Class clazz) {
        return isCurrentActivity(clazz);
    }

    public boolean isTopActivity(Class clazz) {
        return isCurrentActivity(clazz);
    }

    /** Finishes the screens above the last one of the named class, which comes back on top; none when it is not open. */
    public void backTo(String activityName) {
        // The pre-check matters: without it, the loop below would remove and finish every entry
        // when the name is absent.
        if (!hasActivity(activityName)) {
            return;
        }
        // Walks from the tail and removes by index, so indices below i stay valid. With [A, B, C,
        // B, D] and backTo(B), D is removed and finished, then the loop stops at index 3, leaving
        // [A, B, C, B].
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity act = activities.get(i);
            if (act != null && act.getClass().getName().equals(activityName)) {
                return;
            }
            activities.remove(i);
            if (act != null) {
                act.finish();
            }
        }
    }

    /**
     * Reads the platform's view instead of this list: the top activity of the most recent running
     * task, compared by full class name. Since API 21, getRunningTasks returns only the caller's
     * own tasks.
     */
    public static boolean isTopActivity(Context context, String clsName) {
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(context.ACTIVITY_SERVICE);
        // 得到当前显示的是那个activity 相当于activity栈顶应用
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        String topActivityClassName = taskInfo.get(0).topActivity.getClassName();
        return topActivityClassName.equals(clsName);
    }
}
