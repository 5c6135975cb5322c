package com.prilalix.download;

import java.io.Serializable;

/**
 * One download: its address, how many bytes it has and how many are saved, and the file it is
 * saved to (name, folder and full path).
 */
public class DownloadInfo implements Serializable {
    private final String url;
    private long total;
    private long progress;
    private String fileName;
    private String loaclPath;
    private String loaclUrl;

    public DownloadInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLoaclPath() {
        return loaclPath;
    }

    public void setLoaclPath(String loaclPath) {
        this.loaclPath = loaclPath;
    }

    public String getLoaclUrl() {
        return loaclUrl;
    }

    public void setLoaclUrl(String loaclUrl) {
        this.loaclUrl = loaclUrl;
    }
}
