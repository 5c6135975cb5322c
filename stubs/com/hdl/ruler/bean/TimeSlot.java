// Replacement for the time ruler library that the app imports as com.hdl.ruler (a renamed copy, not served): a
// timeline that maps time to position, shows recorded slots and reports the time the user drags it to.
package com.hdl.ruler.bean;

/**
 * A recorded span on the timeline, in epoch milliseconds. Its fields are named as its accessors, so
 * that Gson (fields) and fastjson (accessors) read and write the same JSON.
 */
public class TimeSlot {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private long startTime;
    private long endTime;
    private long currentDayStartTimeMillis;
    private int type;
    private int subType;
    private int index;
    private int number;
    private String id;
    private String sn;
    private String videoUrl;
    private boolean is24Record;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /** The day the slot is shown on, from its start (0 when unset). */
    public void setCurrentDayStartTimeMillis(long currentDayStartTimeMillis) {
        this.currentDayStartTimeMillis = currentDayStartTimeMillis;
    }

    /** The start, no earlier than the start of the slot's day. */
    public long getStartTimeMillis() {
        return currentDayStartTimeMillis > 0 ? Math.max(startTime, currentDayStartTimeMillis) : startTime;
    }

    /** The end, no later than the end of the slot's day. */
    public long getEndTimeMillis() {
        return currentDayStartTimeMillis > 0
                ? Math.min(endTime, currentDayStartTimeMillis + DAY_MILLIS - 1) : endTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isIs24Record() {
        return is24Record;
    }

    public void setIs24Record(boolean is24Record) {
        this.is24Record = is24Record;
    }
}
