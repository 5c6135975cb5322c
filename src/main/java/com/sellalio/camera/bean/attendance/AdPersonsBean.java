package com.sellalio.camera.bean.attendance;

import java.util.List;

/** The camera's list of the persons of a face group, or the one person asked for. */
public class AdPersonsBean extends AdBaseBean {
    private List<AdPersonBean> person;

    public List<AdPersonBean> getPerson() {
        return person;
    }

    public void setPerson(List<AdPersonBean> person) {
        this.person = person;
    }
}
