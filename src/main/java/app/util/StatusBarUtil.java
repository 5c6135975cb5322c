package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Sizes of the system bars and the padding that keeps a title under the status bar; the other
 * status bar calls are those of {@link StatusBarUtils}.
 */
public class StatusBarUtil extends StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        return dimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimension(context, "navigation_bar_height");
    }

    /** Pads the title view by the status bar's height, for a screen drawn under the status bar. */
    public static void setTitleBarPadding(Activity activity, View titleView) {
        titleView.setPadding(titleView.getPaddingLeft(), getStatusBarHeight(activity),
                titleView.getPaddingRight(), titleView.getPaddingBottom());
    }

    /** Lets a full-screen background view reach under the status bar (one-click sign-in). */
    public static void setBackgroundView(Activity activity, View background) {
        background.setPadding(background.getPaddingLeft(), 0, background.getPaddingRight(), background.getPaddingBottom());
        activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    private static int dimension(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
