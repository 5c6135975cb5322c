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

    private static int dimension(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
