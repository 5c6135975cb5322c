package screen;

import android.content.Context;

/**
 * The screen's size and density, kept where the scan code reads them once DisplayHelper has
 * filled them in.
 */
public class ScreenConfig {
    public static float density;
    public static int densityDpi;
    public static int widthPixels;
    public static int heightPixels;
    public static int widthDp;
    public static int heightDp;

    public static int pxToDp(Context context, float px) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }
}
