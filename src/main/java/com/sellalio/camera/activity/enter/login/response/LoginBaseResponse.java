package com.sellalio.camera.activity.enter.login.response;

/** The cloud's answer to a sign-in call: its code (2000 is success) and message. */
public class LoginBaseResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
