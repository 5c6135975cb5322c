/*
 * Caches a device list as fastjson text. readSerializableObject and writeSerializableObject build
 * the same key from CACHE_FILE, AppConfig.cacheKeyPart, an underscore and the given name, so a
 * write under name n can be read back under n.
 */
package com.sellalio.camera.bean;

import com.alibaba.fastjson.JSON;
import com.sellalio.camera.base.DevicesBean;

import java.util.List;

import app.util.AppConfig;
import app.util.SpUtils;

public class CloudDeviceBean extends BaseBean {

    /**
     * getSimpleName yields CloudDeviceBean, so the name becomes the key prefix and is also passed
     * to SpUtils as the second argument.
     */
    private static final String CACHE_FILE = CloudDeviceBean.class.getSimpleName();
    private static int LockStatus = 0;

    /**
     * Synchronized on the class, so reads cannot overlap each other.
     */
    public static synchronized CloudDeviceBean readSerializableObject(String  name) {
        String json = SpUtils.getString( CACHE_FILE + AppConfig.cacheKeyPart + "_" + name,CACHE_FILE, "");
        // An empty stored string ends the read with null instead of a parse.
        if (json.equals("")) {
            return null;
        }
        // Parses the text to a JSON tree and then binds it to CloudDeviceBean, filling devices
        // from the stored data.
        return JSON.toJavaObject((JSON) JSON.parse(json), CloudDeviceBean.class);
    }

    public static void writeSerializableObject(CloudDeviceBean file,String name) {
        String fileName = CACHE_FILE + AppConfig.cacheKeyPart + "_" + name;
        // Serializes the whole bean, including devices, to the text that readSerializableObject
        // parses back.
        String data = JSON.toJSONString(file);
        String message = "writeSerializableObject file = " + data;
        SpUtils.putString(fileName,CACHE_FILE,data);
    }


    private static final long serialVersionUID = 1411627838449255283L;

    private List<DevicesBean> devices;


    public List<DevicesBean> getDevices() {
        return devices;
    }

    public void setDevices(List<DevicesBean> devices) {
        this.devices = devices;
    }

}
