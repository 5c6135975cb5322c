/*
 * Groups alarm events under a titleid, a title and a devname, and holds two AlarmsBean lists,
 * alarmsFamily and alarmsStronger.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class NewEventBean {

    /**
     * The fields are public as well as reachable through the accessors; both routes touch the same
     * values.
     */
    public long titleid;
    public String title;
    public String devname;

    public List<AlarmsBean> alarmsFamily;
    public List<AlarmsBean> alarmsStronger;

    public NewEventBean() {}

    /**
     * The int argument is not stored, so this builds the same empty bean as the no-argument
     * constructor, with both lists null.
     */
    public NewEventBean(int i) {}

    public long getTitleid() {
        return titleid;
    }

    public String getTitle() {
        return title;
    }

    public String getDevname() {
        return devname;
    }

    public List<AlarmsBean> getAlarmsFamily() {
        return alarmsFamily;
    }

    public List<AlarmsBean> getAlarmsStronger() {
        return alarmsStronger;
    }

    public void setTitleid(long titleid) {
        this.titleid = titleid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDevname(String devname) {
        this.devname = devname;
    }

    public void setAlarmsFamily(List<AlarmsBean> alarmsFamily) {
        this.alarmsFamily = alarmsFamily;
    }

    public void setAlarmsStronger(List<AlarmsBean> alarmsStronger) {
        this.alarmsStronger = alarmsStronger;
    }
}
