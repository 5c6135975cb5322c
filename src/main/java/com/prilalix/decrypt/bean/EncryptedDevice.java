/*
 * LitePal-persisted record tying a device serial number to a password, a long time value, an int
 * mid, a tag id and a user id; extending LitePalSupport gives it LitePal's save, update and query
 * methods.
 */
package com.prilalix.decrypt.bean;

import org.litepal.crud.LitePalSupport;

public class EncryptedDevice extends LitePalSupport {
    private int mid;
    private String password;
    private long time;
    private String deviceSn;
    private int tag_id;
    private String userId;

    public String getDeviceSn() {
        return deviceSn;
    }

    public int getMid() {
        return mid;
    }

    public String getPassword() {
        return password;
    }

    public int getTag_id() {
        return tag_id;
    }

    public long getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Writes only deviceSn, password and mid as JSON-shaped text, e.g. serial A1, password p
        // and mid 3 give {"deviceSn":"A1","password":"p","mid":3 }.
        return "{\"deviceSn\":\"" + deviceSn + '\"' +
                ",\"password\":\"" + password + '\"' +
                ",\"mid\":" + mid +
                " }";
    }
}
