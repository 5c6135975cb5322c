/*
 * Holds a stream request or reply: a params object carrying one Stream code and a result flag.
 */
package com.dev.config.bean;

import com.google.gson.annotations.SerializedName;

public class DevStreamBean {


    /**
     * params : {"Stream":0}
     * result : true
     */

    private Params params;
    /**
     * Boolean wrapper, so it reads null until set.
     */
    private Boolean result;

    public Params getParams() {
        return params;
    }

    public Boolean getResult() {
        return result;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    /**
     * The annotation binds the JSON key "Stream" to the lowercase field. Codes: 0 stop, 1 stop
     * main stream, 2 stop sub stream. A new instance starts at -1, which is none of these.
     */
    public static class Params {
        /**
         * Stream : 0  停止  1 停止主码流  2停止副码流
         */

        @SerializedName("Stream")
        private Integer stream = -1;

        public Integer getStream() {
            return stream;
        }

        public void setStream(Integer stream) {
            this.stream = stream;
        }
    }
}
