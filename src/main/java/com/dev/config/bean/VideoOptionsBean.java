/*
 * Video input options reply for one channel: channel number, status code, message, result flag and
 * a SetVideoInOptBean params object from the camera package.
 */
package com.dev.config.bean;

import com.sellalio.camera.bean.SetVideoInOptBean;

public class VideoOptionsBean {

    /**
     * Tells which channel these options belong to; VideoOptionsNvrBean collects these beans in a
     * list.
     */
    private int channel;
    private int code;
    private String msg;
    private SetVideoInOptBean params;
    private boolean result;

    public int getChannel() {
        return channel;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public SetVideoInOptBean getParams() {
        return params;
    }

    public boolean isResult() {
        return result;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setParams(SetVideoInOptBean params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
