/*
 * Wraps a result code, a message and a list of DevicesBean, and stores it as a JSON string through
 * SpUtils. readSerializableObject parses the stored string back into an object.
 * writeSerializableObject serializes the whole object and saves it. Both routes also pass a
 * non-null device list to the shared DeviceCache, so the cache receives the same list that was
 * read or written.
 */
package com.sellalio.camera.bean;

import com.alibaba.fastjson.JSON;
import com.sellalio.camera.base.DevicesBean;

import java.io.Serializable;
import java.util.List;

import app.camera.support.DeviceCache;

import app.util.SpUtils;
import app.util.AppConfig;

/**
 * 设备列表排序.
 */

public class DevListSortBean  extends BaseBean implements Serializable {

    private static final long serialVersionUID = 3904234524620020419L;
    /**
     * The simple class name serves as the preference key. With AppConfig.SP_SUFFIX appended, it is
     * also the preference file name.
     */
    private static final String CACHE_FILE = DevListSortBean.class.getSimpleName();
    /**
     * API返回码.
     */
    private int code;
    /**
     * API返回信息.
     */
    private String msg;
    private List<DevicesBean> devices;

    public static synchronized DevListSortBean readSerializableObject() {
        // An empty default means nothing has been stored yet. That case skips parsing and returns
        // null.
        String devString = SpUtils.getString(CACHE_FILE + AppConfig.SP_SUFFIX, CACHE_FILE, "");
        DevListSortBean user = null;
        if (!devString.equals("")) {
            try {
                // A parse failure is caught and printed, and the result stays null. The cache is
                // updated only when both the object and its device list are non-null.
                user = JSON.toJavaObject((JSON) JSON.parse(devString), DevListSortBean.class);
                if (user != null && user.getDevices() != null) {
                    DeviceCache.getInstance().putDevices(user.getDevices());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return user;
    }

    public static void writeSerializableObject(DevListSortBean user) {
        // A null argument skips the cache update but still reaches toJSONString and putString.
        if (user != null && user.getDevices() != null) {
            DeviceCache.getInstance().putDevices(user.getDevices());
        }
        SpUtils.putString(CACHE_FILE + AppConfig.SP_SUFFIX, CACHE_FILE, JSON.toJSONString(user));
    }


    @Override
    public int getCode() {
        return code;
    }

    public List<DevicesBean> getDevices() {
        return devices;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    public void setDevices(List<DevicesBean> devices) {
        this.devices = devices;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "DevListSortBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", devices=" + devices +
                '}';
    }
}
