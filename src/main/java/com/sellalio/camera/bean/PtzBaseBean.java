/*
 * Holds a position, a boolean result and two integers, state and value. The position is a nested
 * Serializable holder of x, y and zoom. Both classes declare fixed serialVersionUIDs, so instances
 * serialized earlier stay readable only while those constants are left unchanged.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;

public class PtzBaseBean implements Serializable {
    private static final long serialVersionUID = -6787824834284094981L;

    /**
     * Null until set. The nested position class is Serializable too, which Java serialization of
     * the outer object needs whenever position is non-null.
     */
    private PositionBean position;
    private boolean result;
    private int state;
    private int value;

    public PositionBean getPosition() {
        return position;
    }

    public int getState() {
        return state;
    }

    public int getValue() {
        return value;
    }

    public boolean isResult() {
        return result;
    }

    public void setPosition(PositionBean position) {
        this.position = position;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Static nested, so a position can be built and serialized without an outer PtzBaseBean. Zoom
     * defaults to 0 until set.
     */
    public static class PositionBean implements Serializable {
        private static final long serialVersionUID = 4538764427768249629L;

        private Float x;
        private Float y;
        private int zoom;

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public int getZoom() {
            return zoom;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }

        public void setZoom(int zoom) {
            this.zoom = zoom;
        }
    }
}
