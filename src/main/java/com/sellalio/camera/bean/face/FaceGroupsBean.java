/*
 * Wraps the list of face groups and caches it on the device as JSON. writeSerializableObject turns
 * the bean into text with fastjson and stores it through SpUtils. readSerializableObject reads
 * that entry back and converts it into a bean. Both methods build their SpUtils arguments from the
 * same constant, so the read and the write must keep using identical arguments.
 */
package com.sellalio.camera.bean.face;

import com.alibaba.fastjson.JSON;
import com.sellalio.camera.bean.BaseBean;

import java.util.List;

import app.util.AppConfig;
import app.util.SpUtils;

public class FaceGroupsBean extends BaseBean {
    private static final long serialVersionUID = 1861591698164657728L;

    /**
     * The constant is the simple class name, "FaceGroupsBean". Each SpUtils call uses it as the
     * second argument and, with AppConfig.CACHE_SUFFIX appended, as the first. Renaming the class
     * therefore points both methods at a different entry.
     */
    private static final String CACHE_FILE = FaceGroupsBean.class.getSimpleName();
    private List<GroupsBean> groups;

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    /**
     * The method is synchronized on the class. It returns null whenever the stored string is
     * empty, which includes the case where no entry exists and the default comes back.
     */
    public static synchronized FaceGroupsBean readSerializableObject() {
        String inString = SpUtils.getString(CACHE_FILE + AppConfig.CACHE_SUFFIX,CACHE_FILE,"");
        if (inString.equals("")) {
            return null;
        }
        // The text is first parsed into a generic JSON tree and then converted into
        // FaceGroupsBean. Text that is not valid JSON makes fastjson throw.
        JSON jsonObject = (JSON) JSON.parse(inString);
        String json = "FaceGroupsBean read  = "+inString;
        return JSON.toJavaObject(jsonObject,FaceGroupsBean.class);
    }

    public static void writeSerializableObject(FaceGroupsBean object) {
        // Each call overwrites the previous entry. The nested groups, persons and faces are
        // written as fastjson finds them through their getters.
        SpUtils.putString(CACHE_FILE + AppConfig.CACHE_SUFFIX, CACHE_FILE, JSON.toJSONString(object));
    }

}
