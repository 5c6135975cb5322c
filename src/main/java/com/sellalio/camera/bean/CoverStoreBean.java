/*
 * Carries a list of per-device status entries, each with its own sn. An entry holds cloud-storage
 * days and states, 4G card package and traffic figures, renewal contract ids, auto-deduction flags
 * and an unread-alarm flag. Several fields start at -1, and remainTrafficPercent at -100, so an
 * entry whose value never arrived can be told apart from a real 0. Everything is plain get/set
 * with no checks or derived values.
 */
package com.sellalio.camera.bean;

import java.util.List;

/**
 * 是否封面图片，是否云存到期
 */

public class CoverStoreBean extends BaseBean{

    /**
     * stateForTrail : -1
     * foreStoreDays : -1
     * haveUnreadAlarm : true
     * sn : E238
     * sn : E315
     * storageRenewContractId : null
     * awaitStartUpTime : 0
     * storageServiceState : 0
     * stateForNormal : -1
     * totalTraffic : 0
     * signOutTime : 0
     * usedTraffic : 0
     * remainTrafficPercent : 0.0
     * cloudStoreDays : -1
     * remainDays : -1
     * cardPackageName : 无
     * fourGAutoDeduction : 1
     * fourGRenewContractId : null
     * storageAutoDeduction : 1
     * warningRatio : 100
     * current_storage_package_id : 24c841e0-04e5-42a2-97f8-bd3a2f634ae5
     */

    private static final long serialVersionUID = -6050557743679001592L;

    /**
     * Null until set, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested type, so entries are created without an enclosing CoverStoreBean.
     */
    public static class DataBean {
        /**
         * cloudStoreDays, stateForTrail, stateForNormal, remainDays and foreStoreDays start at -1,
         * so 0 remaining days stays distinct from a value never set.
         */
        private int cloudStoreDays = -1;
        /**
         * Both auto-deduction flags default to 1, not 0, so an entry missing them reads as 1.
         */
        private int fourGAutoDeduction = 1;
        private int storageAutoDeduction = 1;
        private int stateForTrail = -1;
        private int stateForNormal = -1;
        private int remainDays = -1;
        private int foreStoreDays = -1;
        private int storage_received =-1;   // 0有相册权限  -1无权限
        private int time_storage_received=-1;   // 0有相册权限  -1无权限
        /**
         * Defaults to false, so a missing flag reads the same as no unread alarm.
         */
        private boolean haveUnreadAlarm;
        private String sn;
        /**
         * awaitStartUpTime and signOutTime are long and read 0 when never set; values above
         * 2,147,483,647 fit.
         */
        private long awaitStartUpTime;
        private String current_storage_package_id;
        private long signOutTime;
        private String cardPackageName;
        /**
         * Both renewal contract ids stay null when unset, and the sample shows null for both, so
         * callers must handle null.
         */
        private String fourGRenewContractId;
        private String storageRenewContractId;
        /**
         * No range check; any int, including values above 100, is stored as given.
         */
        private int warningRatio;
        /**
         * Traffic figures are doubles and read 0.0 when unset, unlike remainTrafficPercent below.
         */
        private double totalTraffic;
        private double usedTraffic;
        /**
         * -100 lies outside any 0 to 100 percentage and marks a value never set. Nothing here
         * derives this field from totalTraffic and usedTraffic, so with total 10 and used 4 the
         * value 60 must be set separately.
         */
        private double remainTrafficPercent = -100;
        private int storageServiceState;
        /**
         * Long with a -1 default, so an unset remaining time reads -1 rather than 0.
         */
        private long time_storage_remain_time = -1;

        public long getTime_storage_remain_time() {
            return time_storage_remain_time;
        }

        public void setTime_storage_remain_time(long time_storage_remain_time) {
            this.time_storage_remain_time = time_storage_remain_time;
        }

        public int getTime_storage_received() {
            return time_storage_received;
        }

        public void setTime_storage_received(int time_storage_received) {
            this.time_storage_received = time_storage_received;
        }

        public int getStorage_received() {
            return storage_received;
        }

        public void setStorage_received(int storage_received) {
            this.storage_received = storage_received;
        }

        public int getCloudStoreDays() {
            return cloudStoreDays;
        }

        public void setCloudStoreDays(int cloudStoreDays) {
            this.cloudStoreDays = cloudStoreDays;
        }

        public int getFourGAutoDeduction() {
            return fourGAutoDeduction;
        }

        public void setFourGAutoDeduction(int fourGAutoDeduction) {
            this.fourGAutoDeduction = fourGAutoDeduction;
        }

        public int getStorageAutoDeduction() {
            return storageAutoDeduction;
        }

        public void setStorageAutoDeduction(int storageAutoDeduction) {
            this.storageAutoDeduction = storageAutoDeduction;
        }

        public int getStateForTrail() {
            return stateForTrail;
        }

        public void setStateForTrail(int stateForTrail) {
            this.stateForTrail = stateForTrail;
        }

        public int getStateForNormal() {
            return stateForNormal;
        }

        public void setStateForNormal(int stateForNormal) {
            this.stateForNormal = stateForNormal;
        }

        public int getRemainDays() {
            return remainDays;
        }

        public void setRemainDays(int remainDays) {
            this.remainDays = remainDays;
        }

        public int getForeStoreDays() {
            return foreStoreDays;
        }

        public void setForeStoreDays(int foreStoreDays) {
            this.foreStoreDays = foreStoreDays;
        }

        public boolean isHaveUnreadAlarm() {
            return haveUnreadAlarm;
        }

        public void setHaveUnreadAlarm(boolean haveUnreadAlarm) {
            this.haveUnreadAlarm = haveUnreadAlarm;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public long getAwaitStartUpTime() {
            return awaitStartUpTime;
        }

        public void setAwaitStartUpTime(long awaitStartUpTime) {
            this.awaitStartUpTime = awaitStartUpTime;
        }

        public String getCurrent_storage_package_id() {
            return current_storage_package_id;
        }

        public void setCurrent_storage_package_id(String current_storage_package_id) {
            this.current_storage_package_id = current_storage_package_id;
        }

        public long getSignOutTime() {
            return signOutTime;
        }

        public void setSignOutTime(long signOutTime) {
            this.signOutTime = signOutTime;
        }

        public String getCardPackageName() {
            return cardPackageName;
        }

        public void setCardPackageName(String cardPackageName) {
            this.cardPackageName = cardPackageName;
        }

        public String getFourGRenewContractId() {
            return fourGRenewContractId;
        }

        public void setFourGRenewContractId(String fourGRenewContractId) {
            this.fourGRenewContractId = fourGRenewContractId;
        }

        public String getStorageRenewContractId() {
            return storageRenewContractId;
        }

        public void setStorageRenewContractId(String storageRenewContractId) {
            this.storageRenewContractId = storageRenewContractId;
        }

        public int getWarningRatio() {
            return warningRatio;
        }

        public void setWarningRatio(int warningRatio) {
            this.warningRatio = warningRatio;
        }

        public double getTotalTraffic() {
            return totalTraffic;
        }

        public void setTotalTraffic(double totalTraffic) {
            this.totalTraffic = totalTraffic;
        }

        public double getUsedTraffic() {
            return usedTraffic;
        }

        public void setUsedTraffic(double usedTraffic) {
            this.usedTraffic = usedTraffic;
        }

        /**
         * Returns -100 until setRemainTrafficPercent is called.
         */
        public double getRemainTrafficPercent() {
            return remainTrafficPercent;
        }

        public void setRemainTrafficPercent(double remainTrafficPercent) {
            this.remainTrafficPercent = remainTrafficPercent;
        }

        /**
         * Returns 0 when never set, since storageServiceState has no -1 default, unlike the state
         * fields above.
         */
        public int getStorageServiceState() {
            return storageServiceState;
        }

        public void setStorageServiceState(int storageServiceState) {
            this.storageServiceState = storageServiceState;
        }

    }
}
