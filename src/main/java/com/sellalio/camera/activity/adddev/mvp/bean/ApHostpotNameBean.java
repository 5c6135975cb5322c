/*
 * Holds an integer code and a message next to one GeneralConfigBean, which carries a single
 * configuration entry as description, field, value and read-only flag. Every member is a plain
 * getter/setter pair with no validation, so nulls and any integers are stored exactly as given.
 */
package com.sellalio.camera.activity.adddev.mvp.bean;

public class ApHostpotNameBean {

    private GeneralConfigBean general_config;
    private int code;
    private String msg;

    public GeneralConfigBean getGeneral_config() {
        return general_config;
    }

    public void setGeneral_config(GeneralConfigBean general_config) {
        this.general_config = general_config;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * One configuration entry. is_readonly is an int, not a boolean, so it reads as 0 when never
     * set, and any nonzero value passes through unchanged.
     */
    public static class GeneralConfigBean {

        private String conf_description;
        private String conf_field;
        private String conf_value;
        private int is_readonly;

        public String getConf_description() {
            return conf_description;
        }

        public void setConf_description(String conf_description) {
            this.conf_description = conf_description;
        }

        public String getConf_field() {
            return conf_field;
        }

        public void setConf_field(String conf_field) {
            this.conf_field = conf_field;
        }

        public String getConf_value() {
            return conf_value;
        }

        public void setConf_value(String conf_value) {
            this.conf_value = conf_value;
        }


        public int getIs_readonly() {
            return is_readonly;
        }

        public void setIs_readonly(int is_readonly) {
            this.is_readonly = is_readonly;
        }


    }
}
