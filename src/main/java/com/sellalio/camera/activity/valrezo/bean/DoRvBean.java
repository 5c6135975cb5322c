/*
 * Holds a title, content text and an integer type through plain getters and setters with no
 * validation. Unlike ActionsBean, it does not implement Serializable.
 */
package com.sellalio.camera.activity.valrezo.bean;

public class DoRvBean {
    private String content;
    private String titile;
    private int type;

    public String getContent() {
        return content;
    }

    public String getTitile() {
        return titile;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public void setType(int type) {
        this.type = type;
    }
}
