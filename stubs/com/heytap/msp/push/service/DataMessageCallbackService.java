// Stand-in for the OPPO/HeyTap push SDK (com.heytap.msp.push, not served here): push is reported as unsupported, so it
// registers nothing; a data message reaches the app as the push service sends it, by ACTION to the service that the
// app's manifest registers for it (deliver): this one from Android Q on, CompatibleDataMessageCallbackService below.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class DataMessageCallbackService extends Service {
    /** The action this stand-in delivers by (a name of its own). */
    public static final String ACTION = "com.heytap.msp.push.DATA_MESSAGE";

    /** The push service's side: the message goes by the action for this Android version to the service resolved for it. */
    public static void deliver(Context context, DataMessage message) {
        String action = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ACTION : CompatibleDataMessageCallbackService.ACTION;
        Intent intent = new Intent(action).setPackage(context.getPackageName()).putExtra("message", message);
        ResolveInfo service = context.getPackageManager().resolveService(intent, 0);
        if (service != null) {
            context.startService(intent.setClassName(service.serviceInfo.packageName, service.serviceInfo.name));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getSerializableExtra("message") != null) {
            processMessage(this, (DataMessage) intent.getSerializableExtra("message"));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, DataMessage message) {
    }
}
