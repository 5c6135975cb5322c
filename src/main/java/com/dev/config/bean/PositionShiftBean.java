/*
 * Carries position shift alarm settings: an enable flag, a sensitivity value, and alarm type and
 * subtype codes. They sit in a params object on top of DevSetBaseBean.
 */
package com.dev.config.bean;

public class PositionShiftBean extends DevSetBaseBean {


    /**
     * params : {"Enable":false,"Sensitive":10,"AlarmType":0,"AlarmSubType":0}
     */

    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Sample values are disabled, Sensitive 10 and both type codes 0. A new instance has every
     * field false or 0, so Sensitive starts at 0, not 10.
     */
    public static class ParamsBean {
        /**
         * Enable : false
         * Sensitive : 10
         * AlarmType : 0
         * AlarmSubType : 0
         */

        private boolean Enable;
        /**
         * Stored as given; no range is applied here.
         */
        private int Sensitive;
        private int AlarmType;
        private int AlarmSubType;

        public int getAlarmSubType() {
            return AlarmSubType;
        }

        public int getAlarmType() {
            return AlarmType;
        }

        public int getSensitive() {
            return Sensitive;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setAlarmSubType(int AlarmSubType) {
            this.AlarmSubType = AlarmSubType;
        }

        public void setAlarmType(int AlarmType) {
            this.AlarmType = AlarmType;
        }

        public void setEnable(boolean Enable) {
            this.Enable = Enable;
        }

        public void setSensitive(int Sensitive) {
            this.Sensitive = Sensitive;
        }
    }
}
