package com.sellalio.camera.bean;

/**
 * The reply to binding a device (by serial, share invitation or share code): the device's id.
 */
public class InviteBindUserBean extends BaseBean {
    private String device_id;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
}
