/*
 * Serializable holder that carries a title and a URL to load, plus an int default image; the
 * constructor sets only title and URL, and every field can be changed later through its setter.
 */
package com.sellalio.camera.activity.h5.bean;

import java.io.Serializable;

public class LoadH5UrlBean implements Serializable {
    private static final long serialVersionUID =  6599389510901077511L;
    private String title;   //标题名称      标题名称
    private String loadUrl;
    /**
     * Left at 0 by the constructor until setDefaultImage is called.
     */
    private int defaultImage;   // 加载默认图片

    public LoadH5UrlBean(String title, String loadUrl) {
        this.title = title;
        this.loadUrl = loadUrl;
    }


    public int getDefaultImage() {
        return defaultImage;
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Any int is stored as given; nothing is checked here.
     */
    public void setDefaultImage(int defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
