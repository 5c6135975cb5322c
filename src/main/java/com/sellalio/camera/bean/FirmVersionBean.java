/*
 * Describes a device's firmware state: the current version string and a nested record for the
 * latest firmware, including version bounds, size, url and md5. Versions are strings, so any
 * ordering between current_version, version, min_version and max_version has to be done by
 * callers, and plain String.compareTo would put "1.10" before "1.9".
 */
package com.sellalio.camera.bean;

import java.io.Serializable;

public class FirmVersionBean extends BaseBean {

    /**
     * Fixed serialization id. Changing it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = -8873047997234923968L;

    private String current_version;
    /**
     * Null when the response has no latest_firmware key.
     */
    private LatestFirmwareBean latest_firmware;

    public String getCurrent_version() {
        return current_version;
    }

    public LatestFirmwareBean getLatest_firmware() {
        return latest_firmware;
    }

    public void setCurrent_version(String current_version) {
        this.current_version = current_version;
    }

    public void setLatest_firmware(LatestFirmwareBean latest_firmware) {
        this.latest_firmware = latest_firmware;
    }


    /**
     * Carries its own serialVersionUID so it can be serialized together with the outer object.
     */
    public static class LatestFirmwareBean implements Serializable {

        private static final long serialVersionUID = 4857981540483872422L;

        private String version;
        private String desc;
        /**
         * An int, so it holds at most 2147483647, and a larger or fractional JSON number fails to
         * parse.
         */
        private int size;
        private String url;
        /**
         * Stored exactly as received. Nothing in this class compares it with downloaded data.
         */
        private String md5;
        private String max_version;
        private String min_version;

        public String getVersion() {
            return version;
        }

        public String getDesc() {
            return desc;
        }

        public int getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public String getMd5() {
            return md5;
        }

        public String getMax_version() {
            return max_version;
        }

        public String getMin_version() {
            return min_version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setMax_version(String max_version) {
            this.max_version = max_version;
        }

        public void setMin_version(String min_version) {
            this.min_version = min_version;
        }
    }
}
