/*
 * Wraps a work mode reply: a response string and a SetWorkModeBean params object with channel,
 * sensitivity, recording and week plan settings.
 */
package com.dev.config.bean;

public class MHWorkModeBean extends DevSetBaseBean {

    private String response;
    private SetWorkModeBean params;

    public SetWorkModeBean getParams() {
        return params;
    }

    public String getResponse() {
        return response;
    }

    public void setParams(SetWorkModeBean params) {
        this.params = params;
    }

    public void setResponse(String response) {
        this.response = response;
    }


}
