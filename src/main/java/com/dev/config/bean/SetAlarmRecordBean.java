/*
 * Pairs a channel with a recording mode code; the sample uses channel -1.
 */
package com.dev.config.bean;

public class SetAlarmRecordBean {
    /**
     * channel : -1
     * RecordMode : 1 //0->普通录像 1->报警录像
     */

    private int channel;
    /**
     * No check restricts it to 0 or 1.
     */
    private int RecordMode;

    public int getChannel() {
        return channel;
    }

    public int getRecordMode() {
        return RecordMode;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setRecordMode(int RecordMode) {
        this.RecordMode = RecordMode;
    }
}
