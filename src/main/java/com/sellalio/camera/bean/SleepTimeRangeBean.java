/*
 * Holds a sleep period as a start string, bsleeptime, and an end string, esleeptime. Neither the
 * format of either string nor their order is checked.
 */
package com.sellalio.camera.bean;

public class SleepTimeRangeBean {
    private String bsleeptime;
    private String esleeptime;

    public String getBsleeptime() {
        return bsleeptime;
    }

    public String getEsleeptime() {
        return esleeptime;
    }

    public void setBsleeptime(String bsleeptime) {
        this.bsleeptime = bsleeptime;
    }

    public void setEsleeptime(String esleeptime) {
        this.esleeptime = esleeptime;
    }
}
