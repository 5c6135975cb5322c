/*
 * Holds one device's cloud-storage status: a result code and message, the storage mode, retention
 * days, an expiry value, package names and flags about received or trial storage, plus
 * contract_status and package_desc from a newer status query. It is a plain serializable value
 * holder. Every getter returns one field and every setter overwrites it with no checks, so each
 * numeric code only takes on meaning in the code that reads the bean.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;

public class CloudValityBean implements Serializable {

    /**
     * The fixed serialVersionUID keeps previously serialized copies readable after fields are
     * added or removed; changing the number makes those copies fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 7204888072649375241L;

    /**
     * storage_received, have_record and trial_receive_support start at -1 instead of Java's
     * default 0, so a bean whose value was never set reads -1 and stays distinct from a real 0.
     */
    private int storage_received = -1;
    private boolean isCapacityPort = false;
    private int have_record = -1; //有没有可以接收的云视频去判断，  0、没有； -1，默认，表示不用改该条，  1，有
    private int trial_receive_support = -1;


    /**
     * alarm_storage_days : 0
     * charge_type : 0
     * code : 0
     * end_time : 0
     * forever : 0
     * msg : string
     * storage_type : 2    0 关闭云存   1开启事件云存   2开启定时云存
     * storage_package_type   是否套餐期内 0：否  非0是
     */

    private int alarm_storage_days;
    private int charge_type;
    private int code;
    /**
     * end_time is the only long among these fields, so a value above 2,147,483,647 is stored
     * without overflow whatever unit it carries.
     */
    private long end_time;
    private int forever;
    private String msg;
    /**
     * The storage_type codes listed in the comment above are not enforced here; any int is stored
     * as given.
     */
    private int storage_type;
    private int storage_package_type;
    /**
     * Unlike storage_received, this field has no -1 default and reads 0 when never set.
     */
    private int storage_receive_support;
    /**
     * next_package : 极窄版S-磐石级云磐包年套餐
     * capacity_PackageName : 大容量
     */

    private String next_package;
    private String capacity_PackageName;

    //新版查询云存套餐状态
    private int contract_status;  //0(默认值)无套餐。1 到期。2 超容量。4 套餐正常。51 暂停，停用中
    private String package_desc; //备注，描述字段

    public int getStorage_receive_support() {
        return storage_receive_support;
    }

    public void setStorage_receive_support(int storage_receive_support) {
        this.storage_receive_support = storage_receive_support;
    }

    public int getStorage_package_type() {
        return storage_package_type;
    }

    public void setStorage_package_type(int storage_package_type) {
        this.storage_package_type = storage_package_type;
    }

    /**
     * The boolean follows the is/set bean pattern, so the property is capacityPort:
     * isCapacityPort() reads it and setCapacityPort() writes it.
     */
    public boolean isCapacityPort() {
        return isCapacityPort;
    }

    public void setCapacityPort(boolean capacityPort) {
        isCapacityPort = capacityPort;
    }

    public int getStorage_received() {
        return storage_received;
    }

    public void setStorage_received(int storage_received) {
        this.storage_received = storage_received;
    }

    public String getNext_package() {
        return next_package;
    }

    public void setNext_package(String next_package) {
        this.next_package = next_package;
    }

    public String getCapacity_PackageName() {
        return capacity_PackageName;
    }

    public void setCapacity_PackageName(String capacity_PackageName) {
        this.capacity_PackageName = capacity_PackageName;
    }

    public int getAlarm_storage_days() {
        return alarm_storage_days;
    }

    public void setAlarm_storage_days(int alarm_storage_days) {
        this.alarm_storage_days = alarm_storage_days;
    }

    public int getCharge_type() {
        return charge_type;
    }

    public void setCharge_type(int charge_type) {
        this.charge_type = charge_type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getForever() {
        return forever;
    }

    public void setForever(int forever) {
        this.forever = forever;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStorage_type() {
        return storage_type;
    }

    public void setStorage_type(int storage_type) {
        this.storage_type = storage_type;
    }

    public int getHave_record() {
        return have_record;
    }

    public void setHave_record(int have_record) {
        this.have_record = have_record;
    }

    public int getTrial_receive_support() {
        return trial_receive_support;
    }

    public void setTrial_receive_support(int trial_receive_support) {
        this.trial_receive_support = trial_receive_support;
    }

    public int getContract_status() {
        return contract_status;
    }

    public void setContract_status(int contract_status) {
        this.contract_status = contract_status;
    }

    public String getPackage_desc() {
        return package_desc;
    }

    public void setPackage_desc(String package_desc) {
        this.package_desc = package_desc;
    }
}
