/*
 * Video encryption settings reply: a result flag and a nested params object holding whether
 * encryption is active, its integer type and a hint text.
 */
package com.dev.config.bean;

public class VideoEncryptionConfigBean {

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

        private boolean Enable; //视频加密是否生效
        /**
         * The type is a bare int with no named values in this class, so callers must interpret the
         * number themselves.
         */
        private int EncType; //视频加密类型
        /**
         * Stays null if never set.
         */
        private String Hint; //视频加密提示语

        public int getEncType() {
            return EncType;
        }

        public String getHint() {
            return Hint;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEnable(boolean enable) {
            Enable = enable;
        }

        public void setEncType(int encType) {
            EncType = encType;
        }

        public void setHint(String hint) {
            Hint = hint;
        }
    }
}
