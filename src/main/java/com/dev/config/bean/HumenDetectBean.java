/*
 * Read-only mapping of a camera's people-detection reply: Gson fills the nested ParamsBean by its
 * @SerializedName keys, and every member has a getter only.
 */
package com.dev.config.bean;

import com.google.gson.annotations.SerializedName;

/** Whether a camera detects people, and how keenly. */
public class HumenDetectBean extends DevSetBaseBean {

    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean {
        @SerializedName("HumenShapeDetect")
        private boolean humenShapeDetect;
        /**
         * Taken as sent; no range is enforced here.
         */
        @SerializedName("Sensitivity")
        private int sensitivity;

        public boolean isHumenShapeDetect() {
            return humenShapeDetect;
        }

        public int getSensitivity() {
            return sensitivity;
        }
    }
}
