/*
 * Holds a motion tracking switch: params with one MotionTrack flag and a result flag, in the same
 * shape as other single-flag beans such as PIRAlarmBean.
 */
package com.dev.config.bean;

public class LocationMobileBean {


    /**
     * params : {"MotionTrack":false}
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
     * MotionTrack is false both in the sample and for a new instance.
     */
    public static class ParamsBean {
        /**
         * MotionTrack : false
         */

        private boolean MotionTrack;

        public boolean isMotionTrack() {
            return MotionTrack;
        }

        public void setMotionTrack(boolean MotionTrack) {
            this.MotionTrack = MotionTrack;
        }
    }
}
