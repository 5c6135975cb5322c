package com.sellalio.camera.bean;

import java.util.List;

/**
 * Wrapper for a list of contact entries. The keys above describe one entry of that list.
 */
public class ContactPersonsBean extends BaseBean{

    private static final long serialVersionUID = -191089891569609677L;

    /**
     * company_id : 1446699005347557376
     * created_at : 1635310964
     * default_push : true
     * id : 1445338155946811392
     * is_checked : false
     * name : 这里改成自己名称
     * status : normal
     * updated_at : 1635310964
     * user_id : 1445334035856689152
     * work_title : 这里改成自己头衔
     */

    private List<ContactPersonBean> list;

    /**
     * Returns null until setList is called.
     */
    public List<ContactPersonBean> getList() {
        return list;
    }

    public void setList(List<ContactPersonBean> list) {
        this.list = list;
    }
}
