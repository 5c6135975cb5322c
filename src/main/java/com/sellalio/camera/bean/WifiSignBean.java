/*
 * Extends the device-config base bean with one params object. That object holds the camera's
 * serial, two signal values, a link mode, a network id, an IP address and a module version. The
 * params field names start with capitals, and the getters and setters use the same spelling.
 * params is null until set, so callers check it before reading any field.
 */
package com.sellalio.camera.bean;

import com.dev.config.bean.DevSetBaseBean;
import java.io.Serializable;

/**
 * A camera's network state, as its SDK reports it (GetDeviceBaseInfo): signal, link and address.
 */
public class WifiSignBean extends DevSetBaseBean {
    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * The network detail block. Its ints read 0 when absent, so a signal of 0 cannot be told apart
     * from a missing value.
     */
    public static class ParamsBean implements Serializable {
        private String DeviceSn;
        private int WifiSignal;
        private int SignalQuality;
        /**
         * An int code whose values this class gives no names.
         */
        private int LinkMode;
        private String WifiId;
        private String IpAddr;
        private String GmoduleVer;

        public String getDeviceSn() {
            return DeviceSn;
        }

        public void setDeviceSn(String DeviceSn) {
            this.DeviceSn = DeviceSn;
        }

        public int getWifiSignal() {
            return WifiSignal;
        }

        public void setWifiSignal(int WifiSignal) {
            this.WifiSignal = WifiSignal;
        }

        public int getSignalQuality() {
            return SignalQuality;
        }

        public void setSignalQuality(int SignalQuality) {
            this.SignalQuality = SignalQuality;
        }

        public int getLinkMode() {
            return LinkMode;
        }

        public void setLinkMode(int LinkMode) {
            this.LinkMode = LinkMode;
        }

        public String getWifiId() {
            return WifiId;
        }

        public void setWifiId(String WifiId) {
            this.WifiId = WifiId;
        }

        public String getIpAddr() {
            return IpAddr;
        }

        public void setIpAddr(String IpAddr) {
            this.IpAddr = IpAddr;
        }

        public String getGmoduleVer() {
            return GmoduleVer;
        }

        public void setGmoduleVer(String GmoduleVer) {
            this.GmoduleVer = GmoduleVer;
        }
    }
}
