/*
 * Maps the memory-card state reply as a list of ParamsBean, one per card, each with its name,
 * state and byte counts, beside the DevSetBaseBean envelope. The fields keep their capitalised
 * names, carry no annotation, and each accessor only reads or writes its field.
 */
package com.dev.config.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The state of each memory card of a camera (GetTFState).
 */
public class TFStateConfigBean extends DevSetBaseBean {
    private List<ParamsBean> params;

    public List<ParamsBean> getParams() {
        return params;
    }

    public void setParams(List<ParamsBean> params) {
        this.params = params;
    }

    public static class ParamsBean implements Serializable {
        private String Name;
        private String State;
        /**
         * Long, since a card's size can pass Integer.MAX_VALUE (2147483647 bytes); e.g.
         * 32000000000 bytes would overflow an int.
         */
        private long TotalBytes;
        private long UsedBytes;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public long getTotalBytes() {
            return TotalBytes;
        }

        public void setTotalBytes(long TotalBytes) {
            this.TotalBytes = TotalBytes;
        }

        public long getUsedBytes() {
            return UsedBytes;
        }

        public void setUsedBytes(long UsedBytes) {
            this.UsedBytes = UsedBytes;
        }
    }
}
