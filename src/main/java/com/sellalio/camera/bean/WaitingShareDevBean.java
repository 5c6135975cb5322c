/*
 * Holds a list of share entries. Each entry pairs a device serial (sn) with a nested
 * DeviceUserBean holding the sharing account's phone and email. Both the list and each nested user
 * are null until set, so reading a contact takes two null checks.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Devices that other accounts shared with this one and that wait to be accepted.
 */
public class WaitingShareDevBean extends BaseBean {
    private List<ShareDevicesBean> share_devices;

    public List<ShareDevicesBean> getShare_devices() {
        return share_devices;
    }

    public void setShare_devices(List<ShareDevicesBean> share_devices) {
        this.share_devices = share_devices;
    }

    /**
     * One waiting device. device_user may be null, so check it before taking the phone or email.
     */
    public static class ShareDevicesBean implements Serializable {
        private String sn;
        private DeviceUserBean device_user;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public DeviceUserBean getDevice_user() {
            return device_user;
        }

        public void setDevice_user(DeviceUserBean device_user) {
            this.device_user = device_user;
        }
    }

    /**
     * The sharing account's contact details. Phone and email are independent, and either may be
     * null because nothing here requires one of them.
     */
    public static class DeviceUserBean implements Serializable {
        private String phone;
        private String email;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
