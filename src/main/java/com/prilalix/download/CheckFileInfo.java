/*
 * Plain data holder for one download check: the source URL, the DownloadInfo it refers to, and
 * flags for whether the file exists and whether its download finished. Callers set every field;
 * none is computed here.
 */
package com.prilalix.download;

public class CheckFileInfo {
    private  String url;//网络下载地址
    private DownloadInfo downloadInfo;  //下载原始信息对象
    private  boolean fileCompleted; //文件是否下载完成
    private boolean fileExist;  //文件是否存在

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }
    public String getUrl() {
        return url;
    }


    public boolean isFileCompleted() {
        return fileCompleted;
    }

    public boolean isFileExist() {
        return fileExist;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public void setFileCompleted(boolean fileCompleted) {
        this.fileCompleted = fileCompleted;
    }

    public void setFileExist(boolean fileExist) {
        this.fileExist = fileExist;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
