// Stand-in for the vivo push SDK (com.vivo.push, not served here): it registers nothing; OpenClientPushMessageReceiver.deliver brings a message as the push service does.
package com.vivo.push.model;

import java.io.Serializable;
import java.util.HashMap;

/** A notification: the action of the screen its tap opens, and the params that screen gets as extras. */
public class UPSNotificationMessage implements Serializable {
    private final String screenAction;
    private final HashMap<String, String> params;

    public UPSNotificationMessage(String screenAction, HashMap<String, String> params) {
        this.screenAction = screenAction;
        this.params = params;
    }

    public String getScreenAction() {
        return screenAction;
    }

    public HashMap<String, String> getParams() {
        return params;
    }
}
