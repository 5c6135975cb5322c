package com.dev.config.bean;

import java.io.Serializable;

/**
 * A corner of a detection area or an end of a crossing line, in the camera's 0..8192 coordinates.
 */
public class DetectPointBean implements Serializable {
    private int x;
    private int y;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
