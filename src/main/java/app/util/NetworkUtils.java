/*
 * Connectivity checks. One inspects only the active network: it returns true for a connected Wi-Fi
 * or mobile network and records that type in the shared AppConfig.networkType, or records -2 when
 * nothing is connected. The other scans every network for a connected Wi-Fi one and writes no
 * shared state.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /**
     * 检查网络是否可用
     *
     * @return true则是可用，否则是不可用
     */
    public static boolean isNetworkConnected(Context context) {
        // Any exception is reported as no network and leaves networkType unchanged.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager == null) {
                return false;
            } else {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    if (networkInfo.isConnected()) {
                        // A connected network that is neither Wi-Fi nor mobile returns false
                        // without updating networkType.
                        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            AppConfig.networkType = ConnectivityManager.TYPE_WIFI;
                            return true;
                        }
                        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            AppConfig.networkType = ConnectivityManager.TYPE_MOBILE;
                            return true;
                        }
                    }else {
                        // -2: no connected network
                        AppConfig.networkType = -2;
                    }
                }else{
                    // A missing active network is recorded the same way as a disconnected one.
                    AppConfig.networkType = -2;
                }
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * 检查是否使用wifi
     * @param context 上下文
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            // All networks are listed, so a connected Wi-Fi counts even when another network is
            // the active one.
            NetworkInfo[] info = connMgr.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo networkInfo : info) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI && networkInfo.isConnected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
