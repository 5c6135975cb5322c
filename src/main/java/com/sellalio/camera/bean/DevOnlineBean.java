/*
 * Carries a deviceSn string with integer online and type values, plus an alarm id and an alarm
 * time, all as plain fields. It does not implement Serializable, so it cannot be written to a Java
 * object stream as is.
 */
package com.sellalio.camera.bean;

public class DevOnlineBean {

    private String alarmId;
    /**
     * alarmTime is an int, so any time value stored here must fit in 32 bits.
     */
    private int alarmTime;
    private String deviceSn;
    private int online;
    private int type;

    public String getAlarmId() {
        return alarmId;
    }

    public int getAlarmTime() {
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

    public void setAlarmTime(int alarmTime) {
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
