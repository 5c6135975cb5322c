/*
 * Wraps WifiManager calls, always fetched from the application context. Two static ids tie
 * connectWifi and resetWifiGuide together. connectWifi records the network the phone was on, only
 * on the first join since the last reset, and also records the id of the network it adds.
 * resetWifiGuide removes that added network, re-enables the remembered one, reconnects and clears
 * both ids. Without a successful addNetwork before it, resetWifiGuide does nothing.
 */
package wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Wi-Fi steps of the add-device guide: lists networks, joins a camera's hotspot and, when the
 * guide is left, drops that hotspot and goes back to the network the phone was on before.
 */
public class WifiGuideHelper {
    public static final int SECURITY_NONE = 0;
    public static final int SECURITY_WEP = 1;
    public static final int SECURITY_WPA = 2;

    /** Network id added by connectWifi, or -1. */
    private static int guideNetworkId = -1;
    /** Network the phone was on before connectWifi, or -1. */
    private static int previousNetworkId = -1;

    /**
     * The manager may be null, which every caller below checks before use.
     */
    private static WifiManager wifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static boolean isWifiEnabled(Context context) {
        WifiManager manager = wifiManager(context);
        return manager != null && manager.isWifiEnabled();
    }

    public static boolean isWifiConnected(Context context) {
        WifiManager manager = wifiManager(context);
        if (manager == null) {
            return false;
        }
        WifiInfo info = manager.getConnectionInfo();
        // WifiInfo reports a network id of -1 when no network is joined.
        return info != null && info.getNetworkId() != -1;
    }

    public static List<ScanResult> getScanResults(Context context) {
        WifiManager manager = wifiManager(context);
        List<ScanResult> results = manager == null ? null : manager.getScanResults();
        // An empty list replaces null, so callers can iterate without a check.
        return results == null ? new ArrayList<>() : results;
    }

    public static int getSecurityType(ScanResult scanResult) {
        // Capabilities read like "[WPA2-PSK-CCMP][ESS]", which gives SECURITY_WPA. WEP is tested
        // first, so text naming both WEP and WPA counts as WEP, and null or empty text counts as
        // open.
        String capabilities = scanResult.capabilities == null ? "" : scanResult.capabilities;
        if (capabilities.contains("WEP")) {
            return SECURITY_WEP;
        }
        if (capabilities.contains("PSK") || capabilities.contains("WPA")) {
            return SECURITY_WPA;
        }
        return SECURITY_NONE;
    }

    public static WifiConfiguration createWifiConfiguration(Context context, String ssid, String password, int type) {
        WifiConfiguration config = new WifiConfiguration();
        // Plain-text SSIDs and keys go in double quotes; an SSID of Cam_01 is stored as "Cam_01".
        config.SSID = "\"" + ssid + "\"";
        if (type == SECURITY_WEP) {
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (type == SECURITY_WPA) {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        return config;
    }

    public static boolean connectWifi(Context context, WifiConfiguration config) {
        WifiManager manager = wifiManager(context);
        if (manager == null) {
            return false;
        }
        WifiInfo info = manager.getConnectionInfo();
        // The guideNetworkId check keeps the first remembered network when connectWifi runs again
        // before a reset, rather than replacing it with the camera hotspot.
        if (info != null && info.getNetworkId() != -1 && guideNetworkId == -1) {
            previousNetworkId = info.getNetworkId();
        }
        int networkId = manager.addNetwork(config);
        // addNetwork returns -1 when the configuration is refused; guideNetworkId then keeps its
        // earlier value.
        if (networkId == -1) {
            return false;
        }
        guideNetworkId = networkId;
        // Passing true disables the other configured networks, so the phone moves onto the
        // hotspot.
        return manager.enableNetwork(networkId, true);
    }

    /** Leaves the camera's hotspot that connectWifi joined and rejoins the earlier network. */
    public static void resetWifiGuide(Context context) {
        WifiManager manager = wifiManager(context);
        if (manager == null || guideNetworkId == -1) {
            return;
        }
        manager.removeNetwork(guideNetworkId);
        // Clearing the ids right after use makes a second call return at once.
        guideNetworkId = -1;
        if (previousNetworkId != -1) {
            manager.enableNetwork(previousNetworkId, true);
            previousNetworkId = -1;
        }
        // The phone is asked to reconnect even when no earlier network was remembered.
        manager.reconnect();
    }
}
