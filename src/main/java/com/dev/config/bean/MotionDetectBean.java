package com.dev.config.bean;

/**
 * A camera's motion detection setting (on/off and sensitivity) as its SDK reports it; an NVR reports
 * one per channel.
 */
public class MotionDetectBean extends DevSetBaseBean {
    private int channel;
    private MotionDetect params;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public MotionDetect getParams() {
        return params;
    }

    public void setParams(MotionDetect params) {
        this.params = params;
    }
}
