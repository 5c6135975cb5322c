/*
 * Holds one local image path in a public field that the getter and setter also expose.
 */
package com.sellalio.camera.bean;

public class CoverImageBean {

    public String local_url;

    public String getLocal_url() {
        return local_url;
    }

    public void setLocal_url(String local_url) {
        this.local_url = local_url;
    }
}
