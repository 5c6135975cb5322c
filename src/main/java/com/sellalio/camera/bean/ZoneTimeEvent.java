/*
 * Pairs an int index with a zoneTime string, stored as given through setters. Nothing parses the
 * string or checks the index.
 */
package com.sellalio.camera.bean;

public class ZoneTimeEvent {
    private int index;
    private String zoneTime;

    public int getIndex() {
        return index;
    }

    public String getZoneTime() {
        return zoneTime;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setZoneTime(String zoneTime) {
        this.zoneTime = zoneTime;
    }
}
