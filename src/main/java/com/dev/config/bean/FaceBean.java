/*
 * Pairs a channel number with a face detection flag; FaceDetectBean uses it as its params object.
 */
package com.dev.config.bean;

public class FaceBean {
    /**
     * channel : 0
     * FaceDetection : true
     */

    private int channel;
    /**
     * Named with the capitalised key from the sample.
     */
    private boolean FaceDetection;

    public int getChannel() {
        return channel;
    }

    public boolean isFaceDetection() {
        return FaceDetection;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setFaceDetection(boolean FaceDetection) {
        this.FaceDetection = FaceDetection;
    }
}
