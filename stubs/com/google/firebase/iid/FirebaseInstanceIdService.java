// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService, which firebase-iid dropped in 18.0
// (the served 20.1.5 has no such class): a Service whose onTokenRefresh() the app overrides. Nothing
// calls it here; token changes reach FirebaseMessagingService.onNewToken in the served SDK.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onTokenRefresh() {
    }
}
