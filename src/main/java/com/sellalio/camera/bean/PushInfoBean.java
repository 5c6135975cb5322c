/*
 * Holds the fields of one alarm notification: alarm and device ids, alarm type and sub-type
 * strings, a title and content, a deviceSn string, an alarm time and a push type. All fields are
 * only stored and returned. deviceType is the one field with a non-null default.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;

public class PushInfoBean implements Serializable {
    /**
     * Fixed version; changing it makes instances serialized earlier unreadable by this class.
     */
    private static final long serialVersionUID = -7600283615120180732L;
    private String alarmId;
    private String alarmType;
    private String subAlarmType;
    private String content;
    private String deviceId;
    private String title;
    private String deviceSn;
    /**
     * Starts as the string "1", so an object that never calls setDeviceType still reports "1"
     * rather than null.
     */
    private String deviceType = "1";
    /**
     * A long whose unit is not checked here; it is 0 when never set.
     */
    private long alarmTime;
    /**
     * Defaults to 0; this class attaches no meaning to its values.
     */
    private int pushType;

    public String getAlarmId() {
        return alarmId;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getContent() {
        return content;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getPushType() {
        return pushType;
    }

    public String getSubAlarmType() {
        return subAlarmType;
    }

    public String getTitle() {
        return title;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setSubAlarmType(String subAlarmType) {
        this.subAlarmType = subAlarmType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
