/*
 * Holds a login-refresh reply: a code and message, a user id, access, refresh and idm tokens, and
 * a logout time. It does not extend BaseBean and carries its own code and msg fields.
 */
package com.sellalio.camera.bean;

public class AutoRefreshBean {

    /**
     * Defaults to 0 until set; no code values are checked here.
     */
    private int code;
    private String msg;
    private String user_id;
    private String access_token;
    private String refresh_id;
    private String refresh_code;
    /**
     * A long, so millisecond-sized values fit without overflow.
     */
    private long logout_time;
    private String idm_token;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_id() {
        return refresh_id;
    }

    public String getRefresh_code() {
        return refresh_code;
    }

    public long getLogout_time() {
        return logout_time;
    }

    public String getIdm_token() {
        return idm_token;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setRefresh_id(String refresh_id) {
        this.refresh_id = refresh_id;
    }

    public void setRefresh_code(String refresh_code) {
        this.refresh_code = refresh_code;
    }

    public void setLogout_time(long logout_time) {
        this.logout_time = logout_time;
    }

    public void setIdm_token(String idm_token) {
        this.idm_token = idm_token;
    }
}
