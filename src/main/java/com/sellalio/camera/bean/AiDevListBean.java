/*
 * Holds a device-settings payload whose params section lists ServiceType entries and one UseType
 * entry. Gson fills each field from the JSON key in its SerializedName annotation. Both nested
 * entry types have the same shape: an ID string and a Version string.
 */
package com.sellalio.camera.bean;

import com.dev.config.bean.DevSetBaseBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AiDevListBean extends DevSetBaseBean {
    /**
     * Stays null until setParams is called or a parser fills it, so callers should check it before
     * reading nested values.
     */
    private Params params;

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public static class Params implements Serializable {
        /**
         * A JSON array under the key ServiceType becomes this list; an absent key leaves it null
         * rather than empty.
         */
        @SerializedName("ServiceType")
        private List<ServiceType> serviceType;
        /**
         * Unlike ServiceType, UseType is a single object, so a JSON array under this key would not
         * map to this field.
         */
        @SerializedName("UseType")
        private UseType useType;

        public List<ServiceType> getServiceType() {
            return serviceType;
        }

        public UseType getUseType() {
            return useType;
        }

        public void setServiceType(List<ServiceType> serviceType) {
            this.serviceType = serviceType;
        }

        public void setUseType(UseType useType) {
            this.useType = useType;
        }

        /**
         * One entry of the ServiceType array, with its ID and Version strings taken from the keys
         * in the annotations.
         */
        public static class ServiceType implements Serializable {
            @SerializedName("ID")
            private String iD;
            @SerializedName("Version")
            private String version;

            public String getID() {
                return iD;
            }

            public String getVersion() {
                return version;
            }

            public void setID(String iD) {
                this.iD = iD;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }

        /**
         * Same fields and keys as ServiceType, kept as a separate class so the two can change
         * independently.
         */
        public static class UseType implements Serializable {
            @SerializedName("ID")
            private String iD;
            @SerializedName("Version")
            private String version;

            public String getID() {
                return iD;
            }

            public String getVersion() {
                return version;
            }

            public void setID(String iD) {
                this.iD = iD;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }
    }
}
