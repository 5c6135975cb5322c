package com.sellalio.camera.bean;

import java.io.Serializable;

/**
 * The guard position of a pan-tilt camera: its id and the place it turns to.
 */
public class GarrisonPosDataBean implements Serializable {
    private String id;
    private int coord_x;
    private int coord_y;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCoord_x() {
        return coord_x;
    }

    public void setCoord_x(int coord_x) {
        this.coord_x = coord_x;
    }

    public int getCoord_y() {
        return coord_y;
    }

    public void setCoord_y(int coord_y) {
        this.coord_y = coord_y;
    }
}
