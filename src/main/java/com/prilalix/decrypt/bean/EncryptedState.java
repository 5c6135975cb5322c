/*
 * LitePal-persisted record of an encryption state per device and user: a boolean last_state and an
 * int last_encrypted beside the device serial and user id. Only field access lives here; storage
 * comes from LitePalSupport.
 */
package com.prilalix.decrypt.bean;

import org.litepal.crud.LitePalSupport;

public class EncryptedState extends LitePalSupport {
    private String deviceSn;
    private boolean last_state;
    private int last_encrypted;
    private String userId;

    public String getDeviceSn() {
        return deviceSn;
    }

    public int getLast_encrypted() {
        return last_encrypted;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLast_state() {
        return last_state;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setLast_encrypted(int last_encrypted) {
        this.last_encrypted = last_encrypted;
    }

    public void setLast_state(boolean last_state) {
        this.last_state = last_state;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
