package com.sellalio.camera.bean;

import java.io.Serializable;

/**
 * A point of an area or line drawn on a camera picture, in view pixels: its place, its number
 * (position) in the outline, and whether it is the one picked for moving or deleting.
 */
public class PointBean implements Serializable {
    public float x;
    public float y;
    private int position;
    private boolean current;

    public PointBean() {
    }

    public PointBean(float x, float y, int position) {
        this.x = x;
        this.y = y;
        this.position = position;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }
}
