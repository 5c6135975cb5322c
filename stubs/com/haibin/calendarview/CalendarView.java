// Replacement for CalendarView (com.haibin.calendarview, 3.7 API, not served): a month or week calendar with a
// week bar that selects the date tapped, marks dates with schemes, and draws each day through overridable hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The week bar, then either the selected day's month (month view) or its week (week view). Tapping
 * a day selects it; swiping sideways turns the month or week. The attributes month_view, week_view
 * and week_bar_view name subclasses of MonthView, WeekView and WeekBar to draw with.
 */
public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        /** A day outside the range the calendar allows was tapped. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    static final int MIN_YEAR = 1971;
    static final int MAX_YEAR = 2055;

    final Map<String, Calendar> schemes = new HashMap<>();
    Calendar selected = Calendar.today();
    private final int weekStart = 1;
    private final WeekBar weekBar;
    private final MonthView monthView;
    private final WeekView weekView;
    private OnCalendarSelectListener selectListener;
    private OnViewChangeListener viewChangeListener;
    private boolean monthShown = true;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        weekBar = create(attrs, "week_bar_view", WeekBar.class, new WeekBar(context));
        monthView = create(attrs, "month_view", MonthView.class, null);
        weekView = create(attrs, "week_view", WeekView.class, null);
        monthView.calendarView = this;
        weekView.calendarView = this;
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekView.setVisibility(GONE);
        weekBar.onWeekStartChange(weekStart);
        showSelected();
    }

    /** The view named by the attribute (a class with a Context constructor), else the default. */
    private <T extends View> T create(AttributeSet attrs, String attribute, Class<T> type, T fallback) {
        String name = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attribute.equals(attrs.getAttributeName(i))) {
                name = attrs.getAttributeValue(i);
            }
        }
        if (name != null && !name.isEmpty()) {
            try {
                return type.cast(Class.forName(name).getConstructor(Context.class).newInstance(getContext()));
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalArgumentException("cannot use " + name + " as " + attribute, e);
            }
        }
        if (fallback != null) {
            return fallback;
        }
        try {
            return type.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    /** Marks the days of the map (keyed by each day's text form, yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        monthView.invalidate();
        weekView.invalidate();
    }

    public void clearSchemeDate() {
        setSchemeDate(null);
    }

    /** Selects today and shows its month or week. */
    public void scrollToCurrent() {
        select(Calendar.today(), false);
    }

    void onDayTapped(Calendar day) {
        if (day.getYear() < MIN_YEAR || day.getYear() > MAX_YEAR) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        select(day, true);
    }

    private void select(Calendar day, boolean isClick) {
        Calendar copy = new Calendar();
        copy.setYear(day.getYear());
        copy.setMonth(day.getMonth());
        copy.setDay(day.getDay());
        selected = copy;
        showSelected();
        weekBar.onDateSelected(copy, weekStart, isClick);
        if (selectListener != null) {
            selectListener.onCalendarSelect(copy, isClick);
        }
    }

    /** Turns the month (or week) page by pages, keeping the same day in it where there is one. */
    void page(BaseView view, int pages) {
        java.util.Calendar c = selected.toJava();
        if (view == monthView) {
            c.add(java.util.Calendar.MONTH, pages);
        } else {
            c.add(java.util.Calendar.WEEK_OF_YEAR, pages);
        }
        Calendar day = Calendar.of(c);
        if (day.getYear() >= MIN_YEAR && day.getYear() <= MAX_YEAR) {
            select(day, false);
        }
    }

    /** Shows the month (true) or the week (false) of the selected day. */
    void showMonthView(boolean month) {
        if (month == monthShown) {
            return;
        }
        monthShown = month;
        monthView.setVisibility(month ? VISIBLE : GONE);
        weekView.setVisibility(month ? GONE : VISIBLE);
        if (viewChangeListener != null) {
            viewChangeListener.onViewChange(month);
        }
    }

    private void showSelected() {
        fillMonth(monthView.items, selected.getYear(), selected.getMonth(), weekStart);
        weekView.items.clear();
        java.util.Calendar c = selected.toJava();
        c.add(java.util.Calendar.DAY_OF_MONTH, -((c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7));
        for (int i = 0; i < 7; i++) {
            weekView.items.add(Calendar.of(c));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.requestLayout();
        monthView.invalidate();
        weekView.invalidate();
    }

    /** The days of a month's page: from the week start before its first day to the end of its last week. */
    static void fillMonth(List<Calendar> items, int year, int month, int weekStart) {
        items.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -((c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7));
        do {
            for (int i = 0; i < 7; i++) {
                Calendar day = Calendar.of(c);
                day.currentMonth = day.getMonth() == month;
                items.add(day);
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
        } while (c.get(java.util.Calendar.MONTH) == month - 1);
    }
}
