/*
 * Holds one face detection reply: a status code, a message, a channel, a result flag and a
 * FaceBean params object that repeats the channel next to the FaceDetection flag.
 * FaceDetectNvrBean collects a list of these.
 */
package com.dev.config.bean;

public class FaceDetectBean {


    /**
     * code : 0
     * msg : null
     * channel : 0
     * result : false
     * params : {"channel":0,"FaceDetection":true}
     */

    private int code;
    /**
     * Null in the sample reply.
     */
    private String msg;
    private int channel;
    private boolean result;
    /**
     * Stays null until set; its channel and this class's channel are separate fields.
     */
    private FaceBean params;

    public int getChannel() {
        return channel;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public FaceBean getParams() {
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

    public void setParams(FaceBean params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
