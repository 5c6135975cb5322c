/*
 * A holder with getters only, filled from the answer's JSON by field name. The phone sign-in
 * screen copies the tokens, user id and logout time into AppConfig, and stores the idm, access and
 * refresh values and the user id in the login preferences.
 */
package com.sellalio.camera.activity.enter.login.response;

/** The cloud's answer to a sign-in (by password, by code, one-click): the session it opened. */
public class LoginRegisterResponse extends LoginBaseResponse {

    private String idm_token;
    private String refresh_code;
    private String refresh_id;
    private String access_token;
    private String user_id;
    private String phone;
    /**
     * Read as a long and copied to AppConfig.logoutTime unchanged.
     */
    private long logout_time;

    public String getIdm_token() {
        return idm_token;
    }

    public String getRefresh_code() {
        return refresh_code;
    }

    public String getRefresh_id() {
        return refresh_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getPhone() {
        return phone;
    }

    public long getLogout_time() {
        return logout_time;
    }
}
