package com.sellalio.camera.bean;

import java.io.Serializable;

/**
 * A corner of an area or an end of a line drawn over the video, in view pixels: its place, its
 * number in the figure (position) and whether it is the one being dragged (current).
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
