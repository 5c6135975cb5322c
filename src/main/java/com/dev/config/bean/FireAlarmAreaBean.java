/*
 * Maps a camera's fire-alarm reply onto DevSetBaseBean's envelope plus a response string and a
 * nested ParamsBean whose single flag Gson fills from the Enable key.
 */
package com.dev.config.bean;

import com.google.gson.annotations.SerializedName;

/** A camera's fire alarm: on or off. */
public class FireAlarmAreaBean extends DevSetBaseBean {

    private String response;
    private ParamsBean params;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {
        /**
         * Stays false when the reply has no Enable key.
         */
        @SerializedName("Enable")
        private boolean enable;

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }
    }
}
