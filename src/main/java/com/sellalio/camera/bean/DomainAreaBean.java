/*
 * Holds a domain-area response: a nested AreaBean plus the last area code and last domain name,
 * all read and written through plain getters and setters. Fields without @SerializedName are
 * matched to JSON keys by their exact names, which is why they use underscores.
 */
package com.sellalio.camera.bean;

import com.google.gson.annotations.SerializedName;

public class DomainAreaBean extends BaseBean {

    /**
     * Fixed serialization id: if it changes, previously serialized instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -5874344587980305269L;

    /**
     * Stays null when the response has no area key, so callers must check it before calling
     * AreaBean getters.
     */
    private AreaBean area;
    /**
     * The names must match the JSON keys exactly. Renaming either field silently leaves it null
     * after parsing.
     */
    private String last_area_code;
    private String last_domain_name;

    public AreaBean getArea() {
        return area;
    }

    public String getLast_area_code() {
        return last_area_code;
    }

    public String getLast_domain_name() {
        return last_domain_name;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }

    public void setLast_area_code(String last_area_code) {
        this.last_area_code = last_area_code;
    }

    public void setLast_domain_name(String last_domain_name) {
        this.last_domain_name = last_domain_name;
    }

    /**
     * A separate type from DomainBean.AreaBean, even though the fields are the same. An instance
     * of one cannot be assigned to the other without copying each field.
     */
    public static class AreaBean {

        private String domain;
        /**
         * Gson fills codeX from the JSON key "code". If that key is absent, codeX keeps the int
         * default of 0.
         */
        @SerializedName("code")
        private int codeX;
        private String ac;
        private String nc;
        private String cn_name;
        private String en_name;

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setCodeX(int codeX) {
            this.codeX = codeX;
        }

        public void setAc(String ac) {
            this.ac = ac;
        }

        public void setNc(String nc) {
            this.nc = nc;
        }

        public void setCn_name(String cn_name) {
            this.cn_name = cn_name;
        }

        public void setEn_name(String en_name) {
            this.en_name = en_name;
        }

        public String getDomain() {
            return domain;
        }

        public int getCodeX() {
            return codeX;
        }

        public String getAc() {
            return ac;
        }

        public String getNc() {
            return nc;
        }

        public String getCn_name() {
            return cn_name;
        }

        public String getEn_name() {
            return en_name;
        }
    }
}
