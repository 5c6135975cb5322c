/*
 * Static helpers that read device settings (locale, active network, night mode) and delete old
 * media files from app storage directories. updateNetworkType is the only helper that writes
 * shared state, storing the detected connection type in AppConfig.networkType. updateNetworkType
 * and isDarkMode catch exceptions and return false instead of throwing.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

public class DeviceUtils {
    public static String chinaCode = "cn";
    public static String usCode = "us";

    /**
     * Joins the language and country codes with a hyphen, so an English, United States default
     * gives "en-US".
     */
    public static String localeTag() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "-" + locale.getCountry();
    }


    /**
     * Returns true only for a connected Wi-Fi or mobile network. Any other connected type, no
     * connection, a missing service or an exception returns false and leaves AppConfig.networkType
     * unchanged.
     */
    public static boolean updateNetworkType(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) return false;
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) return false;
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                AppConfig.networkType = ConnectivityManager.TYPE_WIFI;
                return true;
            }
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                AppConfig.networkType = ConnectivityManager.TYPE_MOBILE;
                return true;
            }
        } catch (Exception ex) {
        }
        return false;
    }

    public static boolean isDarkMode(Context context) {
        try {
            int mode = context.getResources().getConfiguration().uiMode;
            // The mask keeps only the night bits, so other flags packed into uiMode do not affect
            // the result.
            return (mode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public static void initDefaults(Context context) {
        MediaFileUtils.deleteExpiredDayFolders(StorageDirs.getEncryptionUnencryptedDir(), 6);
        MediaFileUtils.deleteExpiredPictures(StorageDirs.getTimeMachineImagesTempDir(), 3 * 24 * 3600 * 1000);
        // Thirty days is 2,592,000,000 ms, which is above Integer.MAX_VALUE, so the 30L makes the
        // multiplication use long arithmetic; three days (259,200,000) still fits in an int.
        MediaFileUtils.deleteExpiredPictures(StorageDirs.getTimeMachineMp4ResultDir(), 30L * 24 * 3600 * 1000);
        MediaFileUtils.deleteTempVideos(StorageDirs.getTimeMachineMp4TempDir());
    }
}
