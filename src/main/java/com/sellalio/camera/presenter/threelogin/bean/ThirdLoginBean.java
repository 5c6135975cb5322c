/*
 * Holds a third-party login result: BaseBean's fields plus a nested DataBean with the access, idm
 * and refresh tokens, the user id and a logout time. Plain getters and setters are the only
 * behaviour. Unlike LoginbyCodeBean's payload, it has no open id, user type or username.
 */
package com.sellalio.camera.presenter.threelogin.bean;

import com.sellalio.camera.bean.BaseBean;

/**
 * <p>描述：第三方登录</p>
 */
public class ThirdLoginBean extends BaseBean {

    private static final long serialVersionUID = 3273087274143976386L;

    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be instantiated on its own.
     */
    public static class DataBean {

        private String access_token;
        private String idm_token;
        private String refresh_code;
        private String user_id;
        /**
         * A long primitive, so it is 0 rather than null when never set.
         */
        private long logout_time;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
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
        public String getIdm_token() {
            return idm_token;
        }

        public void setIdm_token(String idm_token) {
            this.idm_token = idm_token;
        }


        public String getRefresh_code() {
            return refresh_code;
        }

        public void setRefresh_code(String refresh_code) {
            this.refresh_code = refresh_code;
        }
    }
}
