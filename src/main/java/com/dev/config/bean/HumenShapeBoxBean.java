/*
 * Maps a camera's reply about boxes round detected people: DevSetBaseBean's envelope, a response
 * string, and a nested ParamsBean with one flag that Gson fills from the HumenShapeBox key. Every
 * member is a plain getter or setter.
 */
package com.dev.config.bean;

import com.google.gson.annotations.SerializedName;

/** Whether a camera draws boxes round the people it detects in its video. */
public class HumenShapeBoxBean extends DevSetBaseBean {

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
         * Stays false when the key is absent.
         */
        @SerializedName("HumenShapeBox")
        private boolean humenShapeBox;

        public boolean isHumenShapeBox() {
            return humenShapeBox;
        }

        public void setHumenShapeBox(boolean humenShapeBox) {
            this.humenShapeBox = humenShapeBox;
        }
    }
}
