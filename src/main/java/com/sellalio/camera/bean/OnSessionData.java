/*
 * Holds a message made of a method string and a nested block of three integer parameters: Channel,
 * Code and ControlType. Callers fill it through the setters and read it back through the getters.
 * Nothing here checks or interprets the values.
 */
package com.sellalio.camera.bean;

public class OnSessionData {
    private String method;
    private ParamsBean params;

    public String getMethod() {
        return method;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Static nested, so a parameter block can be built without an outer instance. All three int
     * fields default to 0, so a block that was never filled reads 0 for each.
     */
    public static class ParamsBean {
        private int Channel;
        private int Code;
        private int ControlType;

        public int getChannel() {
            return Channel;
        }

        public int getCode() {
            return Code;
        }

        public int getControlType() {
            return ControlType;
        }

        public void setChannel(int Channel) {
            this.Channel = Channel;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }

        public void setControlType(int ControlType) {
            this.ControlType = ControlType;
        }
    }
}
