/*
 * Holds five string codes, ets_info, idm_info, nc, reg_info and web_info, read from a reply like
 * the sample in the class comment; it has no base class and no logic beyond its getters and
 * setters.
 */
package com.sellalio.camera.bean;

public class ItemCodeBean {

    /**
     * ets_info : ETS_USA
     * idm_info : IDM_USA
     * nc : NC_USA
     * reg_info : REG_USA
     * web_info : WEB_USA
     */

    private String ets_info;
    private String idm_info;
    private String nc;
    private String reg_info;
    private String web_info;

    public String getEts_info() {
        return ets_info;
    }

    public String getIdm_info() {
        return idm_info;
    }

    public String getNc() {
        return nc;
    }

    public String getReg_info() {
        return reg_info;
    }

    public String getWeb_info() {
        return web_info;
    }

    public void setEts_info(String ets_info) {
        this.ets_info = ets_info;
    }

    public void setIdm_info(String idm_info) {
        this.idm_info = idm_info;
    }

    public void setNc(String nc) {
        this.nc = nc;
    }

    public void setReg_info(String reg_info) {
        this.reg_info = reg_info;
    }

    public void setWeb_info(String web_info) {
        this.web_info = web_info;
    }
}
