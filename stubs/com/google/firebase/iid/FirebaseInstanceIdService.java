// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService, which firebase-iid dropped in 18.0
// (the served 20.1.5 has no such class): a Service whose onTokenRefresh() the app overrides, started by
// ACTION (a name of its own) as the service the app's manifest registers for it. The served SDK sends no
// such action: token changes reach FirebaseMessagingService.onNewToken by com.google.firebase.MESSAGING_EVENT.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public static final String ACTION = "com.google.firebase.iid.TOKEN_REFRESH";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onTokenRefresh() {
    }
}
