/*
 * Saves and restores an ordered set of up to four devices in preferences under the key
 * MultiScreenSortDevBean. setSortDevList writes the list as JSON with Gson and getSortDevBean
 * reads it back with fastjson, so the field names sortlist, id and deviceBean must stay the same
 * for both.
 */
package com.sellalio.camera.bean;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.sellalio.camera.base.DevicesBean;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConfig;
import app.util.SpUtils;

public class MultiScreenSortDevBean {

    private List<SortlistBean> sortlist;

    /**
     * id records the slot, 1 to 4, in which the device was passed, not its index in the list.
     */
    public static class SortlistBean {
        private int id;
        private DevicesBean deviceBean;

        public int getId() {
            return id;
        }

        public DevicesBean getDeviceBean() {
            return deviceBean;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDeviceBean(DevicesBean deviceBean) {
            this.deviceBean = deviceBean;
        }
    }

    public static MultiScreenSortDevBean getSortDevBean() {
        String str=SpUtils.getString("MultiScreenSortDevBean", AppConfig.spKey, "");
        // An empty stored string means nothing was saved, so callers must handle a null result.
        if (str.equals("")) return null;
        JSON json = (JSON) JSON.parse(str);
        MultiScreenSortDevBean bean = JSON.toJavaObject(json, MultiScreenSortDevBean.class);
        return bean;
    }

    public static void setSortDevList(DevicesBean bean1, DevicesBean bean2,
                                      DevicesBean bean3, DevicesBean bean4) {
        // Null arguments are skipped, so slot ids can have gaps: with only bean2 and bean4 set,
        // the list is [id 2, id 4]. With all four null, an empty sortlist is still saved.
        List<SortlistBean> l=new ArrayList<>();
        if (bean1!=null){
            SortlistBean temp=new SortlistBean();
            temp.setId(1);
            temp.setDeviceBean(bean1);
            l.add(temp);
        }
        if (bean2!=null){
            SortlistBean temp=new SortlistBean();
            temp.setId(2);
            temp.setDeviceBean(bean2);
            l.add(temp);
        }
        if (bean3!=null){
            SortlistBean temp=new SortlistBean();
            temp.setId(3);
            temp.setDeviceBean(bean3);
            l.add(temp);
        }
        if (bean4!=null){
            SortlistBean temp=new SortlistBean();
            temp.setId(4);
            temp.setDeviceBean(bean4);
            l.add(temp);
        }
        MultiScreenSortDevBean sortDevBean = new MultiScreenSortDevBean();
        sortDevBean.setSortlist(l);
        Gson gson=new Gson();
        String str=gson.toJson(sortDevBean);
        // Overwrites any order saved earlier under the same key.
        SpUtils.putString("MultiScreenSortDevBean", AppConfig.spKey, str);

    }

    public List<SortlistBean> getSortlist() {
        return sortlist;
    }

    public void setSortlist(List<SortlistBean> sortlist) {
        this.sortlist = sortlist;
    }

}
