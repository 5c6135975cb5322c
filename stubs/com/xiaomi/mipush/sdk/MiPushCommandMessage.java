// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk, not served here): it registers nothing; PushMessageReceiver.deliver brings a message as the push service does.
package com.xiaomi.mipush.sdk;

import java.util.ArrayList;
import java.util.List;

public class MiPushCommandMessage {
    private final List<String> commandArguments = new ArrayList<>();

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    @Override
    public String toString() {
        return "MiPushCommandMessage{commandArguments=" + commandArguments + "}";
    }
}
