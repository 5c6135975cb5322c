/*
 * Holds a message, a list of Device entries and two config holders. ChanConfBean and CollectsBean
 * declare no fields, so any JSON content under those keys has nowhere to go.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class CloudInfo {


    public static class ChanConfBean {
    }

    public static class CollectsBean {
    }

    private ChanConfBean chan_conf;
    private CollectsBean collects;
    private String msg;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<Device> data;

    public ChanConfBean getChan_conf() {
        return chan_conf;
    }

    public CollectsBean getCollects() {
        return collects;
    }

    public String getMsg() {
        return msg;
    }

    public List<Device> getData() {
        return data;
    }

    public void setChan_conf(ChanConfBean chan_conf) {
        this.chan_conf = chan_conf;
    }

    public void setCollects(CollectsBean collects) {
        this.collects = collects;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<Device> data) {
        this.data = data;
    }
}
