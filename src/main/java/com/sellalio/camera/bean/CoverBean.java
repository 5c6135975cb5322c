/*
 * Carries a device cover-image reply: status code, message, result flag, the device serial number,
 * one image URL and a list of per-channel image URLs. It only stores values; choosing between
 * imgUrl and an imgUrls entry is left to the caller.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class CoverBean {


    /**
     * code : 0
     * deviceSn : 000000000
     * imgUrls : [{"channel":0,"url":"https://images.example/cidimages/000000000/000000000_0.png?sign=<signature>"}]
     * imgUrl : https://images.example/cidimages/000000000/000000000_0.png?sign=<signature>
     * msg : http://images.example/camouflage/images/camouflageImage_1033_2.jpeg?Signature=<signature>
     * result : true
     */

    private int code;
    private String deviceSn;
    private String imgUrl;
    private String msg;
    /**
     * result reads false both when the reply says false and when it was never set.
     */
    private boolean result;
    /**
     * Null until set; nothing here checks that channels are unique or that imgUrl matches any
     * entry.
     */
    private List<ImgUrlsBean> imgUrls;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public List<ImgUrlsBean> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<ImgUrlsBean> imgUrls) {
        this.imgUrls = imgUrls;
    }

    /**
     * Pairs a channel number with its URL; finding a channel means matching getChannel(), since
     * list position is not tied to channel here.
     */
    public static class ImgUrlsBean {
        /**
         * channel : 0
         * url : https://images.example/cidimages/000000000/000000000_0.png?sign=<signature>
         */

        private int channel;
        private String url;

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
