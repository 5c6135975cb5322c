/*
 * Carries a device's push settings inside the reply envelope: the inherited code and msg, plus one
 * pushconfig holding the alarm type options, a level, a sleep switch, quiet-time ranges and the
 * per-type push list. Each nested class is Serializable because it is held in a field of a
 * Serializable class. All accessors store and return values as given, with lists passed by
 * reference.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A device's alarm push settings on the cloud.
 */
public class DevpushConfigBean extends BaseBean {
    /**
     * Null when the reply carries no pushconfig, so check it before using the nested getters.
     */
    private PushconfigBean pushconfig;

    public PushconfigBean getPushconfig() {
        return pushconfig;
    }

    public void setPushconfig(PushconfigBean pushconfig) {
        this.pushconfig = pushconfig;
    }

    public static class PushconfigBean implements Serializable {
        /**
         * Kept as one int; this class neither splits it nor checks it.
         */
        private int alarmTypeOptions;
        private int level;
        /**
         * An int rather than a boolean, stored as received.
         */
        private int sleepenable;
        /**
         * May hold several ranges; nothing here checks their order or overlap.
         */
        private List<SleepTimeRangeBean> sleep_time_range;
        private List<PushListBean> push_list;

        public int getAlarmTypeOptions() {
            return alarmTypeOptions;
        }

        public void setAlarmTypeOptions(int alarmTypeOptions) {
            this.alarmTypeOptions = alarmTypeOptions;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getSleepenable() {
            return sleepenable;
        }

        public void setSleepenable(int sleepenable) {
            this.sleepenable = sleepenable;
        }

        public List<SleepTimeRangeBean> getSleep_time_range() {
            return sleep_time_range;
        }

        public void setSleep_time_range(List<SleepTimeRangeBean> sleep_time_range) {
            this.sleep_time_range = sleep_time_range;
        }

        public List<PushListBean> getPush_list() {
            return push_list;
        }

        public void setPush_list(List<PushListBean> push_list) {
            this.push_list = push_list;
        }

        /**
         * One alarm type that is pushed, with the sub types of it that are.
         */
        public static class PushListBean implements Serializable {
            private int alarmType;
            /**
             * Boxed Integers, so an element can be null; a null list and an empty list stay
             * distinct.
             */
            private List<Integer> subAlarmType;

            public int getAlarmType() {
                return alarmType;
            }

            public void setAlarmType(int alarmType) {
                this.alarmType = alarmType;
            }

            public List<Integer> getSubAlarmType() {
                return subAlarmType;
            }

            public void setSubAlarmType(List<Integer> subAlarmType) {
                this.subAlarmType = subAlarmType;
            }
        }

        /**
         * A time of day range in which no alarm is pushed ("HH:mm" to "HH:mm").
         */
        public static class SleepTimeRangeBean implements Serializable {
            /**
             * The times stay strings and are never parsed here, so a malformed value passes
             * through unchanged.
             */
            private String bsleeptime;
            private String esleeptime;

            public String getBsleeptime() {
                return bsleeptime;
            }

            public void setBsleeptime(String bsleeptime) {
                this.bsleeptime = bsleeptime;
            }

            public String getEsleeptime() {
                return esleeptime;
            }

            public void setEsleeptime(String esleeptime) {
                this.esleeptime = esleeptime;
            }
        }
    }
}
