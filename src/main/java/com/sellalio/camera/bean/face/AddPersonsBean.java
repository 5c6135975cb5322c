/*
 * Holds one group id and a list of person ids behind plain getters and setters. The list reference
 * is stored and returned exactly as passed, so the caller and this bean share the same list.
 */
package com.sellalio.camera.bean.face;

import com.sellalio.camera.bean.BaseBean;

import java.util.List;

public class AddPersonsBean extends BaseBean {

    private static final long serialVersionUID = 1317235240843343246L;
    private String group_id;
    /**
     * This is null until setPerson_ids is called, because no empty list is created by default.
     */
    private List<String> person_ids;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public List<String> getPerson_ids() {
        return person_ids;
    }

    public void setPerson_ids(List<String> person_ids) {
        this.person_ids = person_ids;
    }
}
