/*
 * Stores and reads a log string in the default shared preferences, reads a string value from the
 * application's manifest meta-data, and splits comma-separated text. These are independent static
 * helpers; none of them reads or writes logText.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度推送工具
 */

public class PushUtils {



    public static final String tag = "BaiduPushUtils";

    public static String logText = "";



    public static void saveLogText(Context context, String text) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("log_text", text);
        // commit writes synchronously, so the value is stored before this method returns.
        editor.commit();


    }

    public static String getLogText(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Gives the empty default when no log text has been saved yet.
        return pref.getString("log_text", "");
    }

    public static String getMetaValue(Context context, String metaKey) {
        Bundle metaData = null;
        String apiKey = null;
        // Null is returned here, and also when the package lookup fails or the key has no entry.
        if (context == null || metaKey == null) {
            return null;
        }
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (null != ai) {
                metaData = ai.metaData;
            }
            if (null != metaData) {
                apiKey = metaData.getString(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
            String error = "error " + e.getMessage();
        }
        return apiKey;
    }



    // 按逗号分割字符串，空字符串返回 null
    public static List<String> splitByComma(String srcStr) {
        if (TextUtils.isEmpty(srcStr)) {
            return null;
        }
        List<String> result = new ArrayList<String>();
        int index = srcStr.indexOf(',');
        // Each pass takes the text before the first comma and keeps the rest, so "a,,b" yields
        // "a", "", "b".
        while (index != -1) {
            result.add(srcStr.substring(0, index));
            srcStr = srcStr.substring(index + 1);
            index = srcStr.indexOf(',');
        }
        // The remainder after the last comma is always added, so "a," ends with an empty element.
        result.add(srcStr);
        return result;

    }
}
