/*
 * Maps a camera's backlight-compensation reply: the DevSetBaseBean envelope, a response string,
 * and a nested ParamsBean whose switch and level Gson fills by their @SerializedName keys. Every
 * field also has a setter, so a caller can build or change one.
 */
package com.dev.config.bean;

import com.google.gson.annotations.SerializedName;

/** A camera's backlight compensation: on or off, and its sensitivity. */
public class LightCompensationBean extends DevSetBaseBean {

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
        @SerializedName("LightEnable")
        private boolean lightEnable;
        /**
         * An int taken as sent; neither its range nor its use while LightEnable is false is
         * checked here.
         */
        @SerializedName("LightSensitive")
        private int lightSensitive;

        public boolean isLightEnable() {
            return lightEnable;
        }

        public void setLightEnable(boolean lightEnable) {
            this.lightEnable = lightEnable;
        }

        public int getLightSensitive() {
            return lightSensitive;
        }

        public void setLightSensitive(int lightSensitive) {
            this.lightSensitive = lightSensitive;
        }
    }
}
