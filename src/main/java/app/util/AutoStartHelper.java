/*
 * Works out how far the app can reach a system auto-start settings screen on the current device,
 * and reports which phone brand it runs on. getAutoStartLevel stores the caller's context in a
 * static field and lazily builds a fixed, ordered list of candidate intents. It then asks the
 * package manager whether some activity can handle each one, and the first match decides the
 * level. The context, the app label and the entry list are all static and persist between calls;
 * clearContext drops only the context. The brand checks read Build.BRAND and do not depend on that
 * state.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.heytap.msp.push.HeytapPushManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AutoStartHelper {

    /**
     * getAutoStartLevel maps these tags to levels: 99 and 100 give 4, while 101 and 102 give 3.
     */
    public static final int TYPE_HUAWEI_BOOT_MANAGER = 99; // 华为自启动管理Action

    public static final int TYPE_HUAWEI_PROTECT = 100; // 华为startup界面
    public static final int TYPE_MIUI_AUTO_START = 101; // 小米自启动管理页面
    public static final int TYPE_MIUI_POWERKEEPER = 102; // 小米隐藏应用设置页

    public int type;

    public Intent intent;

    /**
     * Set only by getAutoStartLevel. While it is null, getAppLabel returns an empty string,
     * isIntentResolvable returns false, and buildEntries returns an empty list that it does not
     * cache.
     */
    private static Context appContext;

    public static String appLabel;

    public AutoStartHelper(Intent intent, int type) {
        this.intent = intent;
        this.type = type;
    }

    /**
     * Built once and then reused, so the package name and label put into the last entry's extras
     * come from the context seen at the first build.
     */
    public static CopyOnWriteArrayList<AutoStartHelper> entries;

    public static void clearContext() {
        // Only the context is dropped here; the cached entries and label are left as they are.
        if (appContext != null) {
            appContext = null;
        }
    }

    // 获取真正的应用名称
    public static String getAppLabel() {
        // Without a context this returns an empty string and caches nothing, so a later call can
        // still resolve the label. A found label, or the package name when the lookup fails, is
        // cached.
        if (appLabel == null) {
            if (AutoStartHelper.appContext != null) {
                try {
                    PackageManager packageManager = appContext.getPackageManager();
                    appLabel = packageManager
                            .getApplicationLabel(
                                    packageManager.getApplicationInfo(appContext.getPackageName(), 0))
                            .toString();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    appLabel = appContext.getPackageName();
                }
            } else {
                return "";
            }
        }
        return appLabel;
    }

    private static List<AutoStartHelper> buildEntries() {
        if (entries == null) {
            if (appContext == null) {
                return new ArrayList<>();
            }
            // Order matters because getAutoStartLevel stops at the first resolvable entry, so both
            // level-4 intents are tried before the two level-3 ones.
            entries = new CopyOnWriteArrayList<>();
            Intent huaweiBootManageIntent = new Intent();
            huaweiBootManageIntent.setAction("huawei.intent.action.HSM_BOOTAPP_MANAGER");
            entries.add(new AutoStartHelper(huaweiBootManageIntent, TYPE_HUAWEI_BOOT_MANAGER));

            Intent huaweiProtectIntent = new Intent();
            huaweiProtectIntent.setComponent(
                    new ComponentName(
                            "com.huawei.systemmanager",
                            "com.huawei.systemmanager.optimize.process.ProtectActivity"));
            entries.add(new AutoStartHelper(huaweiProtectIntent, TYPE_HUAWEI_PROTECT));

            Intent miuiAutoStartIntent = new Intent();
            miuiAutoStartIntent.setAction("miui.intent.action.OP_AUTO_START");
            miuiAutoStartIntent.addCategory(Intent.CATEGORY_DEFAULT);
            entries.add(new AutoStartHelper(miuiAutoStartIntent, TYPE_MIUI_AUTO_START));

            Intent miuiPowerKeeperIntent = new Intent();
            miuiPowerKeeperIntent.setComponent(
                    new ComponentName(
                            "com.miui.powerkeeper",
                            "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
            miuiPowerKeeperIntent.putExtra("package_name", appContext.getPackageName());
            miuiPowerKeeperIntent.putExtra("package_label", getAppLabel());
            entries.add(new AutoStartHelper(miuiPowerKeeperIntent, TYPE_MIUI_POWERKEEPER));
        }
        return entries;
    }

    public boolean isIntentResolvable() {
        if (appContext == null) {
            return false;
        }
        // MATCH_DEFAULT_ONLY counts only activities whose intent filters include CATEGORY_DEFAULT,
        // which are the ones an implicit startActivity could launch.
        List<ResolveInfo> infoList =
                appContext
                        .getPackageManager()
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (infoList != null && infoList.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 返回当前机型的自启动等级：能打开华为相关页面为4，能打开小米相关页面为3，其余为2
     */
    public static synchronized int getAutoStartLevel(Context context) {
        // Level 2 is returned when nothing resolves, when the entry list is empty, or when an
        // exception is thrown before a match.
        int level = 2;
        try {
            // The method is synchronized because this write and the lazy build share static state.
            // Example: if only the third entry resolves, the first two are skipped and 3 is
            // returned.
            appContext = context;
            List<AutoStartHelper> entries = buildEntries();
            for (int i = 0; i < entries.size(); i++) {
                AutoStartHelper entry = entries.get(i);
                if (entry.isIntentResolvable()) {
                    switch (entry.type) {
                        case TYPE_HUAWEI_BOOT_MANAGER:
                        case TYPE_HUAWEI_PROTECT:
                            level = 4;
                            break;
                        case TYPE_MIUI_AUTO_START:
                        case TYPE_MIUI_POWERKEEPER:
                            level = 3;
                            break;
                        default:
                            level = 2;
                            break;
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return level;
    }

    /**
     * 品牌是否为oppo
     */
    public static Boolean isOppo() {
        String s = android.os.Build.BRAND;
        // Each brand check lowercases Build.BRAND and needs an exact match, so isXiaomi and
        // isRedmi never both return true on one device.
        s = s.toLowerCase();
        Logger.i("Opush", "brand===>" + android.os.Build.BRAND + ",,,,s=>" + s);
        String oppo = "oppo";
        if (oppo.equals(s)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * return true 当前是oppo且支持推送。
     */
    public static Boolean isOppoPushSupported(Context context) {
        String s = android.os.Build.BRAND;
        s = s.toLowerCase();
        Logger.i("Opush", "brand===>" + android.os.Build.BRAND + ",,,,s=>" + s);
        String oppo = "oppo";
        if (oppo.equals(s)) {
            // The push SDK is consulted only when the brand matches; every other brand gets false
            // without calling it.
            return HeytapPushManager.isSupportPush(context);
        } else {
            return false;
        }
    }

    public static Boolean isMeizu() {

        String s = android.os.Build.BRAND;
        s = s.toLowerCase();
        Logger.i("MeiZupush", "brand===>" + android.os.Build.BRAND + ",,,,s=>" + s);
        String meizu = "meizu";
        if (meizu.equals(s)) {
            return true;
        } else {
            return false;
        }
    }

    public static Boolean isXiaomi(Context context) {
        String s = android.os.Build.BRAND;
        s = s.toLowerCase();
        Logger.i("Opush", "brand===>" + android.os.Build.BRAND + ",,,,s=>" + s);
        String xiaomi = "xiaomi";
        if (xiaomi.equals(s)) {
            return true;
        } else {
            return false;
        }
    }

    public static Boolean isRedmi(Context context) {
        String s = android.os.Build.BRAND;
        s = s.toLowerCase();
        String redmi = "redmi";
        if (redmi.equals(s)) {
            return true;
        } else {
            return false;
        }
    }

    /*
    品牌是否为vivo
     */

    public static Boolean isVivo() {
        String s = android.os.Build.BRAND;
        s = s.toLowerCase();
        Logger.i("Vpush", "brand===>" + android.os.Build.BRAND + ",,,,s=>" + s);
        String vivo = "vivo";
        if (vivo.equals(s)) {
            return true;
        } else {
            return false;
        }

    }
}
