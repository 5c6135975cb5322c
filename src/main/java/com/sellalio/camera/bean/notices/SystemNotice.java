/*
 * Holds one notice row: alarm, device, status and ticket fields set and read through unchecked
 * accessors, plus an itemType that a multi-type list adapter reads through getItemType to pick the
 * row layout. Being Serializable, a whole notice can be placed in an Intent or Bundle.
 */
package com.sellalio.camera.bean.notices;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SystemNotice implements MultiItemEntity, Serializable {
    private String content;
    private int alarm_type;
    private long ctime;
    private String device_id;
    private String device_name;
    private int device_exist;
    private int status;
    private String id;
    private String notice_name;
    private String percent;
    private int service_type;
    private int sub_alarm_type;
    private String sn;
    private String discount_ticket_dtl_id;
    /**
     * Not derived from the other fields: it stays 0, the same value as CONTENT_VIEW, until
     * setItemType is called, so every notice counts as a content row unless the caller marks title
     * rows.
     */
    private int itemType;

    /**
     * Candidate values for itemType: 0 marks a content row and 1 a title-and-time row.
     */
    public static int CONTENT_VIEW = 0;
    public static int TITLE_TIME_VIEW = 1;

    public int getAlarm_type() {
        return alarm_type;
    }

    public String getContent() {
        return content;
    }

    public long getCtime() {
        return ctime;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getId() {
        return id;
    }

    public String getNotice_name() {
        return notice_name;
    }

    public String getPercent() {
        return percent;
    }

    public int getService_type() {
        return service_type;
    }

    public int getSub_alarm_type() {
        return sub_alarm_type;
    }

    public int getStatus() {
        return status;
    }

    public void setAlarm_type(int alarm_type) {
        this.alarm_type = alarm_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotice_name(String notice_name) {
        this.notice_name = notice_name;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public void setSub_alarm_type(int sub_alarm_type) {
        this.sub_alarm_type = sub_alarm_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDevice_exist() {
        return device_exist;
    }

    public void setDevice_exist(int device_exist) {
        this.device_exist = device_exist;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getDiscount_ticket_dtl_id() {
        return discount_ticket_dtl_id;
    }

    public void setDiscount_ticket_dtl_id(String discount_ticket_dtl_id) {
        this.discount_ticket_dtl_id = discount_ticket_dtl_id;
    }

    /**
     * Required by MultiItemEntity; returns the stored itemType unchanged, so the row type depends
     * only on the last setItemType call.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Callers set this when building the list; for example, a notice set to TITLE_TIME_VIEW makes
     * getItemType return 1.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
