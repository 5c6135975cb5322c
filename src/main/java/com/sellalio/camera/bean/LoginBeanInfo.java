/*
 * Holds access_token, idm_token, user_id and a logout_time on top of BaseBean; the field names
 * keep their reply key spelling so that binding by name fills them.
 */
package com.sellalio.camera.bean;

public class LoginBeanInfo extends BaseBean {
    private String access_token;
    private String idm_token;
    /**
     * A long with no unit conversion in this class; a missing key leaves it at 0.
     */
    private long logout_time;
    private String user_id;

    public String getAccess_token() {
        return access_token;
    }

    public String getIdm_token() {
        return idm_token;
    }

    public long getLogout_time() {
        return logout_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setIdm_token(String idm_token) {
        this.idm_token = idm_token;
    }

    public void setLogout_time(long logout_time) {
        this.logout_time = logout_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
