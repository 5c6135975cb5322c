/*
 * Wraps one user record of four strings: nickname, avatar, email and phone. user is null until
 * set, so callers check it before reading any field.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;

/**
 * The signed-in account's profile.
 */
public class UserInfoBean extends BaseBean {
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * The profile itself. Any of the four strings is null when not filled in, and the avatar is
     * kept as a string with no check of its form.
     */
    public static class UserBean implements Serializable {
        private String nickname;
        private String avatar;
        private String email;
        private String phone;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
