// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk, not served here): it registers nothing; MzPushMessageReceiver.deliver brings a message as the push service does.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
    private String pushId;

    public String getPushId() {
        return pushId;
    }
}
