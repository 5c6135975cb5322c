/*
 * Holds motion detection settings for one channel: an on/off flag and a sensitivity level. This
 * matches the shape of each entry in MotionDetectNvrBean's sample.
 */
package com.dev.config.bean;

public class MotionDetect {
    /**
     * channel : 0
     * MotionDetect : true
     * Sensitivity : 50
     */

    private int channel;
    private boolean MotionDetect;
    private int Sensitivity;  //移动检测灵敏度等级，取值范围为{0,..,100}, 值越小灵敏度越低

    public int getChannel() {
        return channel;
    }

    public int getSensitivity() {
        return Sensitivity;
    }

    public boolean isMotionDetect() {
        return MotionDetect;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setMotionDetect(boolean MotionDetect) {
        this.MotionDetect = MotionDetect;
    }

    /**
     * Stores the value unchecked, so values outside 0 to 100 pass through.
     */
    public void setSensitivity(int Sensitivity) {
        this.Sensitivity = Sensitivity;
    }
}
