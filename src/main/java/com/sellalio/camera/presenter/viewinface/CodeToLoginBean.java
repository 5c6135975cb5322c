/*
 * A flat login response model that does not extend BaseBean: it holds code and msg itself, next to
 * the access and refresh tokens, refresh id, user id, logout time and idm token. It has only plain
 * getters and setters, with no validation or derived values.
 */
package com.sellalio.camera.presenter.viewinface;

public class CodeToLoginBean {


    /**
     * code : 0
     * msg : string
     * access_token : string
     * refresh_code : string
     * refresh_id : string
     * user_id : string
     * logout_time : 1570177501
     */

    private int code;
    /**
     * The text returned beside code; it is null when never set.
     */
    private String msg;
    private String access_token;
    private String refresh_code;
    private String refresh_id;
    private String user_id;
    /**
     * A long primitive, so it defaults to 0 when never assigned.
     */
    private long logout_time;
    /**
     * Not listed in the field sketch above, though it is stored and exposed like the others.
     */
    private String idm_token;

    public String getIdm_token() {
        return idm_token;
    }

    public void setIdm_token(String idm_token) {
        this.idm_token = idm_token;
    }


    /**
     * Returns 0 both when no code was set and when 0 was set; the bean cannot tell these apart.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_code() {
        return refresh_code;
    }

    public void setRefresh_code(String refresh_code) {
        this.refresh_code = refresh_code;
    }

    public String getRefresh_id() {
        return refresh_id;
    }

    public void setRefresh_id(String refresh_id) {
        this.refresh_id = refresh_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public long getLogout_time() {
        return logout_time;
    }

    public void setLogout_time(long logout_time) {
        this.logout_time = logout_time;
    }
}
