package com.sellalio.camera.bean;

/**
 * Whether a device is online now (state 1).
 */
public class DevIsOnlineBean extends BaseBean {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
