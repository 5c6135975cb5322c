package com.sellalio.camera.activity.enter.login.response;

import java.io.Serializable;

/**
 * The cloud's notice (a service outage, an announcement): title, text and the page it links to
 * (href_type tells how the page opens).
 */
public class Proclamation implements Serializable {
    private String title;
    private String content;
    private String resource_href;
    private int href_type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getResource_href() {
        return resource_href;
    }

    public void setResource_href(String resource_href) {
        this.resource_href = resource_href;
    }

    public int getHref_type() {
        return href_type;
    }

    public void setHref_type(int href_type) {
        this.href_type = href_type;
    }
}
