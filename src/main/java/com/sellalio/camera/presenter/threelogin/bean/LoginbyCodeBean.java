/*
 * Holds the result of exchanging a code for an access token: whatever BaseBean carries, plus a
 * nested DataBean. DataBean holds the access, idm and refresh tokens, the open and user ids, a
 * numeric user type and a username, exposed only through plain getters and setters. Its fields
 * keep snake_case names, so renaming one changes the key that any name-based mapper reads.
 */
package com.sellalio.camera.presenter.threelogin.bean;

import com.sellalio.camera.bean.BaseBean;

/**
 * <p>描述：用code获取access_token</p>
 */
public class LoginbyCodeBean extends BaseBean {

    /**
     * A fixed serialization version; changing it stops earlier serialized instances from being
     * read back.
     */
    private static final long serialVersionUID = -457904196237156980L;

    /**
     * Stays null until setData is called, so callers must null-check it.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }




    /**
     * Static, so it can be created without an outer LoginbyCodeBean instance.
     */
    public static class DataBean {

        private String access_token;
        private String idm_token;
        private String refresh_code;
        private String open_id;
        private String user_id;
        /**
         * An int, so it reads 0 when it is never assigned.
         */
        private int user_type;




        private String username;

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }
        public String getOpen_id() {
            return open_id;
        }

        public void setOpen_id(String open_id) {
            this.open_id = open_id;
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

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
