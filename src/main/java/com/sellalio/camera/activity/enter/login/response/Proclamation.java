package com.sellalio.camera.activity.enter.login.response;

/** A notice that the cloud posts while its service is down or being updated. */
public class Proclamation {

    private String content;

    public String getContent() {
        return content;
    }
}
