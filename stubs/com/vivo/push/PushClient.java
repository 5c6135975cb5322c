// Stand-in for the vivo push SDK (com.vivo.push, not served here): it registers nothing; OpenClientPushMessageReceiver.deliver brings a message as the push service does.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize() {
    }

    /** Push is not available: the listener hears a non-zero state and no id is handed out. */
    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(101);
        }
    }

    public String getRegId() {
        return null;
    }
}
