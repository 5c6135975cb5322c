/*
 * Draws each day cell of a month grid for the calendar library's MonthView, plus a month label and
 * an alarm label for the selected day, and turns taps on those labels into CalendarBus calls.
 * onPreviewHook measures the circle radius and arms two one-shot flags. The next onDrawText call
 * then draws a small bar at the bottom edge, and the first selected cell drawn after that draws
 * both labels and records their touch bounds in public fields. onTouchEvent reads those bounds on
 * finger-up, so the tap zones come from the latest pass that drew a selected cell.
 */
package com.prilalix.views.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.sellalio.camera.R;

import app.calendar3.CalendarBus;
import app.calendar3.CalendarSwipeHandler;

public class CustomMonthView extends MonthView {

    private String tag = getClass().getSimpleName();

    private float      largePadding;
    private int        smallPadding;
    private Paint      schemePaint    = new Paint();
    private Paint      dayTextPaint   = new Paint();
    public  Paint      grayTextPaint  = new Paint();
    private Paint      circlePaint    = new Paint();
    private Paint      highlightPaint = new Paint();
    private Paint      alarmPaint     = new Paint();
    /**
     * One-shot flag: set by onPreviewHook and cleared by the first selected cell drawn, so the
     * labels and touch bounds are produced once per preview.
     */
    private boolean    needsAlarmDraw = true;
    /**
     * One-shot flag for the bottom bar: the first onDrawText call after onPreviewHook draws the
     * bar and clears the flag.
     */
    private boolean    previewPending = false;
    private float      dotRadius;
    private int        circleRadius;
    /**
     * Touch bounds are written in onDrawText and read in onTouchEvent, and they stay 0 until a
     * selected cell has been drawn. The left zone begins at todayLeft, which this class leaves at
     * 0.
     */
    public  int        alarmTop       = 0;
    public  int        alarmBottom    = 0;
    public  int        todayLeft      = 0;
    public  int        alarmRight     = 0;
    public  int        alarmLeft      = 0;
    public  int        viewRight      = 0;
    /**
     * Finger-down position, kept so that ACTION_UP can test where the gesture began rather than
     * where it ended.
     */
    public  float      downX          = 0;
    public  float      downY          = 0;


    public CustomMonthView(Context context) {
        super(context);

        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setColor(0xFFff0000);

        //日期
        dayTextPaint.setAntiAlias(true);
        dayTextPaint.setStyle(Paint.Style.FILL);
        dayTextPaint.setTextAlign(Paint.Align.CENTER);
        dayTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.style_text_color_dark));
        dayTextPaint.setFakeBoldText(true);
        dayTextPaint.setTextSize(dpToPx(context, 14));

        //背景
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.style_dialog_fragment_text_color));

        //灰色
        grayTextPaint.setAntiAlias(true);
        grayTextPaint.setStyle(Paint.Style.FILL);
        grayTextPaint.setTextAlign(Paint.Align.CENTER);
        grayTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.style_gray_1_text_color_dark));
        grayTextPaint.setFakeBoldText(true);
        grayTextPaint.setTextSize(dpToPx(context, 14));
        alarmPaint.setAntiAlias(true);
        alarmPaint.setStyle(Paint.Style.FILL);
        alarmPaint.setTextAlign(Paint.Align.CENTER);
        alarmPaint.setColor(ContextCompat.getColor(getContext(), R.color.style_text_color_dark));
        alarmPaint.setFakeBoldText(true);
        alarmPaint.setTextSize(dpToPx(context, 14));

        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setTextAlign(Paint.Align.CENTER);
        highlightPaint.setColor(ContextCompat.getColor(getContext(), R.color.style_final_gray_text_color));
        highlightPaint.setFakeBoldText(true);
        highlightPaint.setTextSize(dpToPx(context, 14));

        largePadding = dpToPx(getContext(), 7);
        smallPadding = dpToPx(getContext(), 3);

        dotRadius = dpToPx(context, 2);
    }


    /**
     * Rounds a dp value to whole pixels. For example, at density 2.75, 14dp gives 38.5 + 0.5 = 39
     * px, and 3dp gives 8.25 + 0.5 = 8.75, cut to 8 px.
     */
    private static int dpToPx(Context context, float dpValue) {
        final float scale   = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private String getMonthName(int month) {
        // month is 1-based, so month 1 reads index 0; a month outside 1..array length throws
        // ArrayIndexOutOfBoundsException.
        String month_name = getContext().getResources().getStringArray(R.array.month_string_array)[month - 1];
        return month_name;
    }

    @Override
    public void onPreviewHook() {
        Rect out = new Rect();
        // Measures "30" with the library's current-day paint. height() minus bottom equals -top,
        // the glyph rise above the baseline; for example, top -30 and bottom 0 give a radius of
        // 30.
        mCurDayTextPaint.getTextBounds("30", 0, 2, out);
        circleRadius = out.height() - out.bottom;
        needsAlarmDraw = true;
        previewPending = true;
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Returning true without drawing leaves the selection look to onDrawText, which paints its
        // own circle for selected cells.
        return true;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + (mItemWidth / 2);
        // Same centre as the day circle in onDrawText; for example, mItemHeight 120 and
        // smallPadding 8 give y + 40 + 4.
        int cy = y + (mItemHeight / 3) + (smallPadding / 2);

        schemePaint.setColor(calendar.getSchemeColor());
        // The dot sits one circle radius plus smallPadding below the circle centre, coloured per
        // day by the scheme colour.
        canvas.drawCircle(cx, cy + circleRadius + smallPadding, dotRadius, schemePaint);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx     = x + (mItemWidth / 2);
        int cy     = y + (mItemHeight / 3) + (smallPadding / 2);
        // Moves the text baseline up by a sixth of the cell height, for example 20 px for a 120 px
        // cell, so the number sits inside the circle drawn at cy.
        int center = y - (mItemHeight / 6);
        if (previewPending) {
            previewPending = false;
            // An 80 px wide, 10 px tall rounded bar centred on the bottom edge of the view.
            float left = getWidth() / 2 - 40F;
            float right = getWidth() / 2 + 40F;
            canvas.drawRoundRect(left, getHeight() - 10F, right, getHeight(), 20, 20, highlightPaint);
        }
        if (calendar.isCurrentDay()) {
            // While autoSelect is set, today keeps its unselected look even when it is selected.
            if (!CalendarSwipeHandler.autoSelect && isSelected) {
                //圆圈背景颜色
                circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.style_blue_2_color));
                canvas.drawCircle(cx, cy, circleRadius, circlePaint);
                //今天被选中的时候天数颜色
                dayTextPaint.setColor(0xFFFFFFFF);
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + center, dayTextPaint);
            } else {
                //圆圈背景颜色
                circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.style_final_gray_1_color));
                canvas.drawCircle(cx, cy, circleRadius, circlePaint);
                //出现一个蓝色和一个白色，此处为蓝色
                dayTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.style_blue_2_color));
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + center, dayTextPaint);
            }
        } else if (isSelected) {
            //圆圈背景颜色
            circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.style_blue_2_color));
            canvas.drawCircle(cx, cy, circleRadius, circlePaint);
            //已选择的日期颜色
            dayTextPaint.setColor(0xFFFFFFFF);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + center, dayTextPaint);
        } else {
            // The colour is reset here because the selected branches leave dayTextPaint white;
            // days outside the current month use grayTextPaint instead.
            dayTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.style_text_color_dark));
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + center, calendar.isCurrentMonth() ? dayTextPaint : grayTextPaint);
        }
        if (isSelected) {
            if (needsAlarmDraw) {
                needsAlarmDraw = false;
                Rect rect = new Rect();
                String month_name=getMonthName(calendar.getMonth());
                String alarm_all = getContext().getString(R.string.alarm_tipall);
                // The alarm string's bounds set the horizontal placement of both labels and the
                // height of the tap zone.
                alarmPaint.getTextBounds(alarm_all, 0, alarm_all.length(), rect);
                alarmPaint.setColor(ContextCompat.getColor(getContext(), R.color.style_gray_1_text_color_dark));
                // With centred text, the month name is centred one alarm-text width in from the
                // left edge, mirroring the alarm label on the right, both at half the view height.
                canvas.drawText(month_name, rect.width() - rect.left, getHeight() / 2, alarmPaint);
                // The alarm label is blue while autoSelect is on and dark otherwise; its position
                // is the same in both cases.
                if(CalendarSwipeHandler.autoSelect){
                    alarmPaint.setColor(ContextCompat.getColor(getContext(), R.color.style_blue_2_color));
                    canvas.drawText(
                            alarm_all,
                            getWidth() - (rect.width()) - rect.left,
                            getHeight() / 2,
                            alarmPaint
                    );
                }else {
                    alarmPaint.setColor(ContextCompat.getColor(getContext(), R.color.style_text_color_dark));
                    canvas.drawText(
                            alarm_all,
                            getWidth() - (rect.width()) - rect.left,
                            getHeight() / 2,
                            alarmPaint
                    );
                }

                // touch areas for the month label (left) and the alarm label (right)
                alarmTop = (0 + getHeight() / 2) + (rect.top * 2);
                // rect.top is negative, so the zone starts above the middle by twice the text rise
                // and spans three text heights; for example, view height 200, top -30 and height
                // 40 give 40..160.
                alarmBottom = alarmTop + (rect.height() * 3);
                // The left zone spans x from todayLeft to one alarm-text width; the right zone
                // spans the same width up to the view's right edge.
                alarmRight = rect.width();
                alarmLeft = getWidth() - (rect.width());
                viewRight = getWidth();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float distanceX = event.getX() - downX;
            float distanceY = event.getY() - downY;
            if (Math.abs(distanceX) > 30F) {
            }
            if (Math.abs(distanceY) > 30F) {
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The zone test uses the down position, so a press that began on a label counts even
            // if the finger moved before lifting.
            if (downY >= alarmTop && downY <= alarmBottom) {
                if (downX >= todayLeft && downX <= alarmRight) {
                    CalendarBus.getInstance().onToggleExpand();
                } else if (downX >= alarmLeft && downX <= viewRight) {
                    CalendarBus.getInstance().onScrollToCurrent();
                    invalidate();
                }
            }
        }
        // The superclass receives every event, so the library's own touch handling runs after
        // these checks.
        return super.onTouchEvent(event);
    }
}
