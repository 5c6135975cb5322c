/*
 * Wraps one AppBean in a BaseBean response. AppBean carries version text, two int flags, a URL and
 * a description, with getters and setters only.
 */
package com.sellalio.camera.bean;

public class UpdateAppBean extends BaseBean {

    private static final long serialVersionUID = -3187568644176882861L;

    /**
     * Null until setApp is called, so readers of the nested fields must check it.
     */
    private AppBean app;

    public AppBean getApp() {
        return app;
    }

    public void setApp(AppBean app) {
        this.app = app;
    }

    /**
     * The int flags default to 0 when unset. Nothing here compares force_version with any
     * installed version; that decision is left to the caller.
     */
    public static class AppBean {

        /**
         * Kept as a raw String and never parsed, so any version comparison must be done by the
         * caller.
         */
        private String force_version;
        private int upgrade_prompt;
        private int force_upgrade;
        private String url;
        private String desc;

        public String getDesc() {
            return desc;
        }

        public int getForce_upgrade() {
            return force_upgrade;
        }

        public String getForce_version() {
            return force_version;
        }

        public int getUpgrade_prompt() {
            return upgrade_prompt;
        }

        public String getUrl() {
            return url;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setForce_upgrade(int force_upgrade) {
            this.force_upgrade = force_upgrade;
        }

        public void setForce_version(String force_version) {
            this.force_version = force_version;
        }

        public void setUpgrade_prompt(int upgrade_prompt) {
            this.upgrade_prompt = upgrade_prompt;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
