/*
 * Serializable holder for a push message's url, title, content and status, exposed only through
 * plain getters and setters. status starts at -1 instead of null, so a new instance reports -1
 * until setStatus is called.
 */
package push;

import java.io.Serializable;

public class PushMessageData implements Serializable {
    private String url;
    private Integer status = -1;
    private String title;
    private String content;

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getContent() {
        return this.content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
