/*
 * Holds video input options for one channel: mirror and flip flags, a flip direction, a day/night
 * colour mode, a video mode and a frame rate. All are plain values with getters and setters and no
 * range checks.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;

public class SetVideoInOptBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization treating this class as the same version
     * after compatible field changes. Changing this number makes instances serialized earlier fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2319183671231153972L;

    private int channel;
    private boolean Mirror;
    private boolean Flip;
    /**
     * Kept separately from Flip; nothing ties FlipDirect to the Flip flag.
     */
    private int FlipDirect;
    private int DayNightColor;
    private int VideoMode;
    /**
     * Plain int; 0 when unset, and no bounds are checked.
     */
    private int Fps;

    public int getChannel() {
        return channel;
    }

    public int getDayNightColor() {
        return DayNightColor;
    }

    public int getFlipDirect() {
        return FlipDirect;
    }

    public int getFps() {
        return Fps;
    }

    public int getVideoMode() {
        return VideoMode;
    }

    public boolean isFlip() {
        return Flip;
    }

    public boolean isMirror() {
        return Mirror;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDayNightColor(int dayNightColor) {
        DayNightColor = dayNightColor;
    }

    public void setFlip(boolean flip) {
        Flip = flip;
    }

    public void setFlipDirect(int flipDirect) {
        FlipDirect = flipDirect;
    }

    public void setFps(int fps) {
        Fps = fps;
    }

    public void setMirror(boolean mirror) {
        Mirror = mirror;
    }

    public void setVideoMode(int videoMode) {
        VideoMode = videoMode;
    }
}
