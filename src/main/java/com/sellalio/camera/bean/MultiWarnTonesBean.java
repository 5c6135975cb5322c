/*
 * Row for a multi-type list: itemType is WARN_TITLE or WARN_ALARM_MODEL, and the row holds a title
 * string and a WarnListBean.WarningTonesBean.
 */
package com.sellalio.camera.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MultiWarnTonesBean implements Serializable, MultiItemEntity {

    public static final int WARN_TITLE = 0;
    public static final int WARN_ALARM_MODEL = 1;

    private String title;
    /**
     * Java serialization of this bean succeeds only if this object is null or its class is also
     * serializable.
     */
    private WarnListBean.WarningTonesBean warniTone;
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public WarnListBean.WarningTonesBean getWarniTone() {
        return warniTone;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWarniTone(WarnListBean.WarningTonesBean warniTone) {
        this.warniTone = warniTone;
    }

}
