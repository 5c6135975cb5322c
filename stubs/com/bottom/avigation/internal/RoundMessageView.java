// Replacement for the bottom navigation bar that the app imports as com.bottom.avigation (with navigation.* and tab.*;
// a renamed copy of a page navigation library, not served): a bar of tab items that switches tabs and pages.
package com.bottom.avigation.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** A red mark: a dot when there is news, or a number (99+ above 99). */
public class RoundMessageView extends TextView {
    private boolean hasMessage;
    private int number;

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(Color.RED);
        setBackground(round);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        setGravity(Gravity.CENTER);
        refresh();
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
        refresh();
    }

    public void setMessageNumber(int number) {
        this.number = number;
        refresh();
    }

    private void refresh() {
        float density = getResources().getDisplayMetrics().density;
        if (number > 0) {
            setText(number > 99 ? "99+" : String.valueOf(number));
            int size = Math.round(16 * density);
            setMinWidth(size);
            setMinHeight(size);
            setVisibility(VISIBLE);
        } else {
            setText("");
            int dot = Math.round(8 * density);
            setMinWidth(dot);
            setMinHeight(dot);
            setVisibility(hasMessage ? VISIBLE : GONE);
        }
    }
}
