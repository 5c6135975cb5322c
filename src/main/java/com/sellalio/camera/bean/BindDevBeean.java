/*
 * Holds a device serial, a vn string and an int bind state. The last two fields are declared after
 * their accessors, which Java allows.
 */
package com.sellalio.camera.bean;

public class BindDevBeean {
    private String deviceSn;

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getVn() {
        return vn;
    }

    public void setVn(String vn) {
        this.vn = vn;
    }

    /**
     * The int is returned as stored; no state values are defined here.
     */
    public int getBindState() {
        return bindState;
    }

    public void setBindState(int bindState) {
        this.bindState = bindState;
    }

    private String vn;
    private int bindState;
}
