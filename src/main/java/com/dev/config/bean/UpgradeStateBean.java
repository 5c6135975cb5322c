/*
 * Upgrade status reply: a result flag plus params holding an integer progress and a state string;
 * getParams() returns null until setParams is called.
 */
package com.dev.config.bean;

public class UpgradeStateBean {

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
         * Progress is an unchecked int, and nothing here limits it to any range.
         */
        private int Progress;
        private String State;

        public int getProgress() {
            return Progress;
        }

        public String getState() {
            return State;
        }

        public void setProgress(int progress) {
            Progress = progress;
        }

        public void setState(String state) {
            State = state;
        }
    }
}
