/*
 * Carries one action entry: device identifiers, a data point, an integer type, and a value with
 * its display name, all held through plain getters and setters with no checks. EditDoAdapter reads
 * type, dev_name and value_name from it to fill a list row. It implements Serializable, and every
 * field is a String or an int, so an instance can be written through Java object serialization.
 */
package com.sellalio.camera.activity.valrezo.bean;

import java.io.Serializable;

public class ActionsBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps already serialized instances readable after recompiling, as
     * long as the field layout stays compatible. Changing this number makes older serialized data
     * fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -165457683855529921L;
    private String desc;
    private String dev_name;
    private String device_id;
    private String device_sn;
    /**
     * The int fields default to 0 and the String fields to null until a setter runs, so an unset
     * point_id reads the same as a real 0.
     */
    private int device_type;
    private int point_id;
    private String point_name;
    private int point_type;
    private String product_id;
    private int type;
    private String value;
    private String value_name;

    public String getDesc() {
        return desc;
    }

    public String getDev_name() {
        return dev_name;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_sn() {
        return device_sn;
    }

    public int getDevice_type() {
        return device_type;
    }

    public int getPoint_id() {
        return point_id;
    }

    public String getPoint_name() {
        return point_name;
    }

    public int getPoint_type() {
        return point_type;
    }

    public String getProduct_id() {
        return product_id;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getValue_name() {
        return value_name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDev_name(String dev_name) {
        this.dev_name = dev_name;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_sn(String device_sn) {
        this.device_sn = device_sn;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public void setPoint_id(int point_id) {
        this.point_id = point_id;
    }

    public void setPoint_name(String point_name) {
        this.point_name = point_name;
    }

    public void setPoint_type(int point_type) {
        this.point_type = point_type;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValue_name(String value_name) {
        this.value_name = value_name;
    }
}
