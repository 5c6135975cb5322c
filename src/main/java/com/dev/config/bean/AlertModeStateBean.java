/*
 * Maps a camera's alert-mode reply onto DevSetBaseBean's envelope plus a response string and a
 * nested ParamsBean of flags and a type number. Gson fills ParamsBean by the capitalised keys in
 * @SerializedName, and every accessor only reads or writes its field, with no checks.
 */
package com.dev.config.bean;

import com.google.gson.annotations.SerializedName;

/** Whether a camera is sounding its alert now, and which lights it forces on. */
public class AlertModeStateBean extends DevSetBaseBean {

    /**
     * Kept as a plain string; nothing here parses or checks it.
     */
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
         * Gson matches these by the annotation strings, not the field names, so a field can be
         * renamed but each string must match the camera's key exactly; a key missing from the
         * reply leaves its field at false or 0.
         */
        @SerializedName("State")
        private boolean state;
        @SerializedName("ManualAlert")
        private boolean manualAlert;
        @SerializedName("ForceLightEnable")
        private boolean forceLightEnable;
        @SerializedName("ForceRedBlueLightEnable")
        private boolean forceRedBlueLightEnable;
        /**
         * A number here, unlike the string Type of GraphicsModeBean; no range is enforced.
         */
        @SerializedName("Type")
        private int type;

        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }

        public boolean isManualAlert() {
            return manualAlert;
        }

        public void setManualAlert(boolean manualAlert) {
            this.manualAlert = manualAlert;
        }

        public boolean isForceLightEnable() {
            return forceLightEnable;
        }

        public void setForceLightEnable(boolean forceLightEnable) {
            this.forceLightEnable = forceLightEnable;
        }

        public boolean isForceRedBlueLightEnable() {
            return forceRedBlueLightEnable;
        }

        public void setForceRedBlueLightEnable(boolean forceRedBlueLightEnable) {
            this.forceRedBlueLightEnable = forceRedBlueLightEnable;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
