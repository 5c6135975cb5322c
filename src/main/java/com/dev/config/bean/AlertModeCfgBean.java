/*
 * Describes a device alert mode. It extends DevSetBaseBean and adds a ParamsBean with an overall
 * enable and AlertTime, plus white-light and red/blue-light switches, each paired with a mode
 * string. It also holds a siren switch with SirenInfoBean details, a list of AlertConditionBean
 * triggers and a nested time schedule. Every accessor is a plain get or set, so no field depends
 * on another inside this code. Any link between a switch and its mode or siren details is left to
 * callers.
 */
package com.dev.config.bean;

import java.util.List;

/**
 * 设备报警模式
 */
public class AlertModeCfgBean extends DevSetBaseBean {
    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {

        /**
         * Primitive switches default to false and counts to 0, so a field never set reads as
         * disabled or zero.
         */
        private boolean AlertEnable;

        private int AlertTime;

        private boolean WhiteLightEnable;

        /**
         * Modes are free strings, and nothing here restricts them to a fixed set of values.
         */
        private String WhiteLightMode;

        private boolean SirenEnable;

        /**
         * May be null when never set, even while SirenEnable is true, so callers reading SirenSec
         * or Url must check it first.
         */
        private SirenInfoBean SirenInfo;

        private boolean RedBlueLightEnable;

        private String RedBlueLightMode;

        /**
         * Each entry pairs a Type code with a PreAlertTime. Duplicates and an empty list are
         * stored exactly as given.
         */
        private List<AlertConditionBean> AlertCondition;

        /**
         * Holds a list of lists of the package-level TimeScheduleBean, not AlartBean's nested one,
         * so the JSON value must be an array of arrays.
         */
        private List<List<TimeScheduleBean>> TimeSchedule;

        public boolean isAlertEnable() {
            return AlertEnable;
        }

        public void setAlertEnable(boolean AlertEnable) {
            this.AlertEnable = AlertEnable;
        }

        public int getAlertTime() {
            return AlertTime;
        }

        public void setAlertTime(int AlertTime) {
            this.AlertTime = AlertTime;
        }

        public boolean isWhiteLightEnable() {
            return WhiteLightEnable;
        }

        public void setWhiteLightEnable(boolean WhiteLightEnable) {
            this.WhiteLightEnable = WhiteLightEnable;
        }

        public String getWhiteLightMode() {
            return WhiteLightMode;
        }

        public void setWhiteLightMode(String WhiteLightMode) {
            this.WhiteLightMode = WhiteLightMode;
        }

        public boolean isSirenEnable() {
            return SirenEnable;
        }

        public void setSirenEnable(boolean SirenEnable) {
            this.SirenEnable = SirenEnable;
        }

        public SirenInfoBean getSirenInfo() {
            return SirenInfo;
        }

        public void setSirenInfo(SirenInfoBean SirenInfo) {
            this.SirenInfo = SirenInfo;
        }

        public boolean isRedBlueLightEnable() {
            return RedBlueLightEnable;
        }

        public void setRedBlueLightEnable(boolean RedBlueLightEnable) {
            this.RedBlueLightEnable = RedBlueLightEnable;
        }

        public String getRedBlueLightMode() {
            return RedBlueLightMode;
        }

        public void setRedBlueLightMode(String RedBlueLightMode) {
            this.RedBlueLightMode = RedBlueLightMode;
        }

        public List<AlertConditionBean> getAlertCondition() {
            return AlertCondition;
        }

        public void setAlertCondition(List<AlertConditionBean> AlertCondition) {
            this.AlertCondition = AlertCondition;
        }

        public List<List<TimeScheduleBean>> getTimeSchedule() {
            return TimeSchedule;
        }

        public void setTimeSchedule(List<List<TimeScheduleBean>> TimeSchedule) {
            this.TimeSchedule = TimeSchedule;
        }

        /**
         * Groups the siren duration in SirenSec with three strings, Url, FileID and FileType. None
         * of them is checked or required here.
         */
        public static class SirenInfoBean {
            private int SirenSec;

            private String Url;

            private String FileID;

            private String FileType;

            public int getSirenSec() {
                return SirenSec;
            }

            public void setSirenSec(int SirenSec) {
                this.SirenSec = SirenSec;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public String getFileID() {
                return FileID;
            }

            public void setFileID(String FileID) {
                this.FileID = FileID;
            }

            public String getFileType() {
                return FileType;
            }

            public void setFileType(String FileType) {
                this.FileType = FileType;
            }
        }

        /**
         * Describes one trigger as an integer Type and a PreAlertTime, both 0 until set.
         */
        public static class AlertConditionBean {
            private int Type;
            private int PreAlertTime;

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public int getPreAlertTime() {
                return PreAlertTime;
            }

            public void setPreAlertTime(int PreAlertTime) {
                this.PreAlertTime = PreAlertTime;
            }
        }
    }
}
