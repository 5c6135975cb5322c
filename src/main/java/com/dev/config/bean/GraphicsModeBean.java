/*
 * Maps a camera's picture-mode reply: the DevSetBaseBean envelope, a response string, and a nested
 * ParamsBean whose Type Gson fills through @SerializedName.
 */
package com.dev.config.bean;

import com.google.gson.annotations.SerializedName;

/** A camera's picture mode at night: "Normal" (infrared) or "Color". */
public class GraphicsModeBean extends DevSetBaseBean {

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
         * A string, not an enum, so any value the camera sends is kept as is, and a missing key
         * leaves it null.
         */
        @SerializedName("Type")
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
