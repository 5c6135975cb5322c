package com.sellalio.camera.activity.homepage.livetab.bean;

/**
 * One tab of the live screen's scrolling tab bar: its type (1 pan and tilt, 2 live, 3 light,
 * 4 storage, 5 time video, 6 alarms, 7 more, 8 edit) and whether it is the chosen one.
 */
public class LiveTabData {
    private int type;
    private boolean selected;

    public LiveTabData(int type, boolean selected) {
        this.type = type;
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
