// Stand-in for the vivo push SDK (com.vivo.push, not served here): it registers nothing; a message reaches the app as the
// push service sends it, by ACTION to the receivers that the app's manifest registers for it (deliver).
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

import java.util.Map;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    /** The action this stand-in delivers a notification's tap by (a name of its own). */
    public static final String ACTION = "com.vivo.push.sdk.CLICKED";

    /** The push service's side: the tap goes by ACTION to the app's package, to each receiver resolved for it. */
    public static void deliver(Context context, UPSNotificationMessage message) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName()).putExtra("message", message);
        for (ResolveInfo receiver : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            context.sendBroadcast(new Intent(intent).setClassName(receiver.activityInfo.packageName, receiver.activityInfo.name));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        onNotificationMessageClicked(context, (UPSNotificationMessage) intent.getSerializableExtra("message"));
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    /** A tap opens the screen that the app's package resolves for the message's action, with its params as extras. */
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        Intent open = new Intent(message.getScreenAction()).setPackage(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (Map.Entry<String, String> param : message.getParams().entrySet()) {
            open.putExtra(param.getKey(), param.getValue());
        }
        ResolveInfo screen = context.getPackageManager().resolveActivity(open, 0);
        if (screen != null) {
            context.startActivity(open.setClassName(screen.activityInfo.packageName, screen.activityInfo.name));
        }
    }
}
