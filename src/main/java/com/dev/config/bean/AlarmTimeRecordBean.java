/*
 * Carries one channel's reply as a plain bean: DevSetBaseBean supplies method, result and code,
 * while channel and the nested ParamsBean hold the payload. Each accessor only reads or writes its
 * field.
 */
package com.dev.config.bean;

import java.io.Serializable;

/**
 * How long a camera records before an alarm (PreRecord, seconds), for one channel.
 */
public class AlarmTimeRecordBean extends DevSetBaseBean {
    private int channel;
    private ParamsBean params;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Serializable like DevSetBaseBean, so a reply with params set can go through Java
     * serialization whole.
     */
    public static class ParamsBean implements Serializable {
        private int PreRecord;

        public int getPreRecord() {
            return PreRecord;
        }

        public void setPreRecord(int PreRecord) {
            this.PreRecord = PreRecord;
        }
    }
}
