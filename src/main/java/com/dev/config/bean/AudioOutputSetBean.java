/*
 * Holds a flat pair of AudioOutputVolume and channel, without the result and params wrapping of
 * the reply beans. Both default to 0, and neither is range-checked.
 */
package com.dev.config.bean;

/**
 * nvr 音量设置
 */
public class AudioOutputSetBean {

    /**
     * AudioOutputVolume : 50
     * channel : 1
     */

    private int AudioOutputVolume;
    private int channel;

    public int getAudioOutputVolume() {
        return AudioOutputVolume;
    }

    public int getChannel() {
        return channel;
    }

    public void setAudioOutputVolume(int AudioOutputVolume) {
        this.AudioOutputVolume = AudioOutputVolume;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

}
