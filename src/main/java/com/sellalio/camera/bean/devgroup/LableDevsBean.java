/*
 * Holds one row of a multi-type list: a device, a display title and an item type, which
 * getItemType hands to the MultiItemEntity adapter so each row can pick its layout. The type codes
 * are the three constants declared here. The bean is Serializable, so a non-null DevicesBean must
 * be serializable too when the row is written out.
 */
package com.sellalio.camera.bean.devgroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sellalio.camera.base.DevicesBean;

import java.io.Serializable;

/**
 * 分类组设备管理列表的展示item
 */
public class LableDevsBean implements MultiItemEntity, Serializable {
    /**
     * 此组内的设备
     */
    public static final int THIS_LABLE_DEVS = 1;
    /**
     * 标签item
     */
    public static final int LABLE_TITLE = 2;
    /**
     * 其他组的设备
     */
    public static final int OTHER_LABLE_DEVS = 3;
    /**
     * 设备实例
     */
    private DevicesBean devicesBean;
    /**
     * 用于展示的标签
     */
    private String title;
    /**
     * item 的类型
     */
    private int itemType;


    public DevicesBean getDevicesBean() {
        return devicesBean;
    }

    /**
     * Returns 0 until setItemType is called, and 0 matches none of the declared constants.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setDevicesBean(DevicesBean devicesBean) {
        this.devicesBean = devicesBean;
    }

    /**
     * Stores any int unchecked; callers are expected to pass THIS_LABLE_DEVS, LABLE_TITLE or
     * OTHER_LABLE_DEVS.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
