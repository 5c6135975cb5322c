// Replacement for CalendarView (com.haibin.calendarview, 3.7 API, not served): a month or week calendar with a
// week bar that selects the date tapped, marks dates with schemes, and draws each day through overridable hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Days in a grid of seven columns: the day at index i is drawn in the cell at column i % 7 and row
 * i / 7, each cell mItemWidth by mItemHeight. A tap selects the day under it.
 */
public abstract class BaseView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected final Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    CalendarView calendarView;
    final List<Calendar> items = new ArrayList<>();
    /** Height of a row of days. */
    final int rowHeight;
    private float downX;
    private float downY;

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        for (Paint p : new Paint[]{mCurDayTextPaint, mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint}) {
            p.setTextSize(textSize);
            p.setTextAlign(Paint.Align.CENTER);
        }
        mCurDayTextPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        mCurMonthTextPaint.setColor(Color.rgb(0x33, 0x33, 0x33));
        mOtherMonthTextPaint.setColor(Color.rgb(0xBB, 0xBB, 0xBB));
        mSchemeTextPaint.setColor(Color.rgb(0x33, 0x33, 0x33));
        mSelectTextPaint.setColor(Color.WHITE);
        mSchemePaint.setColor(Color.rgb(0xFF, 0x70, 0x43));
        mSelectedPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        rowHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics()));
    }

    /** Called once before the days are drawn. */
    protected void onPreviewHook() {
    }

    int rows() {
        return (items.size() + 6) / 7;
    }

    Calendar selected() {
        return calendarView == null ? null : calendarView.selected;
    }

    /** Whether the day is marked; a marked day takes its mark's colour. */
    boolean hasScheme(Calendar day) {
        Map<String, Calendar> schemes = calendarView == null ? null : calendarView.schemes;
        Calendar mark = schemes == null ? null : schemes.get(day.toString());
        if (mark != null) {
            day.setSchemeColor(mark.getSchemeColor());
        }
        return mark != null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.max(1, rows()) * rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /** Sizes the cells for the view and places the text baseline in the middle of a cell. */
    void measureCells(int top) {
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        mItemHeight = rows() == 0 ? 0 : (getHeight() - top - getPaddingBottom()) / rows();
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2;
    }

    abstract void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected);

    void drawDays(Canvas canvas, int top) {
        Calendar selected = selected();
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = top + (i / 7) * mItemHeight;
            drawDay(canvas, day, x, y, hasScheme(day), day.sameDay(selected));
        }
    }

    /** The day under a point, or null. */
    Calendar dayAt(float x, float y, int top) {
        if (mItemWidth <= 0 || mItemHeight <= 0 || y < top) {
            return null;
        }
        int col = (int) ((x - getPaddingLeft()) / mItemWidth);
        int row = (int) ((y - top) / mItemHeight);
        int index = row * 7 + col;
        return col >= 0 && col < 7 && index >= 0 && index < items.size() ? items.get(index) : null;
    }

    int gridTop() {
        return getPaddingTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(dx) > slop * 4 && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    if (calendarView != null) {
                        calendarView.page(this, dx < 0 ? 1 : -1);
                    }
                } else if (Math.abs(dx) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    Calendar day = dayAt(event.getX(), event.getY(), gridTop());
                    if (day != null && calendarView != null) {
                        calendarView.onDayTapped(day);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
