/*
 * Wraps one PrePositionBean as its data on top of BaseBean; data stays null until set.
 */
package com.sellalio.camera.bean;

public class PrePositionSaveBean extends BaseBean {
    private PrePositionBean data;

    public PrePositionBean getData() {
        return data;
    }

    public void setData(PrePositionBean data) {
        this.data = data;
    }
}
