/*
 * Carries one condition entry: a comparison string, device and data point identifiers, an hour
 * offset, a list of repeat values, an integer type, and a value with its display name.
 * EditIfAdapter reads type, dev_name and value_name from it to fill a row. Three fields are boxed
 * Integers behind int getters and setters, so their setters must run before those getters are
 * called.
 */
package com.sellalio.camera.activity.valrezo.bean;

import java.io.Serializable;
import java.util.List;

public class ConditionsBean implements Serializable {
    private static final long serialVersionUID = -6614909107207996109L;
    private String comparison;
    private String desc;
    private String dev_name;
    private String device_id;
    private String device_sn;
    /**
     * device_type, point_id and point_type are Integer and start as null. Their getters unbox to
     * int, so calling getDevice_type, getPoint_id or getPoint_type before the matching setter
     * throws NullPointerException. The int fields hour_offset and type simply read 0.
     */
    private Integer device_type;
    private int hour_offset;
    private Integer point_id;
    private String point_name;
    private Integer point_type;
    private String product_id;
    /**
     * setRepeat stores the caller's list itself, not a copy, so later changes to that list show
     * through getRepeat. Serializing this bean succeeds only if the list's own implementation is
     * Serializable.
     */
    private List<Integer> repeat;
    private int type;
    private String value;
    private String value_name;

    public String getComparison() {
        return comparison;
    }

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

    public int getHour_offset() {
        return hour_offset;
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

    public List<Integer> getRepeat() {
        return repeat;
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

    public void setComparison(String comparison) {
        this.comparison = comparison;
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

    public void setHour_offset(int hour_offset) {
        this.hour_offset = hour_offset;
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

    public void setRepeat(List<Integer> repeat) {
        this.repeat = repeat;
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
