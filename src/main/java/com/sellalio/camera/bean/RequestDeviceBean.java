/*
 * Pairs a serial string with a channel number for one device request. Both values are given at
 * construction and can be replaced later through the setters.
 */
package com.sellalio.camera.bean;

public class RequestDeviceBean {
    private String sn;
    private int channelNo;

    /**
     * This is the only constructor, so no instance exists without both arguments. sn is not
     * checked and may be null.
     */
    public RequestDeviceBean(String sn, int channelNo) {
        this.sn = sn;
        this.channelNo = channelNo;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public String getSn() {
        return sn;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
