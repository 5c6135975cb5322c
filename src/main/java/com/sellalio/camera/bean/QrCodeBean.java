/*
 * Holds six string fields named USR, SSID, KEY, ENC, DM and RC, each null until set. The class
 * only stores them and returns them. It applies no format, length or encoding checks.
 */
package com.sellalio.camera.bean;

public class QrCodeBean {
    private String USR;
    private String SSID;
    private String KEY;
    private String ENC;
    private String DM;
    private String RC;

    public String getDM() {
        return DM;
    }

    public String getENC() {
        return ENC;
    }

    public String getKEY() {
        return KEY;
    }

    public String getRC() {
        return RC;
    }

    public String getSSID() {
        return SSID;
    }

    public String getUSR() {
        return USR;
    }

    public void setDM(String DM) {
        this.DM = DM;
    }

    public void setENC(String ENC) {
        this.ENC = ENC;
    }

    public void setKEY(String KEY) {
        this.KEY = KEY;
    }

    public void setRC(String RC) {
        this.RC = RC;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public void setUSR(String USR) {
        this.USR = USR;
    }
}
