package app.popup;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The popup window behind the bottom bars of the alarm list (mark as read / delete). Its owners
 * close it through {@link #dismissPopup()}, which does nothing when it is not showing.
 */
public class MarkPopupWindow extends PopupWindow {

    public MarkPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public void dismissPopup() {
        if (isShowing()) {
            dismiss();
        }
    }
}
