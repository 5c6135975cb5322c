// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk, not served here): it registers nothing; a message reaches the
// app as the push service sends it, by ACTION to the receivers that the app's manifest registers for it (deliver).
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    /** The action this stand-in delivers by (a name of its own); the extra "kind" names the callback. */
    public static final String ACTION = "com.xiaomi.mipush.sdk.MESSAGE";
    public static final String ARRIVED = "arrived";
    public static final String CLICKED = "clicked";

    /** The push service's side: the message goes by ACTION to the app's package, to each receiver resolved for it. */
    public static void deliver(Context context, String kind, MiPushMessage message) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName()).putExtra("kind", kind).putExtra("message", message);
        for (ResolveInfo receiver : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            context.sendBroadcast(new Intent(intent).setClassName(receiver.activityInfo.packageName, receiver.activityInfo.name));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MiPushMessage message = (MiPushMessage) intent.getSerializableExtra("message");
        String kind = intent.getStringExtra("kind");
        if (ARRIVED.equals(kind)) {
            onNotificationMessageArrived(context, message);
        } else if (CLICKED.equals(kind)) {
            onNotificationMessageClicked(context, message);
        }
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onReceiveMessage(Context context, MiPushMessage message) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
