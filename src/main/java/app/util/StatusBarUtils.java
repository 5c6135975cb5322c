/*
 * Changes the status bar of an activity's window through window flags and the decor view's system
 * UI visibility bits. setTranslucent makes the bar transparent and lays content out under it.
 * setLightMode switches the icon colour on Android 6 (M) and later. setTitlePadding pushes a title
 * bar down by the height read from the system's status_bar_height dimension, so that content under
 * the bar is not covered. Most other methods are alternate names that forward to these;
 * StatusBarUtil extends this class.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The status bar over a screen: transparent with the screen drawn under it, dark or light
 * icons, and a title bar pushed down by the bar's height.
 */
public class StatusBarUtils {

    /** Transparent status bar; the screen's content is laid out under it. */
    public static void setTranslucent(Activity activity) {
        Window window = activity.getWindow();
        // With FLAG_TRANSLUCENT_STATUS set, the system draws its own scrim and the colour set
        // below would not show, so it is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window must draw the system bar backgrounds itself for setStatusBarColor to take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // The new bits are ORed into the current ones, so a light-icon bit set earlier by
        // setLightMode survives; LAYOUT_FULLSCREEN puts content under the still-visible bar, and
        // LAYOUT_STABLE keeps the insets steady.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** dark: dark icons for a light bar; otherwise light icons for a dark bar. */
    public static void setLightMode(Activity activity, boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M), so on older versions the icons
        // keep their colour and the call does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-icon bit changes: dark=true ORs it in, dark=false masks it out with & ~,
        // so the layout bits set by setTranslucent stay, and the two calls can run in either
        // order.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /** Adds the status bar's height to the view's top padding. */
    public static void setTitlePadding(Activity activity, View titleBar) {
        // A null view makes every title-padding alias a no-op.
        if (titleBar == null) {
            return;
        }
        int height = getStatusBarHeight(activity);
        // The height is added to the current top padding rather than replacing it: a bar 63 px
        // high turns 8 px into 71, and a second call gives 134.
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    /** Hides the status bar. */
    public static void setFullScreen(Activity activity) {
        // FLAG_FULLSCREEN hides the bar; it is set separately from the flags that setTranslucent
        // sets.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimension does not exist, and then the height is 0, so
        // the padding is left as it was.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * setTransparent and the names below it through initStatusBar all make the same setTranslucent
     * call.
     */
    public static void setTransparent(Activity activity) {
        setTranslucent(activity);
    }

    public static void setTranslucentStatus(Activity activity) {
        setTranslucent(activity);
    }

    public static void transparentStatusBar(Activity activity) {
        setTranslucent(activity);
    }

    public static void setStatusBarTransparent(Activity activity) {
        setTranslucent(activity);
    }

    public static void setStatusBar(Activity activity) {
        setTranslucent(activity);
    }

    public static void init(Activity activity) {
        setTranslucent(activity);
    }

    public static void initStatusBar(Activity activity) {
        setTranslucent(activity);
    }

    /**
     * setDarkMode and the names below it pass dark unchanged, so true means dark icons in every
     * one of them.
     */
    public static void setDarkMode(Activity activity, boolean dark) {
        setLightMode(activity, dark);
    }

    public static void setDarkStatusIcon(Activity activity, boolean dark) {
        setLightMode(activity, dark);
    }

    public static void setDarkText(Activity activity, boolean dark) {
        setLightMode(activity, dark);
    }

    public static void setLightStatusBar(Activity activity, boolean dark) {
        setLightMode(activity, dark);
    }

    public static void setStatusBarDarkFont(Activity activity, boolean dark) {
        setLightMode(activity, dark);
    }

    public static void setStatusBarDarkText(Activity activity, boolean dark) {
        setLightMode(activity, dark);
    }

    public static void setStatusBarLightMode(Activity activity, boolean dark) {
        setLightMode(activity, dark);
    }

    public static void setStatusBarMode(Activity activity, boolean dark) {
        setLightMode(activity, dark);
    }

    public static void setStatusBarTextMode(Activity activity, boolean dark) {
        setLightMode(activity, dark);
    }

    public static void fitTitleBar(Activity activity, View titleBar) {
        setTitlePadding(activity, titleBar);
    }

    public static void apply(Activity activity, View titleBar) {
        setTitlePadding(activity, titleBar);
    }

    public static void setPaddingTop(Activity activity, View titleBar) {
        setTitlePadding(activity, titleBar);
    }

    /**
     * StatusBarUtil declares a static method with this same signature that sets the top padding
     * instead of adding to it, so the class named in the call decides which one runs.
     */
    public static void setTitleBarPadding(Activity activity, View titleBar) {
        setTitlePadding(activity, titleBar);
    }

    public static void setTitleBarTopPadding(Activity activity, View titleBar) {
        setTitlePadding(activity, titleBar);
    }

    public static void setTopPadding(Activity activity, View titleBar) {
        setTitlePadding(activity, titleBar);
    }

    public static void addStatusBarPadding(Activity activity, View titleBar) {
        setTitlePadding(activity, titleBar);
    }

    public static void adjustPadding(Activity activity, View titleBar) {
        setTitlePadding(activity, titleBar);
    }

    public static void adjustForStatusBar(Activity activity, View titleBar) {
        setTitlePadding(activity, titleBar);
    }

    public static void applyTitlePadding(Activity activity, View titleBar) {
        setTitlePadding(activity, titleBar);
    }

    public static void fitStatusBar(Activity activity, View titleBar) {
        setTitlePadding(activity, titleBar);
    }

    public static void fitTitleLayout(Activity activity, View titleBar) {
        setTitlePadding(activity, titleBar);
    }

    public static void setPaddingForStatusBar(Activity activity, View titleBar) {
        setTitlePadding(activity, titleBar);
    }

    public static void setStatusBarPadding(Activity activity, View titleBar) {
        setTitlePadding(activity, titleBar);
    }

    public static void setTitleOffset(Activity activity, View titleBar) {
        setTitlePadding(activity, titleBar);
    }

    /** A background view that fills the screen under the transparent status bar. */
    public static void setBackgroundView(Activity activity, View background) {
        // Only the window changes here; the background view is not used.
        setTranslucent(activity);
    }

    public static void immerseStatusBar(Activity activity) {
        setTranslucent(activity);
    }

    public static void setTransparentStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setDarkStatusIcons(Activity activity, boolean dark) {
        setLightMode(activity, dark);
    }

    /**
     * The same value as getStatusBarHeight, 0 when the dimension is missing.
     */
    public static int getBarHeight(Activity activity) {
        return getStatusBarHeight(activity);
    }
}
