/*
 * Posts and updates one ongoing progress notification through a shared NotificationCompat.Builder.
 * The constructor gets the NotificationManager, creates the channel on API 26 and later, then sets
 * up the builder that both the show and update methods rely on. showProgressNotification draws a
 * custom RemoteViews layout whose text colour comes from isLightBackground. That check inflates
 * the builder's default layout and tests how close its text colour is to black.
 * updateProgressNotification drops the custom layout for the standard text and progress bar, and
 * cancel removes the notification by its fixed id.
 */
package app.camera.support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.sellalio.camera.R;

import java.util.Date;
import java.util.LinkedList;

public class NotificationHelper {
    /**
     * Every post and cancel uses this id, and it is the same in all instances, so each new notify
     * replaces the notification already shown.
     */
    private final int NOTIFY_ID = 1002;
    private static final String CHANNEL_ID = "1000";
    public Context context;
    /**
     * Mutated by both the show and update methods, so settings such as the custom content view
     * carry over from one call to the next.
     */
    public NotificationCompat.Builder builder;
    public NotificationManager manager;

    public NotificationHelper(Context context) {
        this.context = context;
        // 获取通知管理器
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context);
        }
        setupBuilder();
    }


    // Breadth-first walk of the view tree; returns the last TextView colour that is not white
    private static int findTextColor(ViewGroup viewTree) {
        LinkedList<ViewGroup> viewTreesToSearch = new LinkedList<>();
        viewTreesToSearch.add(viewTree);
        int textColor = 0;
        while (!viewTreesToSearch.isEmpty()) {
            ViewGroup currentViewTree = viewTreesToSearch.getFirst();
            for (int i = 0; i < currentViewTree.getChildCount(); i++) {
                if (currentViewTree.getChildAt(i) instanceof ViewGroup) {
                    viewTreesToSearch.add((ViewGroup) currentViewTree.getChildAt(i));
                } else if (currentViewTree.getChildAt(i) instanceof TextView) {
                    // -1 is 0xFFFFFFFF, opaque white, so white text is skipped; the result stays 0
                    // when no other TextView is found.
                    if (((TextView) currentViewTree.getChildAt(i)).getCurrentTextColor() != -1) {
                        textColor = ((TextView) currentViewTree.getChildAt(i)).getCurrentTextColor();
                    }
                }

            }
            viewTreesToSearch.remove(currentViewTree);
        }
        return textColor;
    }


    /**
     * Formats local wall-clock time as zero-padded 24-hour HH:mm, so 9:05 gives "09:05" and 14:30
     * gives "14:30".
     */
    public static String getCurrentTimeText() {
        Date date = new Date(System.currentTimeMillis());
        int hours = date.getHours();
        int minute = date.getMinutes();

        String time = "";
        if (hours < 10 && minute < 10) {
            time = "0" + hours + ":0" + minute;

        } else if (hours < 10) {
            time = "0" + hours + ":" + minute;

        } else if (minute < 10) {
            time = hours + ":0" + minute;

        } else {
            time = hours + ":" + minute;
        }

        return time;
    }


    /**
     * Base settings kept for every later post: an ongoing, non-auto-cancelling notification with
     * the app title and icon.
     */
    private void setupBuilder() {
        builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(createPendingIntent())
                .setContentTitle(context.getString(R.string.app_mn_name))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(false)
                .setOngoing(true)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setSmallIcon(R.mipmap.icon_logos);
    }


    // Compares the opaque RGB distance of two colours
    private static boolean isColorClose(int colorA, int colorB) {
        // Setting alpha to 0xff makes the comparison ignore transparency.
        colorA |= 0xff000000;
        colorB |= 0xff000000;
        int deltaR = Color.red(colorA) - Color.red(colorB);
        int deltaG = Color.green(colorA) - Color.green(colorB);
        int deltaB = Color.blue(colorA) - Color.blue(colorB);
        double dist = Math.sqrt(deltaR * deltaR + deltaG * deltaG + deltaB * deltaB);
        // The RGB distance tops out near 441.7; black against 0x606060 gives 166.3, which counts
        // as close, and against 0x808080 gives 221.7, which does not.
        return dist < 180;
    }

    public void cancel() {
        manager.cancel(NOTIFY_ID);
    }

    public PendingIntent createPendingIntent() {
        Intent intent = new Intent();
        // Wraps an empty Intent with request code 1 and no flags, used as the tap action.
        PendingIntent pi = PendingIntent.getActivity(context, 1, intent, 0);
        return pi;
    }

    /**
     * Builds a throwaway notification from the current builder and inflates its default layout to
     * read the system text colour; inflation or cast failures propagate to the caller.
     */
    public int getTextColor(Context ctx) throws Exception {
        int textColor = Color.WHITE;
        int CUSTOM_VIEW_COL_ID = android.R.id.title;
        RemoteViews contentView = builder.build().contentView;
        int row_id = contentView.getLayoutId();
        ViewGroup layoutView = (ViewGroup) LayoutInflater.from(ctx).inflate(row_id, null, false);
        // Prefers the platform title view; otherwise it falls back to the tree search, which may
        // return 0.
        if (layoutView.findViewById(CUSTOM_VIEW_COL_ID) != null) {
            TextView textView = (TextView) layoutView.findViewById(CUSTOM_VIEW_COL_ID);
            textColor = textView.getCurrentTextColor();
        } else {
            textColor = findTextColor(layoutView);
        }
        return textColor;
    }

    @androidx.annotation.RequiresApi(
            api = 26
    )
    public void createChannel(Context context) {
        NotificationChannelGroup group = new NotificationChannelGroup("prilalix", "prilalix");
        manager.createNotificationChannelGroup(group);
        // Id and name are both "1000", with default importance, lights on, no vibration and no
        // sound.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);

        channel.setBypassDnd(true);
        channel.enableLights(true);
        channel.enableVibration(false);
        channel.setSound(null, null);
        manager.createNotificationChannel(channel);
    }


    /**
     * 判断通知默认文本颜色是否不接近黑色，出错时返回 false
     *
     * @param ctx
     * @return
     */
    public boolean isLightBackground(Context ctx) {
        boolean isLightBackground = true;

        int textColor = 0;
        try {
            textColor = getTextColor(ctx);
            // True when the sampled text colour is not near black; any exception from getTextColor
            // returns false instead.
            isLightBackground = !isColorClose(Color.BLACK, textColor);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return isLightBackground;
    }

    /*
       Custom notification setup of ProgressBar
    */
    public void showProgressNotification(String message, int progress) {

        // With notifications disabled, only a short toast is shown and nothing is posted.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            Toast.makeText(context, ",", Toast.LENGTH_SHORT).show();
            return;
        }

        RemoteViews progressContentView = new RemoteViews(context.getPackageName(), R.layout.view_custom_progress);

        progressContentView.setImageViewResource(R.id.custom_progress_icon, R.mipmap.icon_logos);
        progressContentView.setTextViewText(R.id.tv_custom_progress_title, context.getString(R.string.app_mn_name));
        progressContentView.setTextViewText(R.id.tv_custom_time_title, getCurrentTimeText());
        // The status is the message, two tab characters, then the percent, so "Downloading" at 40
        // shows "Downloading", two tabs, "40%"; the bar runs out of 100.
        progressContentView.setTextViewText(R.id.tv_custom_progress_status, message + "\t\t" + progress + "%");
        progressContentView.setProgressBar(R.id.custom_progressbar, 100, progress, false);
        progressContentView.setViewVisibility(R.id.custom_progressbar, View.VISIBLE);

        // Each of these three calls re-runs isLightBackground, which builds and inflates a layout
        // every time; true picks white text, while false or an error picks black.
        progressContentView.setInt(R.id.tv_custom_progress_title, "setTextColor", isLightBackground(context) ? Color.WHITE : Color.BLACK);
        progressContentView.setInt(R.id.tv_custom_time_title, "setTextColor", isLightBackground(context) ? Color.WHITE : Color.BLACK);
        progressContentView.setInt(R.id.tv_custom_progress_status, "setTextColor", isLightBackground(context) ? Color.WHITE : Color.BLACK);

        builder
                .setContent(progressContentView)
                .setContentIntent(createPendingIntent())
                .setTicker("");
        Notification notification;
        notification = builder.build();

        // Also set directly on the built notification, so the custom layout becomes its content
        // view.
        notification.contentView = progressContentView;

        // Reposting with NOTIFY_ID replaces any notification already shown under that id.
        manager.notify(NOTIFY_ID, notification);
    }



    /**
     * Reuses the builder state left by setupBuilder and showProgressNotification, but not the
     * latter's custom layout, which would hide the new text and progress; progress is out of 100.
     */
    public void updateProgressNotification(String message,int progress) {
        builder
                .setContentText(message+"\t\t"+progress+"%")
                .setTicker("");

        // For example, "Uploading" at 75 shows "Uploading", two tabs, "75%" and a bar at 75 of
        // 100.
        builder.setProgress(100, progress, false);
        builder.setContent(null);
        manager.notify(NOTIFY_ID, builder.build());
    }

}
