/*
 * Holds one channel's cloud-recording settings with MNAlarmCloudRecord, RecordTime and channel on
 * a single level, instead of the result and params nesting used by AlarmCloudRecordBean.
 */
package com.dev.config.bean;

public class AlarmCloudRecordNvrSetBean {

    /**
     * MNAlarmCloudRecord : true
     * RecordTime : 20
     * channel : 0
     */

    private boolean MNAlarmCloudRecord;
    private int RecordTime;
    /**
     * Selects which channel these values apply to, and defaults to 0 when never set.
     */
    private int channel;

    public int getChannel() {
        return channel;
    }

    public int getRecordTime() {
        return RecordTime;
    }

    public boolean isMNAlarmCloudRecord() {
        return MNAlarmCloudRecord;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setMNAlarmCloudRecord(boolean MNAlarmCloudRecord) {
        this.MNAlarmCloudRecord = MNAlarmCloudRecord;
    }

    public void setRecordTime(int RecordTime) {
        this.RecordTime = RecordTime;
    }
}
