/*
 * Carries a radar alarm switch whose params reuse PIRAlarmBean.ParamsBean, so it reads and writes
 * the same single PIRAlarm flag.
 */
package com.dev.config.bean;

public class RadarAlarmBean extends DevSetBaseBean {
    /**
     * params : {"PIRAlarm":true}
     */

    private PIRAlarmBean.ParamsBean params;

    public PIRAlarmBean.ParamsBean getParams() {
        return params;
    }

    public void setParams(PIRAlarmBean.ParamsBean params) {
        this.params = params;
    }

    /**
     * Same shape as PIRAlarmBean.ParamsBean: one PIRAlarm flag.
     */
    public static class ParamsBean {
        /**
         * PIRAlarm : true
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
