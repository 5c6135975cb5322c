package com.sellalio.camera.bean;

/**
 * Response holder for an int code and a string Vcode, each bound by field name.
 */
public class EmailCodeBean {

    private String Vcode;
    private int code;

    public String getVcode() {
        return Vcode;
    }

    public void setVcode(String Vcode) {
        this.Vcode = Vcode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
