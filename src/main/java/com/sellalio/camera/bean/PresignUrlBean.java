/*
 * Holds a result code, a message and a list of URL entries. Each entry gives a presigned URL
 * string together with an expiration and a file size. Nothing here checks these values or their
 * units.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class PresignUrlBean {

    private int code;
    private String msg;
    /**
     * Null until set; getUrls returns the stored reference itself.
     */
    private List<UrlsBean> urls;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<UrlsBean> getUrls() {
        return urls;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUrls(List<UrlsBean> urls) {
        this.urls = urls;
    }

    public static class UrlsBean {
        /**
         * Both expiration and file_size are ints, so the largest value they can hold is
         * Integer.MAX_VALUE (2,147,483,647). A size beyond that cannot be represented in these
         * fields.
         */
        private int expiration;
        private int file_size;
        private String presignedurl;

        public int getExpiration() {
            return expiration;
        }

        public int getFile_size() {
            return file_size;
        }

        public String getPresignedurl() {
            return presignedurl;
        }

        public void setExpiration(int expiration) {
            this.expiration = expiration;
        }

        public void setFile_size(int file_size) {
            this.file_size = file_size;
        }

        public void setPresignedurl(String presignedurl) {
            this.presignedurl = presignedurl;
        }
    }
}
