/*
 * Holds one channel's alert volume reply: a result flag, a channel number and a ParamsBean
 * wrapping AudioOutputVolume. AudioOutputNvrBean repeats this shape per channel with its own
 * nested classes, so the two are not interchangeable types.
 */
package com.dev.config.bean;

/**
 * 主动告警提示音量
 */
public class AudioOutputBean {
    private boolean result;
    private int channel;
    private ParamsBean params;

    public boolean isResult() {
        return result;
    }
    public int getChannel() {
        return channel;
    }
    public ParamsBean getParams() {
        return params;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }


    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * No range is enforced on the volume, so any int is stored and returned as given.
     */
    public static class ParamsBean {
        /**
         * AudioOutputVolume : 0
         */

        private int AudioOutputVolume;

        public int getAudioOutputVolume() {
            return AudioOutputVolume;
        }

        public void setAudioOutputVolume(int AudioOutputVolume) {
            this.AudioOutputVolume = AudioOutputVolume;
        }
    }
}
