/*
 * Reply holding a result flag and a params object with one boolean wake-alarm flag.
 */
package com.dev.config.bean;

public class WakeAlarmBean {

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

    public static class ParamsBean {

        private boolean MNWakeAlarm;

        public boolean isMNWakeAlarm() {
            return MNWakeAlarm;
        }

        /**
         * The parameter shadows the field, so this. is needed for the assignment to reach the
         * field.
         */
        public void setMNWakeAlarm(boolean MNWakeAlarm) {
            this.MNWakeAlarm = MNWakeAlarm;
        }
    }
}
