package com.dev.config.bean;

import java.io.Serializable;

/**
 * A camera's memory card state as its SDK reports it (GetTFSimpleState): State is "Normal",
 * "NoCard", "Formatting", ...
 */
public class TFStateBean extends DevSetBaseBean {
    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean implements Serializable {
        private String State;

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }
    }
}
