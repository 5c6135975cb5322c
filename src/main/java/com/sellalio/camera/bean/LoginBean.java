/*
 * Maps a login reply: top-level strings desc, dev_info, msg, reg_id, session_id and time_token,
 * plus a data object with the account's profile fields. Callers read the session and token strings
 * from the top level and the profile through getData().
 */
package com.sellalio.camera.bean;

public class LoginBean {

    /**
     * Null when the reply has no data key, so check it before reading any profile field.
     */
    private DataBean data;
    private String desc;
    private String dev_info;
    private String msg;
    private String reg_id;
    private String session_id;
    private String time_token;

    public DataBean getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public String getDev_info() {
        return dev_info;
    }

    public String getMsg() {
        return msg;
    }

    public String getReg_id() {
        return reg_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getTime_token() {
        return time_token;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDev_info(String dev_info) {
        this.dev_info = dev_info;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReg_id(String reg_id) {
        this.reg_id = reg_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setTime_token(String time_token) {
        this.time_token = time_token;
    }

    /**
     * Profile block of the reply; each field keeps its reply key name so that binding by field
     * name fills it.
     */
    public static class DataBean {

        /**
         * Typed Object so it accepts whatever value the mapper produces for this key, including
         * null; callers must check its runtime type before casting it to a String.
         */
        private Object email;
        private String img;
        private String nickname;
        private String phonenumber;
        private String sid;
        /**
         * A primitive int, so a missing state key reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int state;
        private String username;

        public Object getEmail() {
            return email;
        }

        public String getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public String getSid() {
            return sid;
        }

        public int getState() {
            return state;
        }

        public String getUsername() {
            return username;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
