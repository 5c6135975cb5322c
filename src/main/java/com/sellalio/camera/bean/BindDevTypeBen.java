/*
 * Describes one selectable device kind by an int icon value, an int type and a display name.
 * Nothing links the three values together.
 */
package com.sellalio.camera.bean;

public class BindDevTypeBen {

    private int devIcon; //图标
    private int devType; //类型
    private String devName; //名称

    public int getDevIcon() {
        return devIcon;
    }

    public int getDevType() {
        return devType;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevIcon(int devIcon) {
        this.devIcon = devIcon;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }
}
