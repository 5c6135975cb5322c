// Replacement for the bottom navigation bar that the app imports as com.bottom.avigation (with navigation.* and tab.*;
// a renamed copy of a page navigation library, not served): a bar of tab items that switches tabs and pages.
package com.bottom.avigation.item;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bottom.avigation.internal.RoundMessageView;

/** One tab: an icon with a message mark over its corner, and a title under it. */
public class NormalItemView extends LinearLayout {
    private final ImageView icon;
    private final TextView title;
    private final RoundMessageView messages;
    private int defaultIcon;
    private int checkedIcon;
    private int defaultTextColor = Color.GRAY;
    private int checkedTextColor = Color.BLUE;
    private boolean checked;

    public NormalItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int iconSize = dp(26);
        FrameLayout iconBox = new FrameLayout(context);
        icon = new ImageView(context);
        iconBox.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
        messages = new RoundMessageView(context);
        iconBox.addView(messages, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        addView(iconBox, new LayoutParams(iconSize + dp(12), iconSize));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setClickable(true);
        refresh();
    }

    public void initialize(int defaultDrawable, int checkedDrawable, String text) {
        defaultIcon = defaultDrawable;
        checkedIcon = checkedDrawable;
        title.setText(text);
        refresh();
    }

    public void setTextDefaultColor(int color) {
        defaultTextColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        checkedTextColor = color;
        refresh();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    public void setHasMessage(boolean hasMessage) {
        messages.setHasMessage(hasMessage);
    }

    public void setMessageNumber(int number) {
        messages.setMessageNumber(number);
    }

    /** Clears the message mark. */
    public void reset() {
        messages.setMessageNumber(0);
        messages.setHasMessage(false);
    }

    private void refresh() {
        setSelected(checked);
        int drawable = checked ? checkedIcon : defaultIcon;
        if (drawable != 0) {
            icon.setImageResource(drawable);
        }
        title.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
