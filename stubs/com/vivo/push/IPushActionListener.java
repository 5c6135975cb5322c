// Stand-in for the vivo push SDK (com.vivo.push, not served here): it registers nothing; OpenClientPushMessageReceiver.deliver brings a message as the push service does.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
