/*
 * Holds one device reply: a numeric code, a boolean result flag, and a nested params object whose
 * only value is a VideoStandard string, each exposed through a plain getter and setter.
 */
package com.sellalio.camera.activity.devconfiguration;

public class DevStandardBean {
    private int code;
    private ParamsBean params;
    private boolean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Nested holder for the reply's parameters, with a single string field and no validation of
     * what it contains.
     */
    public static class ParamsBean {
        private String VideoStandard;

        public String getVideoStandard() {
            return VideoStandard;
        }

        public void setVideoStandard(String VideoStandard) {
            this.VideoStandard = VideoStandard;
        }
    }
}
