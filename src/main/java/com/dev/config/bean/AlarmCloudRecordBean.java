/*
 * Models one channel's alarm cloud-recording reply: a result flag, a channel number, and a nested
 * ParamsBean with the MNAlarmCloudRecord switch and RecordTime. Fields never set keep the Java
 * defaults of false and 0, so an unset channel reads as channel 0.
 */
package com.dev.config.bean;

public class AlarmCloudRecordBean {

    /**
     * params : {"MNAlarmCloudRecord":true,"RecordTime":20}
     * result : true
     * channel : 0
     */

    private ParamsBean params;
    private boolean result;
    private int channel;

    public int getChannel() {
        return channel;
    }

    public ParamsBean getParams() {
        return params;
    }

    public boolean isResult() {
        return result;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Field names keep the capitalized spelling of the payload keys shown above, so a JSON mapper
     * that matches fields by name would not fill a field renamed to another spelling.
     */
    public static class ParamsBean {
        /**
         * MNAlarmCloudRecord : true
         * RecordTime : 20
         */

        private boolean MNAlarmCloudRecord;
        private int RecordTime;

        public int getRecordTime() {
            return RecordTime;
        }

        public boolean isMNAlarmCloudRecord() {
            return MNAlarmCloudRecord;
        }

        public void setMNAlarmCloudRecord(boolean MNAlarmCloudRecord) {
            this.MNAlarmCloudRecord = MNAlarmCloudRecord;
        }

        public void setRecordTime(int RecordTime) {
            this.RecordTime = RecordTime;
        }
    }
}
