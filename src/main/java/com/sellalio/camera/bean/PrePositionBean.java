/*
 * Describes one saved position for a device: three float coordinates, a focus value, a name and
 * description, an image URL, two ids and a selection flag. It is Serializable without a declared
 * serialVersionUID, so the JVM derives one from the class shape. Two getter/setter pairs read and
 * write the same position_id field.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;

public class PrePositionBean implements Serializable {

    /**
     * The three coordinates start at -1 instead of 0, so a coordinate that was never set reads -1
     * and can be told apart from an assigned 0.
     */
    private float coord_x = -1;
    private float coord_y = -1;
    private float coord_z = -1;
    private String desc;
    private String device_id;
    private String image_url;
    private String name;
    private String position_id;

    /**
     * Stored separately from position_id; the two ids are set and returned independently of each
     * other.
     */
    private String id;
    /**
     * Like the coordinates, focus starts at -1 rather than 0 until it is set.
     */
    private int focus = -1;
    /**
     * Defaults to false; it is written through setChoose and read through isChoose.
     */
    private boolean isChoose;

    public float getCoord_x() {
        return coord_x;
    }

    public float getCoord_y() {
        return coord_y;
    }

    public float getCoord_z() {
        return coord_z;
    }

    public String getDesc() {
        return desc;
    }

    public String getDevice_id() {
        return device_id;
    }

    public int getFocus() {
        return focus;
    }

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getName() {
        return name;
    }

    public String getPosition_id() {
        return position_id;
    }

    /**
     * Returns the same field as getPosition_id, so the two getters always agree.
     */
    public String getPostion_id() {
        return position_id;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setCoord_x(float coord_x) {
        this.coord_x = coord_x;
    }

    public void setCoord_y(float coord_y) {
        this.coord_y = coord_y;
    }

    public void setCoord_z(float coord_z) {
        this.coord_z = coord_z;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    /**
     * Writes the same field as setPosition_id, so whichever of the two setters runs last decides
     * the stored value.
     */
    public void setPostion_id(String position_id) {
        this.position_id = position_id;
    }
}
