/*
 * Wraps a single ParseQrUrlBean payload on top of BaseBean; data stays null until setData is
 * called.
 */
package com.sellalio.camera.bean;

public class Parse2SnBean extends BaseBean {

    private ParseQrUrlBean data;

    public ParseQrUrlBean getData() {
        return data;
    }

    public void setData(ParseQrUrlBean data) {
        this.data = data;
    }

}
