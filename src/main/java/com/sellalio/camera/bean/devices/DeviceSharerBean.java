/*
 * Holds the id, name, avatar and remaining time of a device share as plain get and set fields on a
 * BaseKotlinBean subtype.
 */
package com.sellalio.camera.bean.devices;

import com.sellalio.camera.bean.BaseKotlinBean;

/**
 * 设备被分享  设备类
 */
public class DeviceSharerBean extends BaseKotlinBean {

    private String id;
    private String name;
    private String sharer_avatar;
    /**
     * Starts at -1 rather than 0, so a bean whose remaining time was never set stays distinct from
     * one whose remaining time is really zero.
     */
    private int remain_time = -1;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRemain_time() {
        return remain_time;
    }

    public String getSharer_avatar() {
        return sharer_avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Accepts any int, including -1 and negatives, without checking.
     */
    public void setRemain_time(int remain_time) {
        this.remain_time = remain_time;
    }

    public void setSharer_avatar(String sharer_avatar) {
        this.sharer_avatar = sharer_avatar;
    }
}
