// Replacement for the time ruler library that the app imports as com.hdl.ruler (a renamed copy, not served): a
// timeline that maps time to position, shows recorded slots and reports the time the user drags it to.
package com.hdl.ruler.bean;

import com.sellalio.camera.bean.AlarmsBean;

import java.util.List;

/**
 * A day of cloud slots and their alarms, kept as JSON. Its fields are named as its accessors, so
 * that Gson (fields) and fastjson (accessors) read and write the same JSON.
 */
public class CloudCacheBean {
    private int size;
    private List<TimeSlot> timeSlots;
    private List<AlarmsBean> alarmsBeans;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<TimeSlot> getTimeSlots() {
        return timeSlots;
    }

    public void setTimeSlots(List<TimeSlot> timeSlots) {
        this.timeSlots = timeSlots;
    }

    public List<AlarmsBean> getAlarmsBeans() {
        return alarmsBeans;
    }

    public void setAlarmsBeans(List<AlarmsBean> alarmsBeans) {
        this.alarmsBeans = alarmsBeans;
    }
}
