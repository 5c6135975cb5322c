package com.sellalio.camera.bean;

import java.io.Serializable;

/**
 * A device as the older device list sent it (DeviceParcel copies it field by field).
 */
public class Device implements Serializable {
    public String devname;
    public String sid;
    public int channels;
    public String dpassword;
    public String createtime;
    public String domainid;
    public String userid;
    public String pn;
    public String vn;
    public String sn;
    public String model;
    public String ver;
    public String logo;
    public int state;
    public int type;
    public int isowner;
    public int online;
    public Integer channelNo;
    public Integer ctrl_access;
}
