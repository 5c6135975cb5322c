/*
 * Holds a list of url entries, each a presigned address string with a file size. The list stays
 * null until set.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Signed download addresses of an alarm's video pieces.
 */
public class PresignedVedioBean extends BaseBean {
    private List<UrlsBean> urls;

    public List<UrlsBean> getUrls() {
        return urls;
    }

    public void setUrls(List<UrlsBean> urls) {
        this.urls = urls;
    }

    public static class UrlsBean implements Serializable {
        private String presignedurl;
        /**
         * An int that reads 0 when never set. Nothing here checks it against the file the address
         * points to.
         */
        private int file_size;

        public String getPresignedurl() {
            return presignedurl;
        }

        public void setPresignedurl(String presignedurl) {
            this.presignedurl = presignedurl;
        }

        public int getFile_size() {
            return file_size;
        }

        public void setFile_size(int file_size) {
            this.file_size = file_size;
        }
    }
}
