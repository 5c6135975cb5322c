// Stand-in for the OPPO/HeyTap push SDK (com.heytap.msp.push, not served here): push is reported as unsupported, so it registers nothing; DataMessageCallbackService.deliver brings a data message as the push service does.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    /** Registration fails: the callback hears a non-zero code and no register id. */
    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            callback.onRegister(-1, "push not supported");
        }
    }
}
