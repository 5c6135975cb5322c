// Replacement for CalendarView (com.haibin.calendarview, 3.7 API, not served): a month or week calendar with a
// week bar that selects the date tapped, marks dates with schemes, and draws each day through overridable hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds a CalendarView and the content under it. Expanded, the calendar shows its month; shrunk,
 * only the selected week. In week-only mode it stays shrunk.
 */
public class CalendarLayout extends LinearLayout {
    private CalendarView calendarView;
    private boolean expanded = true;
    private boolean onlyWeek;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private CalendarView calendar() {
        if (calendarView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof CalendarView) {
                    calendarView = (CalendarView) child;
                }
            }
        }
        return calendarView;
    }

    public boolean isExpand() {
        return expanded;
    }

    public void expand() {
        if (onlyWeek) {
            return;
        }
        expanded = true;
        if (calendar() != null) {
            calendar().showMonthView(true);
        }
    }

    public void shrink() {
        expanded = false;
        if (calendar() != null) {
            calendar().showMonthView(false);
        }
    }

    /** Only the week shows; the layout shrinks and does not expand. */
    public void setModeOnlyWeekView() {
        onlyWeek = true;
        shrink();
    }

    /** The layout may show the month or the week. */
    public void setModeBothMonthWeekView() {
        onlyWeek = false;
    }
}
