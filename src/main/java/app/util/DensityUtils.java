/*
 * Converts between dp and pixels at the context's display density and reads the display's pixel
 * size; each alias method passes straight through to dp2px or px2dp.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Conversions between dp and pixels at a context's density (halves round up), and the size of
 * the display.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 10dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int px2dp(Context context, float px) {
        // Same rounding the other way, e.g. 100px at density 3 gives 33.33 + 0.5, truncated to
        // 33dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return px2dp(context, px);
    }

    public static int pxToDp(Context context, float px) {
        return px2dp(context, px);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /** Width and height in pixels. */
    public static int[] getScreenSize(Context context) {
        // Width and height are read from one metrics object, so both describe the same display
        // state.
        DisplayMetrics metrics = getDisplayMetrics(context);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
