/*
 * Gives a per-date alarm summary: each entry pairs a long date with two int flags for any alarms
 * and for unread alarms. Only the flag values are stored; the alarms themselves are not kept here.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class AlarmExistBean extends BaseBean {

    private List<AlarmsForDatesBean> alarmsForDates;

    public List<AlarmsForDatesBean> getAlarmsForDates() {
        return alarmsForDates;
    }

    public void setAlarmsForDates(List<AlarmsForDatesBean> alarmsForDates) {
        this.alarmsForDates = alarmsForDates;
    }

    public static class AlarmsForDatesBean {

        /**
         * Stored as a plain int; no value range is checked here.
         */
        private int alarmExist;
        private long date;
        private int unreadAlarmExist;

        public int getAlarmExist() {
            return alarmExist;
        }

        public long getDate() {
            return date;
        }

        public int getUnreadAlarmExist() {
            return unreadAlarmExist;
        }

        public void setAlarmExist(int alarmExist) {
            this.alarmExist = alarmExist;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public void setUnreadAlarmExist(int unreadAlarmExist) {
            this.unreadAlarmExist = unreadAlarmExist;
        }
    }
}
