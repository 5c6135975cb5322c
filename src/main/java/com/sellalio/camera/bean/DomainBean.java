/*
 * Holds a domain response: its area code, domain, Chinese and English names, and a nested AreaBean
 * with the same kind of data. It differs from DomainAreaBean by carrying area_code, cn_name,
 * domain and en_name at the top level instead of last_* fields.
 */
package com.sellalio.camera.bean;

import com.google.gson.annotations.SerializedName;

public class DomainBean extends BaseBean {

    /**
     * Null when the response omits area. This AreaBean is this class's own nested type, not
     * DomainAreaBean.AreaBean.
     */
    private AreaBean area;
    private String area_code;
    private String cn_name;
    private String domain;
    private String en_name;

    public AreaBean getArea() {
        return area;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getCn_name() {
        return cn_name;
    }

    public String getDomain() {
        return domain;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setCn_name(String cn_name) {
        this.cn_name = cn_name;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    /**
     * The nested area record. Its fields are bound by name, except codeX.
     */
    public static class AreaBean {

        private String domain;
        /**
         * Gson reads the JSON key "code" into codeX. If the key is missing, the value stays 0, so
         * 0 cannot be told apart from an absent code.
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
