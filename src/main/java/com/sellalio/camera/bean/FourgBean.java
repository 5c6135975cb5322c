/*
 * Holds a response whose nested DataBean describes a package: traffic amounts, identifiers, state,
 * package name, end time and valuation type. The outer class only exposes data, and DataBean
 * fields are bound to JSON keys by their exact names.
 */
package com.sellalio.camera.bean;

public class FourgBean extends BaseBean {

    /**
     * Fixed serialization id. Changing it breaks deserializing instances saved earlier.
     */
    private static final long serialVersionUID = 6077731056584570728L;

    /**
     * Null when the response has no data key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * traffic is an int while remain_traffic and used_traffic are doubles. A fractional JSON
         * value fits the latter two, but makes parsing fail for traffic.
         */
        private int traffic;
        private String iccid;
        private String id;
        private double remain_traffic;
        /**
         * Defaults to 0 when absent, so an absent state reads the same as a state of 0.
         */
        private int state;
        private String package_name;
        /**
         * Declared as long so values beyond the int range parse without overflow.
         */
        private long end_time;
        private double used_traffic;
        private String msisdn;

        public int getValuation_type() {
            return valuation_type;
        }

        public void setValuation_type(int valuation_type) {
            this.valuation_type = valuation_type;
        }

        /**
         * Declared after its accessors. Field order has no effect on Java or on Gson binding, and
         * the field defaults to 0 when absent.
         */
        private int valuation_type;

        public int getTraffic() {
            return traffic;
        }

        public void setTraffic(int traffic) {
            this.traffic = traffic;
        }

        public String getIccid() {
            return iccid;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getRemain_traffic() {
            return remain_traffic;
        }

        public void setRemain_traffic(double remain_traffic) {
            this.remain_traffic = remain_traffic;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public double getUsed_traffic() {
            return used_traffic;
        }

        public void setUsed_traffic(double used_traffic) {
            this.used_traffic = used_traffic;
        }

        public String getMsisdn() {
            return msisdn;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }
    }
}
