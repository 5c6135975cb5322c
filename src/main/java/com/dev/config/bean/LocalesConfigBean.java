/*
 * Holds a locale setting reply whose params carry one DSTEnable flag, alongside a result flag.
 */
package com.dev.config.bean;

public class LocalesConfigBean {

    /**
     * params : {"DSTEnable":true}
     * result : true
     */

    private ParamsBean params;
    /**
     * True in the sample; false for a new instance until set.
     */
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
     * Single DSTEnable flag, true in the sample and false until set.
     */
    public static class ParamsBean {
        /**
         * DSTEnable : true
         */

        private boolean DSTEnable;

        public boolean isDSTEnable() {
            return DSTEnable;
        }

        public void setDSTEnable(boolean DSTEnable) {
            this.DSTEnable = DSTEnable;
        }
    }
}
