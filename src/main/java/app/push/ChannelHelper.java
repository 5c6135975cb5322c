package app.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.sellalio.camera.R;

/**
 * The notification channels that pushes arrive on (the cameras' alarms, and the cloud's notices),
 * and the notification that a push received by the app itself shows.
 */
public class ChannelHelper {

    public static final String FAMILY_CHANNEL = "family";
    public static final String SYSTEM_CHANNEL = "system";

    private final Context context;
    private final NotificationManager manager;

    public ChannelHelper(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        createFamilyChannel(context);
    }

    public static void createFamilyChannel(Context context) {
        createChannel(context, FAMILY_CHANNEL, R.string.push_channel_family, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void createSystemChannel(Context context) {
        createChannel(context, SYSTEM_CHANNEL, R.string.push_channel_system, NotificationManager.IMPORTANCE_DEFAULT);
    }

    private static void createChannel(Context context, String id, int name, int importance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(id, context.getString(name), importance));
        }
    }

    public NotificationCompat.Builder buildNotification(String title, String body) {
        return new NotificationCompat.Builder(context, FAMILY_CHANNEL)
                .setSmallIcon(R.mipmap.icon_logos)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true);
    }

    public void showNotification(int id, NotificationCompat.Builder builder) {
        manager.notify(id, builder.build());
    }
}
