/*
 * Holds a tripwire detection reply: a result flag and a ParamsBean with the BlineDetect switch and
 * an integer Sensitive level.
 */
package com.dev.config.bean;

/**
 * 绊线
 */
public class BlineDetectBean {

    /**
     * params : {"BlineDetect":true,"Sensitive":0}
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

    public static class ParamsBean {
        /**
         * BlineDetect : true
         * Sensitive : 0
         */

        private boolean BlineDetect;
        private int Sensitive;

        public int getSensitive() {
            return Sensitive;
        }

        public boolean isBlineDetect() {
            return BlineDetect;
        }

        /**
         * The parameters are lower-case, so these setters assign the capitalized fields without
         * this. Renaming a parameter to match its field would make the assignment a no-op.
         */
        public void setBlineDetect(boolean blineDetect) {
            BlineDetect = blineDetect;
        }

        public void setSensitive(int sensitive) {
            Sensitive = sensitive;
        }
    }
}
