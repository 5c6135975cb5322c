// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk, not served here): it registers nothing and delivers no message.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void clearNotification(Context context) {
    }
}
