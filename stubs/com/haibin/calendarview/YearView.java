// Replacement for CalendarView (com.haibin.calendarview, 3.7 API, not served): a month or week calendar with a
// week bar that selects the date tapped, marks dates with schemes, and draws each day through overridable hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * One month of a year overview: its name on top, a row of weekday names, then its days. It shows
 * the current month.
 */
public class YearView extends BaseView {
    protected final Paint mMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mWeekTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float mMonthTextBaseLine;
    protected float mWeekTextBaseLine;
    private final int year;
    private final int month;

    public YearView(Context context) {
        this(context, null);
    }

    public YearView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        mMonthTextPaint.setTextSize(size * 1.2f);
        mMonthTextPaint.setColor(Color.rgb(0x33, 0x33, 0x33));
        mMonthTextPaint.setFakeBoldText(true);
        mWeekTextPaint.setTextSize(size);
        mWeekTextPaint.setTextAlign(Paint.Align.CENTER);
        mWeekTextPaint.setColor(Color.GRAY);
        Calendar today = Calendar.today();
        year = today.getYear();
        month = today.getMonth();
        CalendarView.fillMonth(items, year, month, 1);
    }


    /** Draws the month's name in the band at the top. */
    protected void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int width, int height) {
        // In the library this hook and onDrawWeek are abstract, for a subclass to draw; this stub
        // draws the month as its bare number at the band's left edge.
        canvas.drawText(String.valueOf(month), x, y + mMonthTextBaseLine, mMonthTextPaint);
    }

    /** Draws the name of weekday week (0 = Sunday) in its column. */
    protected void onDrawWeek(Canvas canvas, int week, int x, int y, int width, int height) {
        String[] names = new java.text.DateFormatSymbols().getShortWeekdays();
        canvas.drawText(names[week + 1], x + width / 2f, y + mWeekTextBaseLine, mWeekTextPaint);
    }

    /**
     * The library declares this hook abstract too; this stub draws no selection and returns false,
     * and onDrawScheme below draws nothing, so each day shows only its number.
     */
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return false;
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (calendar.isCurrentMonth()) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        }
    }

    private int bandHeight() {
        return rowHeight / 2;
    }

    @Override
    int gridTop() {
        return getPaddingTop() + bandHeight() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(gridTop() + rows() * rowHeight + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected) {
        if (!day.isCurrentMonth()) {
            return;
        }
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
        int band = bandHeight();
        Paint.FontMetrics m = mMonthTextPaint.getFontMetrics();
        mMonthTextBaseLine = band / 2f - (m.ascent + m.descent) / 2;
        Paint.FontMetrics w = mWeekTextPaint.getFontMetrics();
        mWeekTextBaseLine = band / 2f - (w.ascent + w.descent) / 2;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        onDrawMonth(canvas, year, month, getPaddingLeft(), getPaddingTop(), width, band);
        for (int week = 0; week < 7; week++) {
            onDrawWeek(canvas, week, getPaddingLeft() + week * mItemWidth, getPaddingTop() + band, mItemWidth, band);
        }
        drawDays(canvas, gridTop());
    }
}
