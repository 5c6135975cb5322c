// Stand-in for the OPPO/HeyTap push SDK (com.heytap.msp.push, not served here): push is reported as unsupported, so it registers nothing; DataMessageCallbackService.deliver brings a data message as the push service does.
package com.heytap.msp.push.mode;

import java.io.Serializable;

public class DataMessage implements Serializable {
    private final String content;

    public DataMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "DataMessage{content=" + content + "}";
    }
}
