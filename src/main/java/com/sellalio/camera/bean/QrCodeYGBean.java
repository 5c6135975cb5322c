/*
 * Holds four strings, key, ssid, Wifi and userID, each null until set; the class only stores them
 * and returns them.
 */
package com.sellalio.camera.bean;

public class QrCodeYGBean {

    private String key;
    private String ssid;
    private String Wifi;
    private String userID;

    public String getKey() {
        return key;
    }

    public String getSsid() {
        return ssid;
    }

    public String getUserID() {
        return userID;
    }

    public String getWifi() {
        return Wifi;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Assigns without "this.", which works only because the parameter is lowercase wifi and the
     * field is capitalized Wifi. Renaming either one to match the other would turn this line into
     * a self-assignment that leaves the field unset.
     */
    public void setWifi(String wifi) {
        Wifi = wifi;
    }
}
