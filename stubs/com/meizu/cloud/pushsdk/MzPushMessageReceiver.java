// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk, not served here): it registers nothing; a message reaches the
// app as the push service sends it, by ACTION to the receivers that the app's manifest registers for it (deliver).
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    /** The action this stand-in delivers a notification's tap by (a name of its own). */
    public static final String ACTION = "com.meizu.cloud.pushsdk.CLICKED";

    /** The push service's side: the tap goes by ACTION to the app's package, to each receiver resolved for it. */
    public static void deliver(Context context, MzPushMessage message) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName()).putExtra("message", message);
        for (ResolveInfo receiver : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            context.sendBroadcast(new Intent(intent).setClassName(receiver.activityInfo.packageName, receiver.activityInfo.name));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        onNotificationClicked(context, (MzPushMessage) intent.getSerializableExtra("message"));
    }

    public void onPushStatus(Context context, PushSwitchStatus status) {
    }

    public void onRegisterStatus(Context context, RegisterStatus status) {
    }

    public void onSubTagsStatus(Context context, SubTagsStatus status) {
    }

    public void onSubAliasStatus(Context context, SubAliasStatus status) {
    }

    public void onUnRegisterStatus(Context context, UnRegisterStatus status) {
    }

    public void onNotificationArrived(Context context, MzPushMessage message) {
    }

    public void onNotificationClicked(Context context, MzPushMessage message) {
    }
}
