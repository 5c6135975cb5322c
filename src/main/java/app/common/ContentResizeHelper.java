package app.common;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Makes a screen's content shrink to the space above the soft keyboard, which a full-screen
 * window does not do by itself, so that a focused field in a web page stays in sight.
 */
public class ContentResizeHelper {
    private final View content;
    private final FrameLayout.LayoutParams params;
    private int lastUsableHeight;

    public static void attach(Activity activity) {
        new ContentResizeHelper(activity);
    }

    private ContentResizeHelper(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        params = (FrameLayout.LayoutParams) content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom - visible.top;
        if (usableHeight == lastUsableHeight) {
            return;
        }
        int fullHeight = content.getRootView().getHeight();
        int keyboardHeight = fullHeight - usableHeight;
        // A difference of more than a quarter of the screen is the keyboard, not a bar.
        params.height = keyboardHeight > fullHeight / 4 ? fullHeight - keyboardHeight : FrameLayout.LayoutParams.MATCH_PARENT;
        content.requestLayout();
        lastUsableHeight = usableHeight;
    }
}
