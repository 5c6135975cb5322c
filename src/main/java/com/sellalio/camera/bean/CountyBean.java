/*
 * Holds one country entry as four strings, names in two languages plus ac and nc, behind plain
 * getters and setters with no logic.
 */
package com.sellalio.camera.bean;

/**
 * 国家区号
 */

public class CountyBean {
    /**
     * cn_name : 安哥拉
     * ac : AO
     * nc : 00$1$
     * en_name : Angola
     */
    private String cn_name;
    private String ac;
    /**
     * nc is kept verbatim; nothing in this class parses it.
     */
    private String nc;
    private String en_name;

    public String getCn_name() {
        return cn_name;
    }

    public void setCn_name(String cn_name) {
        this.cn_name = cn_name;
    }

    public String getAc() {
        return ac;
    }

    public void setAc(String ac) {
        this.ac = ac;
    }

    public String getNc() {
        return nc;
    }

    public void setNc(String nc) {
        this.nc = nc;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }
}
