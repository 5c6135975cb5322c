// Replacement for CalendarView (com.haibin.calendarview, 3.7 API, not served): a month or week calendar with a
// week bar that selects the date tapped, marks dates with schemes, and draws each day through overridable hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** One week of days in a row. */
public class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    /** Draws a selected day's background; true to draw its scheme too. */
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
        return true;
    }

    /** Draws a marked day's mark. */
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : mSchemePaint.getColor());
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight * 0.85f, mItemHeight / 16f, mSchemePaint);
    }

    /** Draws a day's number. */
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
    }

    @Override
    void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected) {
        if (isSelected) {
            if (onDrawSelected(canvas, day, x, hasScheme) && hasScheme) {
                onDrawScheme(canvas, day, x);
            }
        } else if (hasScheme) {
            onDrawScheme(canvas, day, x);
        }
        onDrawText(canvas, day, x, hasScheme, isSelected);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        onPreviewHook();
        measureCells(gridTop());
        drawDays(canvas, gridTop());
    }
}
