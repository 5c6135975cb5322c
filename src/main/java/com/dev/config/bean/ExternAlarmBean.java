/*
 * Wraps an external alarm switch: params holding one ExternAlarm flag, and a result flag whose
 * accessors override those inherited from DevSetBaseBean.
 */
package com.dev.config.bean;

public class ExternAlarmBean extends DevSetBaseBean {
    /**
     * params : {"ExternAlarm":false}
     * result : true
     */

    private ParamsBean params;
    private boolean result;

    public ParamsBean getParams() {
        return params;
    }

    /**
     * Returns this class's own result field, which setResult below writes.
     */
    @Override
    public boolean isResult() {
        return result;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    @Override
    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Its only field is ExternAlarm, false until set.
     */
    public static class ParamsBean {
        /**
         * ExternAlarm : false
         */

        private boolean ExternAlarm;

        public boolean isExternAlarm() {
            return ExternAlarm;
        }

        public void setExternAlarm(boolean externAlarm) {
            ExternAlarm = externAlarm;
        }
    }
}
