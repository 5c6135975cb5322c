/*
 * Maps a reply, built on BaseBean, that holds one data object keyed by an iccid string: package
 * name and state, start, end and final times, traffic figures, and a list of upgrade options.
 * Callers reach everything through getData() and then the snake_case getters, and reach the
 * upgrade choices through getTfc_upgrade_options(). The bean only holds values: times stay strings
 * and codes stay doubles, exactly as the mapper filled them.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class IccIdInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field names are in snake_case so they match the reply keys one to one; renaming a field
     * leaves it at its default of null or 0.0 after binding by name.
     */
    public static class DataBean {
        /**
         * Type and state codes such as this one are held as doubles. A whole code like 2 compares
         * equal to 2.0, but Java cannot switch on a double, so convert the value to an int once
         * before branching on it; the cast drops any fraction.
         */
        private double compose_type;
        /**
         * end_time, final_time and start_time are kept as raw strings; any parsing into dates
         * happens outside this bean, so a change of format in the reply reaches callers unchanged.
         */
        private String end_time;
        private String final_time;
        private String iccid;
        /**
         * id here is a String, unlike the int id fields of the other reply beans in this package.
         */
        private String id;
        private double infinite_state;
        private double infinite_type;
        private String msisdn;
        private double operator_type;
        private double pack_trial_type;
        private String package_name;
        private double package_state;
        private double pricing_type;
        /**
         * remain_traffic, traffic and used_traffic are stored independently, as sent; the bean
         * never derives one from the others or checks that they agree, so any total must be worked
         * out by the caller.
         */
        private double remain_traffic;
        private String start_time;
        private double state;
        /**
         * Null when the reply omits the key. getTfc_upgrade_options returns this same list, not a
         * copy, so any change a caller makes to it is seen by every other holder of the bean.
         */
        private List<TfcUpgradeOptionsBean> tfc_upgrade_options;
        private double traffic;
        private double used_traffic;
        private double valuation_type;

        public double getCompose_type() {
            return compose_type;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getFinal_time() {
            return final_time;
        }

        public String getIccid() {
            return iccid;
        }

        public String getId() {
            return id;
        }

        public double getInfinite_state() {
            return infinite_state;
        }

        public double getInfinite_type() {
            return infinite_type;
        }

        public String getMsisdn() {
            return msisdn;
        }

        public double getOperator_type() {
            return operator_type;
        }

        public double getPack_trial_type() {
            return pack_trial_type;
        }

        public String getPackage_name() {
            return package_name;
        }

        public double getPackage_state() {
            return package_state;
        }

        public double getPricing_type() {
            return pricing_type;
        }

        public double getRemain_traffic() {
            return remain_traffic;
        }

        public String getStart_time() {
            return start_time;
        }

        public double getState() {
            return state;
        }

        public List<TfcUpgradeOptionsBean> getTfc_upgrade_options() {
            return tfc_upgrade_options;
        }

        public double getTraffic() {
            return traffic;
        }

        public double getUsed_traffic() {
            return used_traffic;
        }

        public double getValuation_type() {
            return valuation_type;
        }

        public void setCompose_type(double compose_type) {
            this.compose_type = compose_type;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setFinal_time(String final_time) {
            this.final_time = final_time;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInfinite_state(double infinite_state) {
            this.infinite_state = infinite_state;
        }

        public void setInfinite_type(double infinite_type) {
            this.infinite_type = infinite_type;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public void setOperator_type(double operator_type) {
            this.operator_type = operator_type;
        }

        public void setPack_trial_type(double pack_trial_type) {
            this.pack_trial_type = pack_trial_type;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setPackage_state(double package_state) {
            this.package_state = package_state;
        }

        public void setPricing_type(double pricing_type) {
            this.pricing_type = pricing_type;
        }

        public void setRemain_traffic(double remain_traffic) {
            this.remain_traffic = remain_traffic;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setState(double state) {
            this.state = state;
        }

        public void setTfc_upgrade_options(List<TfcUpgradeOptionsBean> tfc_upgrade_options) {
            this.tfc_upgrade_options = tfc_upgrade_options;
        }

        public void setTraffic(double traffic) {
            this.traffic = traffic;
        }

        public void setUsed_traffic(double used_traffic) {
            this.used_traffic = used_traffic;
        }

        public void setValuation_type(double valuation_type) {
            this.valuation_type = valuation_type;
        }

        /**
         * One upgrade choice: a package_id and a package_name string, plus upgrade_money as a
         * double taken straight from the reply.
         */
        public static class TfcUpgradeOptionsBean {
            /**
             * package_id : 5733299557ad4b9894ae2ae232c2ae1e
             * package_name : 流量套餐xd
             * upgrade_money : 100.0
             */

            private String package_id;
            private String package_name;
            private double upgrade_money;

            public String getPackage_id() {
                return package_id;
            }

            public String getPackage_name() {
                return package_name;
            }

            public double getUpgrade_money() {
                return upgrade_money;
            }

            public void setPackage_id(String package_id) {
                this.package_id = package_id;
            }

            public void setPackage_name(String package_name) {
                this.package_name = package_name;
            }

            public void setUpgrade_money(double upgrade_money) {
                this.upgrade_money = upgrade_money;
            }
        }
    }
}
