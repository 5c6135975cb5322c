/*
 * Maps an NVR's per-channel report: params is a list of ChannelBean, each with its own channel
 * number, result and msg, and a DataBean whose link quality, name and online flag Gson fills by
 * @SerializedName. ChannelBean sets its first three fields, while params and DataBean have getters
 * only.
 */
package com.dev.config.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The cameras an NVR has on its channels, each with the Wi-Fi link quality it reports. */
public class NVRIPCInfoBean extends DevSetBaseBean {

    private List<ChannelBean> params;

    public List<ChannelBean> getParams() {
        return params;
    }

    public static class ChannelBean {
        private int channel;
        /**
         * A per-channel result, apart from the whole reply's result in DevSetBaseBean, so one
         * channel can report failure inside a reply that succeeded.
         */
        private boolean result;
        private String msg;
        private DataBean params;

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public boolean isResult() {
            return result;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public DataBean getParams() {
            return params;
        }

        public static class DataBean {
            /**
             * Stays 0 when the key is absent, which reads the same as a reported 0.
             */
            @SerializedName("LinkQuality")
            private int linkQuality;
            @SerializedName("Name")
            private String name;
            @SerializedName("OnLine")
            private boolean onLine;

            public String getName() {
                return name;
            }

            public boolean isOnLine() {
                return onLine;
            }

            public int getLinkQuality() {
                return linkQuality;
            }
        }
    }
}
