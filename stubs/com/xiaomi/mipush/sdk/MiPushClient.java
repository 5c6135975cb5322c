// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk, not served here): it registers nothing; PushMessageReceiver.deliver brings a message as the push service does.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void clearNotification(Context context) {
    }
}
