/*
 * Carries a face group's people as one list of PersonsBean, read and replaced whole; it stays null
 * until setPersons runs.
 */
package com.sellalio.camera.bean.face;

import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.face.PersonsBean;
import java.util.List;

/**
 * The people of a face group.
 */
public class PersonsBeans extends BaseBean {
    private List<PersonsBean> persons;

    public List<PersonsBean> getPersons() {
        return persons;
    }

    public void setPersons(List<PersonsBean> persons) {
        this.persons = persons;
    }
}
