/*
 * Pairs an overall result flag with a list of DevSetBaseBean entries. getParams returns the stored
 * list itself, not a copy.
 */
package com.dev.config.bean;

import java.util.List;

public class DevSetMoreBaseBean {

    private List<DevSetBaseBean> params;
    private boolean result;

    public List<DevSetBaseBean> getParams() {
        return params;
    }

    public boolean isResult() {
        return result;
    }

    public void setParams(List<DevSetBaseBean> params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

}
