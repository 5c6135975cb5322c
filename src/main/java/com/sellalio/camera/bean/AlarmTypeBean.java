/*
 * Stores an alarm type as an int and its sub-type as a String. The fixed serialVersionUID keeps
 * serialized forms compatible while it is unchanged.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;

public class AlarmTypeBean implements Serializable {

    private static final long serialVersionUID = -3023079381321650733L;
    private int alarmType;
    /**
     * A String here, where AlarmDatesBean's TypeBean keeps the sub-type as an int.
     */
    private String subAlarmType;

    public int getAlarmType() {
        return alarmType;
    }

    public String getSubAlarmType() {
        return subAlarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setSubAlarmType(String subAlarmType) {
        this.subAlarmType = subAlarmType;
    }
}
