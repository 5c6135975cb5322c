/*
 * Holds one alarm from the cloud's alarm lists; it is the element type of both EventFragmentBean
 * and AlarmListAllBean. Times come as long values (alarmTime, vStartTime, vEndTime) and as strings
 * (vStartLocalTime, vEndLocalTime), and nothing here converts between them or keeps them in step.
 * subAlarmType can be reached both as a public field and through its accessors, since both touch
 * the same field. The class is Serializable so a whole alarm can be written out and read back;
 * isSelect is transient and reads back as false.
 */
package com.sellalio.camera.bean;


/**
 * An alarm of the cloud's alarm lists: which device, when, what type, and its picture and clip.
 */
public class AlarmsBean implements java.io.Serializable {
    private String alarmId;
    private String deviceSn;
    private String devName;
    private int channelNo;
    /**
     * Stored exactly as given; there is no check that it lies within vStartTime and vEndTime.
     */
    private long alarmTime;
    private int alarmType;
    private int direction;
    private String personName;
    private int status;
    private String imageUrl;
    private String devImagePath;
    private String videoUrl;
    private String recordUrl;
    private long vStartTime;
    private long vEndTime;
    /**
     * Set independently of vStartTime, so the string and the long can disagree if only one is
     * updated.
     */
    private String vStartLocalTime;
    private String vEndLocalTime;

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDevImagePath() {
        return devImagePath;
    }

    public void setDevImagePath(String devImagePath) {
        this.devImagePath = devImagePath;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public long getVStartTime() {
        return vStartTime;
    }

    public void setVStartTime(long vStartTime) {
        this.vStartTime = vStartTime;
    }

    public long getVEndTime() {
        return vEndTime;
    }

    public void setVEndTime(long vEndTime) {
        this.vEndTime = vEndTime;
    }

    public String getvStartLocalTime() {
        return vStartLocalTime;
    }

    public void setvStartLocalTime(String vStartLocalTime) {
        this.vStartLocalTime = vStartLocalTime;
    }

    public String getvEndLocalTime() {
        return vEndLocalTime;
    }

    public void setvEndLocalTime(String vEndLocalTime) {
        this.vEndLocalTime = vEndLocalTime;
    }

    /** Sub type of an alarm type: for type 11, 1 is a person, 2 a line crossed, 3 an area. */
    public int subAlarmType;

    /** Picked in the alarm list; not part of the cloud's reply. */
    public transient boolean isSelect;

    /**
     * Reads the same public field that code may also set directly.
     */
    public int getSubAlarmType() {
        return subAlarmType;
    }

    public void setSubAlarmType(int subAlarmType) {
        this.subAlarmType = subAlarmType;
    }

}
