/*
 * Holds one user's profile and usage fields as plain get and set properties with no checks on
 * input. Every int field defaults to 0 and every String to null until it is set. The class is
 * Serializable with a fixed serialVersionUID, so serialized copies can be read back as long as the
 * stored id matches the one declared here.
 */
package com.sellalio.camera.bean.devices;

import java.io.Serializable;

/**
 * 用户实例（被分享设备的接收用户）
 */
public class UsersBean implements Serializable {

    /**
     * Java serialization reads a stream back only when the id in the stream equals this value;
     * changing it makes such streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3904234524620020409L;
    private String id;
    private String avatar;
    private String nickname;
    private String phone;
    private int use_state;
    private int authority;
    private int state;
    /**
     * Unlike remain_time in DeviceSharerBean, this one defaults to 0, not -1, so an unset value
     * cannot be told apart from zero.
     */
    private int remain_time;
    /**
     * watch_time is a String and watch_times is an int; their names differ only by the trailing s,
     * so check which one a caller means.
     */
    private String watch_time;
    private int watch_times;

    public int getAuthority() {
        return authority;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public int getRemain_time() {
        return remain_time;
    }

    public int getState() {
        return state;
    }

    public int getUse_state() {
        return use_state;
    }

    public String getWatch_time() {
        return watch_time;
    }

    public int getWatch_times() {
        return watch_times;
    }

    public void setAuthority(int authority) {
        this.authority = authority;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemain_time(int remain_time) {
        this.remain_time = remain_time;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUse_state(int use_state) {
        this.use_state = use_state;
    }

    public void setWatch_time(String watch_time) {
        this.watch_time = watch_time;
    }

    public void setWatch_times(int watch_times) {
        this.watch_times = watch_times;
    }
}
