/*
 * Plain Serializable holder of a quick-call contact; all four fields are strings, null until set,
 * and stored as given with no format check on the phone number.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;

/**
 * A quick-call contact: name, phone number and a note.
 */
public class ContactPersonBean implements Serializable {
    private String id;
    private String linkman;
    private String phone;
    private String desc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
