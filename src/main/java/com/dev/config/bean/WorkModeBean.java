/*
 * Maps a battery camera's work-mode reply: the DevSetBaseBean envelope, a response string, and a
 * nested ParamsBean whose WorkMode number Gson fills by @SerializedName.
 */
package com.dev.config.bean;

import com.google.gson.annotations.SerializedName;

/** A battery camera's low-power work mode (0 low power, 1 normal, 3 micropower). */
public class WorkModeBean extends DevSetBaseBean {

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
         * A bare int with no check, so any value the camera sends passes through unchanged; a
         * missing key reads as 0.
         */
        @SerializedName("WorkMode")
        private int workMode;

        public int getWorkMode() {
            return workMode;
        }

        public void setWorkMode(int workMode) {
            this.workMode = workMode;
        }
    }
}
