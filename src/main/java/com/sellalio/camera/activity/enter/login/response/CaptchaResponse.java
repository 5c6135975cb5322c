package com.sellalio.camera.activity.enter.login.response;

/** The cloud's captcha settings: the app key the captcha dialog is opened with. */
public class CaptchaResponse extends LoginBaseResponse {

    private OauthBean oauth;

    public OauthBean getOauth() {
        return oauth;
    }

    public static class OauthBean {
        private String app_key;

        public String getApp_key() {
            return app_key;
        }
    }
}
