/*
 * Plain holder for one clip's ids, device serial, channel number, video address, and start and end
 * times. Every field except the channel is a string. Nothing is checked or parsed here, so callers
 * read the times as text and parse them themselves.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;

/**
 * One clip of a device's continuous cloud recording: its times ("yyyy-MM-dd HH:mm:ss") and video.
 */
public class Record24Bean implements Serializable {
    private String id;
    private String deviceId;
    private String deviceSn;
    /**
     * An int that reads 0 when never set, so a channel 0 cannot be told apart from a missing one.
     */
    private int channelNo;
    private String videoUrl;
    /**
     * Kept as text. Because the yyyy-MM-dd HH:mm:ss layout is fixed-width, plain string order
     * matches time order, so clips can be sorted without parsing.
     */
    private String startTime;
    private String endTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
