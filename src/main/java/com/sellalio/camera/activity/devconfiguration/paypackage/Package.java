package com.sellalio.camera.activity.devconfiguration.paypackage;

import java.io.Serializable;

/**
 * A service package of a device in the cloud's package list (TimingPackageBean.package_list): its
 * name, charge type (2 free), state (1 expired, 2 in force, 3 pending) and capacity in seconds.
 */
public class Package implements Serializable {
    private String package_name;
    private int charge_type;
    private int state;
    private int capacity;

    public String getPackage_name() {
        return package_name;
    }

    public int getCharge_type() {
        return charge_type;
    }

    public int getState() {
        return state;
    }

    public int getCapacity() {
        return capacity;
    }
}
