/*
 * Holds a multi-channel volume reply: an overall result flag plus a list of ParamsBean entries,
 * each with its own channel, result and a ParamsBase wrapping AudioOutputVolume. Reading the first
 * entry's volume takes getParams().get(0).getParams().getAudioOutputVolume(). Any level in that
 * chain may be null when it was never set.
 */
package com.dev.config.bean;

import java.util.List;

/**
 * 主动告警提示音量
 */
public class AudioOutputNvrBean {
    private boolean result;
    /**
     * Each entry carries its own result flag separate from this overall one, and nothing here
     * combines them.
     */
    private List<ParamsBean> params;

    public boolean isResult() {
        return result;
    }

    public List<ParamsBean> getParams() {
        return params;
    }


    public void setParams(List<ParamsBean> params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public static class ParamsBean {

        /**
         * params : {"AudioOutputVolume":0}
         * result : true
         * channel : 0
         */

        private ParamsBase params;
        private boolean result;
        private int channel;

        public ParamsBase getParams() {
            return params;
        }

        public boolean isResult() {
            return result;
        }

        public int getChannel() {
            return channel;
        }

        public void setParams(ParamsBase params) {
            this.params = params;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        /**
         * Has the same single field as AudioOutputBean.ParamsBean but is a distinct class, so
         * values must be copied field by field between them.
         */
        public static class ParamsBase {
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
}
