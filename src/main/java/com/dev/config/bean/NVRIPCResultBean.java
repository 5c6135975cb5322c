/*
 * Holds the outcome of a multi-channel operation: an overall result, an error string, and one
 * entry per channel, each with its own channel number and result flag.
 */
package com.dev.config.bean;

import java.util.List;

public class NVRIPCResultBean {


    /**
     * params : [{"channel":0,"result":true},{"channel":1,"result":true},{"channel":2,"result":true},{"channel":3,"result":true}]
     * result : true
     * error : null
     */

    private boolean result;
    private String error;
    /**
     * The sample has four entries, channels 0 to 3, all true. Each entry's flag is stored apart
     * from the overall result.
     */
    private List<ParamsBean> params;

    public String getError() {
        return error;
    }

    public List<ParamsBean> getParams() {
        return params;
    }

    public boolean isResult() {
        return result;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setParams(List<ParamsBean> params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Pairs a channel number with that channel's own result flag.
     */
    public static class ParamsBean {
        /**
         * channel : 0
         * result : true
         */

        private int channel;
        private boolean result;

        public int getChannel() {
            return channel;
        }

        public boolean isResult() {
            return result;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setResult(boolean result) {
            this.result = result;
        }
    }
}
