/*
 * Holds two int counters, one for any alarm and one for unread alarms, outside any date. toString
 * prints unreadAlarmExist first, then alarmExist.
 */
package com.sellalio.camera.bean;

public class AlarmExistStatusBean extends BaseBean {

    private int unreadAlarmExist;
    private int alarmExist;

    public int getAlarmExist() {
        return alarmExist;
    }

    public int getUnreadAlarmExist() {
        return unreadAlarmExist;
    }

    public void setAlarmExist(int alarmExist) {
        this.alarmExist = alarmExist;
    }

    public void setUnreadAlarmExist(int unreadAlarmExist) {
        this.unreadAlarmExist = unreadAlarmExist;
    }

    @Override
    public String toString() {
        return "AlarmExistStatusBean{" +
                "unreadAlarmExist=" + unreadAlarmExist +
                ", alarmExist=" + alarmExist +
                '}';
    }
}
