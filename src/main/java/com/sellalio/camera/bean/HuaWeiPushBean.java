/*
 * Plain holder for two strings, deviceSn and deviceType, each read and written only through its
 * own getter and setter, with no checks on either value.
 */
package com.sellalio.camera.bean;

public class HuaWeiPushBean {
    private String deviceSn;
    private String deviceType;

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

}
