/*
 * Groups alarms in three levels: a list of dates, then for each date a list of alarm-type groups,
 * then for each group its alarms and the type pair that labels them. The lists are null until set.
 * Only the outer bean extends BaseBean and has a serialVersionUID.
 */
package com.sellalio.camera.bean;

import com.github.library.entity.MultiItemEntity;

import java.util.List;

public class AlarmDatesBean extends BaseBean {

    /**
     * A fixed value keeps serialized forms readable for as long as it stays the same.
     */
    private static final long serialVersionUID = 7814359284711237557L;
    private List<AlarmsForDatesBean> alarmsForDates;

    public List<AlarmsForDatesBean> getAlarmsForDates() {
        return alarmsForDates;
    }

    public void setAlarmsForDates(List<AlarmsForDatesBean> alarmsForDates) {
        this.alarmsForDates = alarmsForDates;
    }

    /**
     * One date bucket; date is a long and alarmsForTypes holds that date's groups.
     */
    public static class AlarmsForDatesBean {

        private List<AlarmsForTypesBean> alarmsForTypes;
        private long date;

        public List<AlarmsForTypesBean> getAlarmsForTypes() {
            return alarmsForTypes;
        }

        public long getDate() {
            return date;
        }

        public void setAlarmsForTypes(List<AlarmsForTypesBean> alarmsForTypes) {
            this.alarmsForTypes = alarmsForTypes;
        }

        public void setDate(long date) {
            this.date = date;
        }

        /**
         * Extends MultiItemEntity so a group can be passed where that library type is expected.
         */
        public static class AlarmsForTypesBean extends MultiItemEntity {

            private List<AlarmsBean> alarms;
            /**
             * Labels every alarm in this group with one alarmType and subAlarmType pair.
             */
            private TypeBean type;

            public List<AlarmsBean> getAlarms() {
                return alarms;
            }

            public TypeBean getType() {
                return type;
            }

            public void setAlarms(List<AlarmsBean> alarms) {
                this.alarms = alarms;
            }

            public void setType(TypeBean type) {
                this.type = type;
            }

            /**
             * Both codes here are ints, unlike AlarmTypeBean, where subAlarmType is a String.
             */
            public static class TypeBean {

                private int alarmType;
                private int subAlarmType;

                public int getAlarmType() {
                    return alarmType;
                }

                public int getSubAlarmType() {
                    return subAlarmType;
                }

                public void setAlarmType(int alarmType) {
                    this.alarmType = alarmType;
                }

                public void setSubAlarmType(int subAlarmType) {
                    this.subAlarmType = subAlarmType;
                }
            }
        }
    }
}
