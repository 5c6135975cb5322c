/*
 * Turns Wi-Fi system broadcasts into WifiStatus snapshots. On a network-state change it builds a
 * status marked enabled, fills in the connected flag and SSID, and posts it on the default
 * EventBus. On a Wi-Fi on/off change it builds a status with connected false and the enabled flag,
 * keeps it in the public field and does not post it. Signal-strength changes are only logged.
 */
package com.sellalio.camera.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import app.util.Logger;

public class WifiReceiver extends BroadcastReceiver {
    private static final String TAG = "wifiReceiver";


    /**
     * Holds the last status built by onReceive. Each network-state or Wi-Fi-state broadcast
     * replaces it with a new object, so a saved reference does not see later changes.
     */
    public WifiStatus wifiStatus;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(WifiManager.RSSI_CHANGED_ACTION)) {
            Logger.info(TAG, "wifi信号强度变化");

        }
        if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {//wifi连接上与否

            // A network-state broadcast implies Wi-Fi is on, so enabled is set true before the
            // state is read. States other than DISCONNECTED and CONNECTED, such as CONNECTING,
            // leave connected false and ssid null, and that status is still posted.
            wifiStatus = new WifiStatus();
            wifiStatus.setEnabled(true);
            NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (networkInfo.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                Logger.info(TAG, "wifi断开");
                wifiStatus.setConnected(false);
                wifiStatus.setSsid("");
            } else if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                wifiStatus.setConnected(true);
                String ssid = "";
                if (!TextUtils.isEmpty(wifiInfo.getSSID())) {
                    // getSSID usually returns the name wrapped in double quotes. Removing every
                    // quote character turns "\"home\"" into "home".
                    ssid = wifiInfo.getSSID().replace("\"", "");
                }
                wifiStatus.setSsid(ssid);

                Logger.info(TAG, "连接到网络 " + wifiInfo.getSSID());
            }
            // Subscribers get one WifiStatus for every network-state broadcast, whichever branch
            // ran.
            EventBus.getDefault().post(wifiStatus);
        }
        if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {//wifi打开与否
            wifiStatus = new WifiStatus();
            wifiStatus.setConnected(false);
            // The default WIFI_STATE_DISABLED makes a missing extra count as switched off. The
            // transitional states DISABLING and ENABLING leave enabled false.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED);
            if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
                Logger.info(TAG, "系统关闭wifi");
                wifiStatus.setEnabled(false);
            } else if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                Logger.info(TAG, "系统开启wifi");
                wifiStatus.setEnabled(true);
            }
        }
    }

    /**
     * Inner, non-static class, so each instance holds a reference to the receiver that created it.
     * Until they are set, both flags are false and ssid is null.
     */
    public class WifiStatus {
        private boolean connected;
        private boolean enabled;
        private String ssid;

        public String getSsid() {
            return ssid;
        }

        public boolean isConnected() {
            return connected;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setConnected(boolean connected) {
            this.connected = connected;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }
    }
}
