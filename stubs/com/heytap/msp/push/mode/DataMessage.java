// Stand-in for the OPPO/HeyTap push SDK (com.heytap.msp.push, not served here): push is reported as unsupported, so it registers nothing.
package com.heytap.msp.push.mode;

public class DataMessage {
    private String content;

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "DataMessage{content=" + content + "}";
    }
}
