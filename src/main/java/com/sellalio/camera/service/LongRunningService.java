/*
 * Foreground service that runs the same idle check as AlarmBroadcastReceiver on every start
 * command. When no activities are counted and the started flag is false, it schedules an exit
 * through the application's data component. onCreate puts the service in the foreground with
 * notification id 2, first creating a low-importance channel on API 26 and later. After each start
 * command the service stops itself with the intent it received.
 */
package com.sellalio.camera.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;

import app.common.AppStatusManager;

import app.util.Logger;

public class LongRunningService extends Service {
    private final String className = this.getClass().getName();
    /**
     * Set only inside showForegroundNotification, so below API 26 it stays null and onStartCommand
     * passes null to scheduleExit.
     */
    public NotificationManager notificationManager;

    private void showForegroundNotification() {
        try {
            Notification mNotification = new NotificationCompat.Builder(this, "PUSH_NOTIFY_ID").setSmallIcon(R.mipmap.icon_logos)
                    .setWhen(System.currentTimeMillis()).setAutoCancel(true).build();
            mNotification.flags = Notification.FLAG_AUTO_CANCEL;
            mNotification.defaults = Notification.DEFAULT_ALL;
            notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel
                NotificationChannel mChannel = new NotificationChannel("PUSH_NOTIFY_ID", "PUSH_NOTIFY_NAME", NotificationManager.IMPORTANCE_LOW);
                if (null != notificationManager) {
                    notificationManager.createNotificationChannel(mChannel);
                }
            }
            if (null != notificationManager) {
                notificationManager.notify(2, mNotification);
            }
            // Uses the same id 2 as the notify call above, so the foreground notification replaces
            // that one instead of adding a second.
            startForeground(2, mNotification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.info(className, "AppStatusManager onBind()");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info(className, "AppStatusManager  LongRunningService onCreate()");
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                showForegroundNotification();
            } else {
                // Below API 26 there are no channels, so a bare Notification with the same id is
                // enough to go to the foreground.
                startForeground(2, new Notification());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        Logger.info(className, "AppStatusManager onStart()");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.info(className, "AppStatusManager onStartCommand()");
        try {
            if (AppStatusManager.activityCount == 0 && !AppStatusManager.getInstance().started) {
                BaseApplication.getInstance().dataComponent.scheduleExit(notificationManager);
            }
            // Stops this service with the intent that started it, so each start runs the idle
            // check once and ends.
            this.stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onStartCommand(intent, 1, startId);
    }
}
