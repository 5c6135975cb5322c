/*
 * Checks whether certain social apps are installed, each by one fixed package name passed to
 * ForegroundHelper.isAppInstalled, and decides whether the user counts as being in the Chinese
 * region. The static name fields hold display labels for those apps.
 */
package app.camera.support;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;

import java.util.Locale;

public class SocialAppDetector {

    public static String weChatName = "WeChat";
    public static String tikTokName = "Tiktok";
    public static String qqName = "QQ";
    public static String facebookName = "FaceBook";

    public static boolean isWeChatInstalled() {
       return ForegroundHelper.isAppInstalled("com.tencent.mm");
    }

    public static boolean isTikTokInstalled() {
        return ForegroundHelper.isAppInstalled("com.zhiliaoapp.musically");
    }

    public static boolean isQqInstalled() {
        return ForegroundHelper.isAppInstalled("com.tencent.mobileqq");
    }

    public static boolean isFacebookInstalled() {
        return ForegroundHelper.isAppInstalled("com.facebook.katana");
    }

    /**
     * The app_language resource decides first: zh_CN or zh_HK gives true. Otherwise the SIM
     * country code is upper-cased and compared with "CN". For example, app_language "en" with SIM
     * code "cn" gives true.
     */
    public static boolean isChineseRegion(){

        String appLanguage = BaseApplication.getInstance().getString(R.string.app_language);
        if ("zh_CN".equals(appLanguage)) {
            return  true;
        } else if ("zh_HK".equals(appLanguage)) {
            return  true;
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            String iso = telephonyManager.getSimCountryIso().toUpperCase(Locale.getDefault());
            if ("CN".equals(iso)) {
                return true;
            } else {
                return false;
            }
        }
    }
}
