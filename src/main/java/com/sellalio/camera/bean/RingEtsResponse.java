/*
 * Holds one alarm record: its id, the device serial, an int online value, an int type and the
 * alarm time. It is a mutable holder with getters and setters.
 */
package com.sellalio.camera.bean;

public class RingEtsResponse {
    private String alarmId;
    /**
     * Stored as an int rather than a boolean, so any number is accepted; it defaults to 0.
     */
    private int online;
    private int type;
    private String deviceSn;
    /**
     * A boxed Long, so it can be null. Assigning getAlarmTime() to a long while it is unset throws
     * NullPointerException on unboxing.
     */
    private Long alarmTime;
    
    public String getAlarmId() {
        return alarmId;
    }
    
    public Long getAlarmTime() {
        return alarmTime;
    }
    
    public String getDeviceSn() {
        return deviceSn;
    }
    
    public int getOnline() {
        return online;
    }
    
    public int getType() {
        return type;
    }
    
    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }
    
    public void setAlarmTime(Long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setType(int type) {
        this.type = type;
    }
}
