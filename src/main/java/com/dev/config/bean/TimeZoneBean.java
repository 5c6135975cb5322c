/*
 * Time-zone reply made of a status code, a result flag and a params object whose single integer
 * holds the time zone.
 */
package com.dev.config.bean;

public class TimeZoneBean {

    private int code;
    private ParamsBean params;
    private boolean result;

    public int getCode() {
        return code;
    }

    public ParamsBean getParams() {
        return params;
    }

    public boolean isResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public static class ParamsBean {

        /**
         * Stored as a plain int with no range check, and its unit is not defined here.
         */
        private int TimeZone;

        public int getTimeZone() {
            return TimeZone;
        }

        public void setTimeZone(int timeZone) {
            TimeZone = timeZone;
        }
    }
}
