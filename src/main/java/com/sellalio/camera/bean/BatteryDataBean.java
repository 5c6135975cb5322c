/*
 * Holds one battery reading: a device id, an int percent and a charging flag. percent is stored as
 * given, with no clamp to 0 to 100.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;

public class BatteryDataBean implements Serializable {

    private String device_id;
    private int percent;
    private boolean charging;

    public String getDevice_id() {
        return device_id;
    }

    public int getPercent() {
        return percent;
    }

    /**
     * A boolean field gets an is-style getter, so JSON or bean tools read it as charging.
     */
    public boolean isCharging() {
        return charging;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
