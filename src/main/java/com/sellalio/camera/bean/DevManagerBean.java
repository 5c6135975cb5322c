/*
 * Groups a list of DevicesBean under one integer devType in a Serializable holder with plain
 * accessors. Nothing here gives devType values a meaning or checks them.
 */
package com.sellalio.camera.bean;

import com.sellalio.camera.base.DevicesBean;

import java.io.Serializable;
import java.util.List;

public class DevManagerBean implements Serializable {

    private static final long serialVersionUID = 923402439095870928L;
    private int devType;
    /**
     * The list starts as null. Nothing in this class creates it.
     */
    private List<DevicesBean> devices;

    public int getDevType() {
        return devType;
    }

    public List<DevicesBean> getDevices() {
        return devices;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public void setDevices(List<DevicesBean> devices) {
        this.devices = devices;
    }
}
