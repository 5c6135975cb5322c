/*
 * One arming schedule entry with an on/off flag, start and end times as strings and a record type,
 * built to sit in a multi-type list.
 */
package com.dev.config.bean;

import com.github.library.entity.MultiItemEntity;

import java.io.Serializable;

public class TimeScheduleBean extends MultiItemEntity implements Serializable {
    /**
     * Item-type values 0 and 1 for that list; this class never assigns either, so whoever builds
     * an entry picks its type.
     */
    public static final int ADD_ITEM = 1;
    public static final int TIME_ITEM = 0;
    private boolean Enable;  //布防开关
    private String EndTime; //布防结束时间
    private int RecordType; //布防类型
    /**
     * Start and end are kept as raw strings; no format or ordering between them is checked here.
     */
    private String StartTime; //布防开始时间

    public String getEndTime() {
        return EndTime;
    }

    public int getRecordType() {
        return RecordType;
    }

    public String getStartTime() {
        return StartTime;
    }

    public boolean isEnable() {
        return Enable;
    }

    public void setEnable(boolean enable) {
        Enable = enable;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setRecordType(int recordType) {
        RecordType = recordType;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }
}
