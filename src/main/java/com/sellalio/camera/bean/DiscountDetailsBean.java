/*
 * Describes a discount record held in a data field on top of BaseKotlinBean. The record has
 * currency, device type, amount, id, a list of packs with id and name, service type, usability,
 * use state and a validity time. DataBean and PacksBean implement Serializable, so the data part
 * can be serialized by itself.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;
import java.util.List;

public class DiscountDetailsBean extends BaseKotlinBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean and PacksBean declare no serialVersionUID, so Java derives one from each class's
     * shape. Adding, removing or retyping a field makes earlier serialized forms unreadable.
     */
    public static class DataBean implements Serializable {

        private String currency;
        private String device_type;
        /**
         * discount_money is a String, not a number. Callers must parse it before any arithmetic,
         * and an empty or non-numeric value fails there, not here.
         */
        private String discount_money;
        private String id;
        /**
         * packs starts as null and may also be empty, so callers must check both before listing
         * pack names.
         */
        private List<PacksBean> packs;
        private int service_type;
        /**
         * use_able is a String while use_state is an int. The code defines the allowed values of
         * neither.
         */
        private String use_able;
        private int use_state;
        /**
         * valid_date is a long with no unit stated in this class.
         */
        private long valid_date;

        public String getCurrency() {
            return currency;
        }

        public String getDevice_type() {
            return device_type;
        }

        public String getDiscount_money() {
            return discount_money;
        }

        public String getId() {
            return id;
        }

        public List<PacksBean> getPacks() {
            return packs;
        }

        public int getService_type() {
            return service_type;
        }

        public String getUse_able() {
            return use_able;
        }

        public int getUse_state() {
            return use_state;
        }

        public long getValid_date() {
            return valid_date;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDevice_type(String device_type) {
            this.device_type = device_type;
        }

        public void setDiscount_money(String discount_money) {
            this.discount_money = discount_money;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPacks(List<PacksBean> packs) {
            this.packs = packs;
        }

        public void setService_type(int service_type) {
            this.service_type = service_type;
        }

        public void setUse_able(String use_able) {
            this.use_able = use_able;
        }

        public void setUse_state(int use_state) {
            this.use_state = use_state;
        }

        public void setValid_date(long valid_date) {
            this.valid_date = valid_date;
        }

       /**
        * Either id or name may be null, since the class sets no defaults and does no checks.
        */
       public static class PacksBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
