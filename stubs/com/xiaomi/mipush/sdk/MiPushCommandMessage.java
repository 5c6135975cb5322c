// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk, not served here): it registers nothing and delivers no message.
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
