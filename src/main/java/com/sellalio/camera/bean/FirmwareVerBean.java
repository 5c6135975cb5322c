/*
 * Carries a device's current firmware version and the offered firmwares inside the reply envelope;
 * each firmware has a version, description, download url, md5, size and two upgrade flags.
 * Versions are plain strings, and nothing here compares them. The list is returned by reference
 * and is null until set.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A device's firmware version and the newer firmwares it can take.
 */
public class FirmwareVerBean extends BaseBean {
    private String currentVersion;
    private List<FirmwaresBean> firmwares;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public List<FirmwaresBean> getFirmwares() {
        return firmwares;
    }

    public void setFirmwares(List<FirmwaresBean> firmwares) {
        this.firmwares = firmwares;
    }

    public static class FirmwaresBean implements Serializable {
        private String version;
        private String desc;
        private String url;
        /**
         * Kept as text; no checksum is computed or compared here.
         */
        private String md5;
        /**
         * An int, so a size above 2147483647 does not fit.
         */
        private int size;
        /**
         * This and upgrade_prompt are ints passed through unchanged; this class gives them no
         * meaning.
         */
        private int force_upgrade;
        private int upgrade_prompt;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getForce_upgrade() {
            return force_upgrade;
        }

        public void setForce_upgrade(int force_upgrade) {
            this.force_upgrade = force_upgrade;
        }

        public int getUpgrade_prompt() {
            return upgrade_prompt;
        }

        public void setUpgrade_prompt(int upgrade_prompt) {
            this.upgrade_prompt = upgrade_prompt;
        }
    }
}
