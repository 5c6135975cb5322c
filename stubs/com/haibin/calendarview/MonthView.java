// Replacement for CalendarView (com.haibin.calendarview, 3.7 API, not served): a month or week calendar with a
// week bar that selects the date tapped, marks dates with schemes, and draws each day through overridable hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** A month page: the month's days in weeks, with the days before and after it that fill the rows. */
public class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    /** Draws a selected day's background; true to draw its scheme too. */
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
        return true;
    }

    /** Draws a marked day's mark. */
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : mSchemePaint.getColor());
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.85f, mItemHeight / 16f, mSchemePaint);
    }

    /** Draws a day's number. */
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                        : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
    }

    @Override
    void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected) {
        if (isSelected) {
            if (onDrawSelected(canvas, day, x, y, hasScheme) && hasScheme) {
                onDrawScheme(canvas, day, x, y);
            }
        } else if (hasScheme) {
            onDrawScheme(canvas, day, x, y);
        }
        onDrawText(canvas, day, x, y, hasScheme, isSelected);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        onPreviewHook();
        measureCells(gridTop());
        drawDays(canvas, gridTop());
    }
}
