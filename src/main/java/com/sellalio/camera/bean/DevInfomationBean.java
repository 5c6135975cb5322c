/*
 * Holds one API reply: an integer result code, a message string and one DevicesBean, with plain
 * getters and setters.
 */
package com.sellalio.camera.bean;

import com.sellalio.camera.base.DevicesBean;

import java.io.Serializable;

//通过SN号获取设备信息返回
public class DevInfomationBean implements Serializable {

    private static final long serialVersionUID = 3904234524620020499L;


    /**
     * API返回码.
     */
    private int code;
    /**
     * API返回信息.
     */
    private String msg;

    /**
     * Unlike code and msg this field is public, so callers can read or replace it directly without
     * setDevice.
     */
    public DevicesBean device;

    public int getCode() {
        return code;
    }

    public DevicesBean getDevice() {
        return device;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDevice(DevicesBean device) {
        this.device = device;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
