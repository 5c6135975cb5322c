/*
 * A face group holding an id, a name, a tag, an add time and the persons in it. FaceGroupsBean
 * keeps a list of these and caches them as JSON.
 */
package com.sellalio.camera.bean.face;

import java.io.Serializable;
import java.util.List;

public class GroupsBean implements Serializable {
    private static final long serialVersionUID = -200544970627297017L;

    private String group_id;
    private String group_name;
    private String tag;
    private long add_time;
    /**
     * The persons list is null until it is set, and each PersonsBean in it carries its own list of
     * faces.
     */
    private List<PersonsBean> persons;
    /**
     * isSelect is a public field with no getter or setter, so callers set it directly. It is not
     * transient, so Java serialization includes it.
     */
    public boolean isSelect;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public List<PersonsBean> getPersons() {
        return persons;
    }

    public void setPersons(List<PersonsBean> persons) {
        this.persons = persons;
    }

}
