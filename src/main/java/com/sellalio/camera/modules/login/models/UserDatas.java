/*
 * Holds a list of user entries (id, name, password) and stores the whole object as one fastjson
 * string through MmkvUtil, keyed by the class's simple name "UserDatas". readSerializableObject
 * turns that string back into an object, and writeSerializableObject writes a new one under the
 * same key.
 */
package com.sellalio.camera.modules.login.models;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;

import app.util.MmkvUtil;

public class UserDatas implements Serializable {
    private static final long serialVersionUID = -1781440744227126380L;
    private static int LockStatus = 0;
    private static final String CACHE_FILE = UserDatas.class.getSimpleName();
    private List<UserData> userDatas;

    /**
     * Returns null when no string is stored. Otherwise fastjson parses the text and maps it onto
     * UserDatas. The method locks on the UserDatas class.
     */
    public static synchronized UserDatas readSerializableObject() {
        String asString = MmkvUtil.getString3(CACHE_FILE, "");
        if (!TextUtils.isEmpty(asString) && !"".equals(asString)) {
            return JSON.toJavaObject((JSON) JSON.parse(asString), UserDatas.class);
        }
        return null;
    }

    public static void writeSerializableObject(UserDatas object) {
        // fastjson serializes the list through getUserDatas; reading fills it back through
        // setUserDatas.
        String asString = JSON.toJSONString(object);
        MmkvUtil.putString2(CACHE_FILE, asString);
    }

    public static class UserData implements Serializable {
        private static final long serialVersionUID = -1591896873715169166L;
        public int userId;
        public String userName;
        public String password;
    }

    public List<UserData> getUserDatas() {
        return userDatas;
    }

    public void setUserDatas(List<UserData> userDatas) {
        this.userDatas = userDatas;
    }
}
