/*
 * Item for a multi-type list adapter from the com.chad library: getItemType returns the row kind,
 * LABLE_EDIT_DEV or LABLE_EDIT_TITLE. The item also carries a DevicesBean, a lableName and a
 * devType of DEV_TYPE_ALL or DEV_TYPE_LABLE.
 */
package com.sellalio.camera.bean;

import androidx.annotation.IntDef;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sellalio.camera.base.DevicesBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LableDevsBean implements MultiItemEntity {

    //-----------item种类-----------
    public static final int LABLE_EDIT_DEV = 0;
    public static final int LABLE_EDIT_TITLE = 1;
    /**
     * With SOURCE retention the IntDef check exists only for lint at compile time; at run time the
     * values are plain ints, and nothing rejects other numbers.
     */
    @IntDef(value = {LABLE_EDIT_DEV, LABLE_EDIT_TITLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LableItemType {}

    //-----------设备种类-----------
    public static final int DEV_TYPE_ALL = 0;
    public static final int DEV_TYPE_LABLE = 1;
    @IntDef(value = {DEV_TYPE_ALL, DEV_TYPE_LABLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DeviceType {}

    private int itemType;
    private DevicesBean devicesBean;
    /**
     * Defaults to DEV_TYPE_ALL, so an item built without a call to setDevType counts as the
     * all-devices kind.
     */
    private int devType = DEV_TYPE_ALL;
    private String lableName;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public DevicesBean getDevicesBean() {
        return devicesBean;
    }

    public void setDevicesBean(DevicesBean devicesBean) {
        this.devicesBean = devicesBean;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

}
