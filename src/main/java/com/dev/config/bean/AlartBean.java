/*
 * Models the active-alert settings. It extends DevSetBaseBean and adds a ParamsBean with light
 * duration and type, a play count, and switches for manual alert, police light, white-light flash
 * and audio. A TimerModelBean holds a flat list of start and end time strings. The time entries
 * use a TimeScheduleBean nested here, not the package-level class of that name.
 */
package com.dev.config.bean;

import java.util.List;

/**
 * 主动告警配置
 */
public class AlartBean extends DevSetBaseBean {
    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {

        private int LightSeconds;

        /**
         * Starts at -1 rather than 0, so a bean built by its constructor with no count assigned
         * reports -1 from getPlayCount.
         */
        private int PlayCount = -1;

        private int LightType;

        private boolean ManualAlert;

        private boolean PoliceLight;

        private boolean WhiteLightFlash;

        private boolean AudioEnable;

        private TimerModelBean TimerModel;

        public int getLightSeconds() {
            return LightSeconds;
        }

        public void setLightSeconds(int LightSeconds) {
            this.LightSeconds = LightSeconds;
        }

        public int getLightType() {
            return LightType;
        }

        public void setLightType(int LightType) {
            this.LightType = LightType;
        }

        public boolean isManualAlert() {
            return ManualAlert;
        }

        public void setManualAlert(boolean ManualAlert) {
            this.ManualAlert = ManualAlert;
        }

        public boolean isPoliceLight() {
            return PoliceLight;
        }

        public int getPlayCount() {
            return PlayCount;
        }

        /**
         * The parameter is lower-case, unlike the other setters, so the plain assignment reaches
         * the field without needing this.
         */
        public void setPlayCount(int playCount) {
            PlayCount = playCount;
        }

        public void setPoliceLight(boolean PoliceLight) {
            this.PoliceLight = PoliceLight;
        }

        public boolean isWhiteLightFlash() {
            return WhiteLightFlash;
        }

        public void setWhiteLightFlash(boolean WhiteLightFlash) {
            this.WhiteLightFlash = WhiteLightFlash;
        }

        public boolean isAudioEnable() {
            return AudioEnable;
        }

        public void setAudioEnable(boolean AudioEnable) {
            this.AudioEnable = AudioEnable;
        }

        public TimerModelBean getTimerModel() {
            return TimerModel;
        }

        public void setTimerModel(TimerModelBean TimerModel) {
            this.TimerModel = TimerModel;
        }

        /**
         * Its TimeSchedule is a single list, unlike the list of lists used in AlertModeCfgBean and
         * AlarmPlanBean.
         */
        public static class TimerModelBean {
            private List<TimeScheduleBean> TimeSchedule;

            public List<TimeScheduleBean> getTimeSchedule() {
                return TimeSchedule;
            }

            public void setTimeSchedule(List<TimeScheduleBean> TimeSchedule) {
                this.TimeSchedule = TimeSchedule;
            }

            /**
             * Inside TimerModelBean this nested class shadows the package-level TimeScheduleBean,
             * so the two are different types and cannot be assigned to each other.
             */
            public static class TimeScheduleBean {
                /**
                 * EndTime : 23:59
                 * StartTime : 00:00
                 */

                private String EndTime;
                /**
                 * Times are held as raw strings. Nothing here parses or checks them, so malformed
                 * or reversed ranges are stored as given.
                 */
                private String StartTime;

                public String getEndTime() {
                    return EndTime;
                }

                public void setEndTime(String EndTime) {
                    this.EndTime = EndTime;
                }

                public String getStartTime() {
                    return StartTime;
                }

                public void setStartTime(String StartTime) {
                    this.StartTime = StartTime;
                }
            }
        }
    }
}
