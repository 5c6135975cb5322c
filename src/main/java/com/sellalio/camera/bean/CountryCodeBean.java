/*
 * Holds a telephone country-code list reply: a result code, a message and a list of AreasBean
 * entries. Each entry has names in two languages, a numeric dialing code and several string
 * fields. The class only stores values; nothing here fills, sorts or groups the list, so pinyin
 * and sortLetters hold whatever the caller puts there.
 */
package com.sellalio.camera.bean;

import java.util.List;

/**
 * 电话国家区号数据
 */

public class CountryCodeBean {
    private int code;
    private String msg;
    /**
     * areas is null until set, so it must be checked before iterating.
     */
    private List<AreasBean> areas;


    public List<AreasBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreasBean> areas) {
        this.areas = areas;
    }

    /**
     * Static nested type, so entries can exist without an enclosing CountryCodeBean; unlike
     * CountyCodeBean.AreasBean it is not Serializable and adds domain and pinyin.
     */
    public static class AreasBean {
        /**
         * ac : AO
         * cn_name : 安哥拉
         * code : 244
         * en_name : Angola
         * nc : 00$1$
         */

        private String ac;
        private String cn_name;
        /**
         * Stored as int, so the sample value 244 is kept as is, but a leading zero or plus sign
         * cannot be represented.
         */
        private int code;
        private String en_name;
        private String nc;
        private String domain;
        private String pinyin;
        private String sortLetters;

        public String getAc() {
            return ac;
        }

        public void setAc(String ac) {
            this.ac = ac;
        }

        public String getCn_name() {
            return cn_name;
        }

        public void setCn_name(String cn_name) {
            this.cn_name = cn_name;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getEn_name() {
            return en_name;
        }

        public void setEn_name(String en_name) {
            this.en_name = en_name;
        }

        public String getNc() {
            return nc;
        }

        public void setNc(String nc) {
            this.nc = nc;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }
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
}
