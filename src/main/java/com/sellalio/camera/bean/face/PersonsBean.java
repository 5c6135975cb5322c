/*
 * A person stored in a face group. It holds identity strings, a tag, an int dataType, two boolean
 * flags and the list of that person's faces. It extends BaseBean and also declares Serializable
 * itself, and each field has a plain getter and setter.
 */
package com.sellalio.camera.bean.face;

import com.sellalio.camera.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PersonsBean extends BaseBean implements Serializable {
    private static final long serialVersionUID = -3521093917130448662L;

    private String person_name;
    private String person_id;
    private String gender;
    private String birthday;
    private String address;
    private String idCard;
    private String tag;
    /**
     * The dataType field defaults to 0 when it is not set.
     */
    private int dataType;
    /**
     * Both flags start as false explicitly. A parser that fills only the keys present in its input
     * leaves them false when their keys are absent.
     */
    private boolean enablebuy=false;
    private boolean enableAdd=false;
    /**
     * The faces list is null until it is set. Each FacesBean in it implements Serializable.
     */
    private List<FacesBean> faces;

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    /**
     * The getter uses the "is" prefix, so bean-based mappers see the property under the name
     * enablebuy.
     */
    public boolean isEnablebuy() {
        return enablebuy;
    }

    public void setEnablebuy(boolean enablebuy) {
        this.enablebuy = enablebuy;
    }

    public boolean isEnableAdd() {
        return enableAdd;
    }

    public void setEnableAdd(boolean enableAdd) {
        this.enableAdd = enableAdd;
    }

    public List<FacesBean> getFaces() {
        return faces;
    }

    public void setFaces(List<FacesBean> faces) {
        this.faces = faces;
    }
}
