/*
 * Carries microphone settings: an enable flag, a volume and a mode level. They sit in a params
 * object on top of DevSetBaseBean.
 */
package com.dev.config.bean;

import java.io.Serializable;

public class MicrophoneBean extends DevSetBaseBean {



    /**
     * params : {"Enable":false,"Volume":0,"Mode":0}
     */

    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Serializable, so these settings can go through Java serialization on their own.
     */
    public static class ParamsBean implements Serializable {
        /**
         * Enable : false
         * Volume : 0
         * Mode : 0
         */

        private boolean Enable;
        /**
         * 0 in the sample; setVolume applies no bounds.
         */
        private int Volume;
        private int Mode;  //0->low, 1->Medium 2->High

        public int getMode() {
            return Mode;
        }

        public int getVolume() {
            return Volume;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEnable(boolean Enable) {
            this.Enable = Enable;
        }

        public void setMode(int Mode) {
            this.Mode = Mode;
        }

        public void setVolume(int Volume) {
            this.Volume = Volume;
        }
    }
}
