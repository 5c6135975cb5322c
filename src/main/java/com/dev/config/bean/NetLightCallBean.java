/*
 * Holds a network light switch reply: params with one NetLight flag and a result flag.
 */
package com.dev.config.bean;

public class NetLightCallBean {
    /**
     * params : {"NetLight":true}
     * result : true
     */

    private ParamsBean params;
    /**
     * Result of the call, true in the sample; false for a new instance.
     */
    private boolean result;

    public ParamsBean getParams() {
        return params;
    }

    public boolean isResult() {
        return result;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Holds one flag, false until set.
     */
    public static class ParamsBean {
        /**
         * NetLight : true
         */

        /**
         * true	开启网络灯
         false	关闭网络灯
         */
        private boolean NetLight;

        public boolean isNetLight() {
            return NetLight;
        }

        public void setNetLight(boolean NetLight) {
            this.NetLight = NetLight;
        }
    }
}
