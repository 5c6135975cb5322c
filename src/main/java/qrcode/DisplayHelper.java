/*
 * Copies a context's display metrics into ScreenConfig's static fields, adding width and height in
 * dp through ScreenConfig.pxToDp. A null context returns early, so the old values stay in place
 * until a non-null context is passed.
 */
package qrcode;

import android.content.Context;
import android.util.DisplayMetrics;

import screen.ScreenConfig;

public class DisplayHelper {
    public static void applyDisplayMetrics(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        ScreenConfig.density = displayMetrics.density;
        ScreenConfig.densityDpi = displayMetrics.densityDpi;
        ScreenConfig.widthPixels = displayMetrics.widthPixels;
        ScreenConfig.heightPixels = displayMetrics.heightPixels;
        ScreenConfig.widthDp = ScreenConfig.pxToDp(context, displayMetrics.widthPixels);
        ScreenConfig.heightDp = ScreenConfig.pxToDp(context, displayMetrics.heightPixels);
    }
}
