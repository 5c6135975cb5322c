/*
 * Pairs a package name with an end time held as a long. The class is Serializable but declares no
 * serialVersionUID, so the JVM derives one from the class shape, and any change to its fields
 * changes that derived value.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;

public class PackageBean implements Serializable {
    private long end_time;
    private String package_name;

    public long getEnd_time() {
        return end_time;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }
}
