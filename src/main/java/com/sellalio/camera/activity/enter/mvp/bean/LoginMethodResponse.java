package com.sellalio.camera.activity.enter.mvp.bean;

import com.sellalio.camera.bean.BaseBean;

/**
 * The cloud's answer with the sign-in methods of a region (ApiService.getLoginMethod): in data, sms
 * is 0 when the region offers sign-in by SMS code, code is 0 when sign-up takes a verification code,
 * and method is the region's sign-in page (0 overseas, 2 phone, -1 unknown).
 */
public class LoginMethodResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int sms = -1;
        private int code = -1;
        private int method = -1;

        public int getSms() {
            return sms;
        }

        public int getCode() {
            return code;
        }

        public int getMethod() {
            return method;
        }
    }
}
