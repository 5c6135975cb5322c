// Stand-in for the OPPO/HeyTap push SDK (com.heytap.msp.push, not served here): push is reported as unsupported, so it
// registers nothing; below Android Q a data message reaches the app by ACTION to the service that the app's manifest
// registers for it (DataMessageCallbackService.deliver).
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class CompatibleDataMessageCallbackService extends Service {
    /** The action this stand-in delivers by below Android Q (a name of its own). */
    public static final String ACTION = "com.heytap.msp.push.COMPATIBLE_DATA_MESSAGE";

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
