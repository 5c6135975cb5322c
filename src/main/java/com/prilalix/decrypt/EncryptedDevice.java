/*
 * Holds one stored device password, with a user id, device serial, time, tag id and mid. Extending
 * LitePalSupport lets LitePal save and load instances as table rows, with these fields as columns.
 */
package com.prilalix.decrypt;

import org.litepal.crud.LitePalSupport;

public class EncryptedDevice extends LitePalSupport {

    private int mid;
    private String userId;
    private String deviceSn;
    private long time;
    private int tag_id;
    private String password;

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
        // Builds a JSON-shaped string from only deviceSn, password and mid. Values are not
        // escaped, and a null field prints as null inside quotes.
        return "{" +
                "\"deviceSn\":\"" + deviceSn + '\"' +
                ",\"password\":\"" + password + '\"' +
                ",\"mid\":" + mid +
                " }";
    }
}
