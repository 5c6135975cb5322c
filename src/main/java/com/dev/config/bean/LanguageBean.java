/*
 * Holds a language setting reply: a numeric code, a result flag and params carrying one language
 * string such as "CN".
 */
package com.dev.config.bean;

public class LanguageBean {

    /**
     * code : 0
     * result : true
     * params : {"Language":"CN"}
     */

    private int code;
    private boolean result;
    private ParamsBean params;

    public int getCode() {
        return code;
    }

    public boolean isResult() {
        return result;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Language is kept as a plain string named after the capitalised key; nothing here checks
     * which values are set.
     */
    public static class ParamsBean {
        /**
         * Language : CN
         */

        private String Language;

        public String getLanguage() {
            return Language;
        }

        public void setLanguage(String Language) {
            this.Language = Language;
        }
    }
}
