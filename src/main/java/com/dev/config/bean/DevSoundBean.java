package com.dev.config.bean;

import com.google.gson.annotations.SerializedName;

/** A camera's sound settings: silent mode (no voice prompts) and the voice it gives when it goes offline. */
public class DevSoundBean extends DevSetBaseBean {

    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean {
        @SerializedName("SilentMode")
        private boolean silentMode;
        @SerializedName("VoiceEnable")
        private boolean voiceEnable;

        public boolean isSilentMode() {
            return silentMode;
        }

        public boolean isVoiceEnable() {
            return voiceEnable;
        }
    }
}
