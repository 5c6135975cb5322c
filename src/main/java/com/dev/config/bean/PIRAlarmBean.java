/*
 * Holds a PIR alarm switch reply: params with one PIRAlarm flag and a result flag. RadarAlarmBean
 * reuses this class's nested ParamsBean as its params type.
 */
package com.dev.config.bean;

public class PIRAlarmBean {

    /**
     * params : {"PIRAlarm":true}
     * result : true
     */

    private ParamsBean params;
    private boolean result;

    public ParamsBean getParams() {
        return params;
    }

    public boolean isResult() {
        return result;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Public and static, so other beans such as RadarAlarmBean can use it as their params type.
     */
    public static class ParamsBean {
        /**
         * PIRAlarm : true
         false
         */

        private boolean PIRAlarm;

        public boolean isPIRAlarm() {
            return PIRAlarm;
        }

        public void setPIRAlarm(boolean PIRAlarm) {
            this.PIRAlarm = PIRAlarm;
        }
    }
}
