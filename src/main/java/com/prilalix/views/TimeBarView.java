/*
 * Draws a 24-hour timeline: a header row of time labels, then one or two bars in which scheduled
 * segments are filled in proportion to their position within the day, with thin dividers at the
 * quarter-day marks. XML attributes set the colors, text size and spacing. secondRowHeight picks
 * the layout: 0 draws a single bar, and a positive value draws two bars, where a segment's type
 * decides which bar it fills. setTimes turns schedule beans' "HH:mm" or "HH:mm:ss" strings into
 * seconds-of-day segments, replaces the list and calls postInvalidate. onMeasure must run before
 * onDraw, because it creates textBounds and fixes the view height that the drawing relies on.
 */
package com.prilalix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dev.config.bean.SetWorkModeBean;
import com.dev.config.bean.TimeScheduleBean;
import com.sellalio.camera.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.util.Logger;

public class TimeBarView extends View {
    private String tag = TimeBarView.class.getSimpleName();

    public Paint baselinePaint;
    public Paint headerPaint;
    public Paint segmentPaint;
    public Paint segmentPaint2;
    public Paint dividerPaint;
    public Paint textPaint;
    public Paint measurePaint;

    public Rect textBounds;

    private List<String> timeLabels;
    /**
     * Replaced as a whole by setTimes rather than changed in place, so a draw pass iterates one
     * complete list.
     */
    private volatile List<TimeSegment> segments;

    private int viewWidth = 0;
    private int viewHeight = 0;
    /**
     * 86400 seconds; the divisor that maps a time of day to an x position.
     */
    private long daySeconds = 24 * 60 * 60;
    /**
     * Five marks give four equal intervals; only the three inner marks get a divider.
     */
    private int divisionCount = 5;
    /**
     * 0 selects the single-bar layout; in the two-bar layout this value is the gap between the two
     * bars.
     */
    private int secondRowHeight = 0;
    /**
     * Height of each bar. Field initializers run after the View constructor, so getContext() is
     * already available to dpToPx here.
     */
    private int rowMargin = (int) dpToPx(4);
    private int padding = (int) dpToPx(10);

    /**
     * Used only by measurePaint, which measures text but never draws it.
     */
    public int labelColor = Color.WHITE;
    public int textColor = 0xFF666666;
    public float textSize = dpToPx(13);
    public int baselineColor = Color.LTGRAY;
    public int headerColor = Color.TRANSPARENT;
    public int segmentColor = Color.RED;
    public int segmentColor2 = 0xFFFFBA57;
    public int dividerColor = Color.WHITE;

    /**
     * Multiplies by screen density and adds 0.5 so that an int cast rounds: 4dp at density 2.625
     * gives 10.5 + 0.5 = 11.0, so 11px.
     */
    private float dpToPx(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        float px = dpValue * scale + 0.5F;

        float spPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dpValue, getResources().getDisplayMetrics());
        String logLine = "scale : " + scale + " , " + "scale2 : " + spPx;

        return px;
    }


    public TimeBarView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public TimeBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public TimeBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // override attributes from XML
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TimeBarView);
            baselineColor = ta.getColor(R.styleable.TimeBarView_tbv_baselineColor, baselineColor);
            headerColor = ta.getColor(R.styleable.TimeBarView_tbv_headerColor, headerColor);
            segmentColor = ta.getColor(R.styleable.TimeBarView_tbv_segmentColor, segmentColor);
            segmentColor2 = ta.getColor(R.styleable.TimeBarView_tbv_segmentColor2, segmentColor2);
            textColor = ta.getColor(R.styleable.TimeBarView_tbv_textColor, textColor);
            dividerColor = ta.getColor(R.styleable.TimeBarView_tbv_dividerColor, dividerColor);
            // Falls back to the current size truncated to whole pixels when the attribute is
            // absent.
            textSize = ta.getDimensionPixelSize(R.styleable.TimeBarView_tbv_textSize, (int) textSize);

            // 第二行的高度
            secondRowHeight = ta.getDimensionPixelSize(R.styleable.TimeBarView_tbv_secondRowHeight, 0);
            // 两行底部的margin
            rowMargin = ta.getDimensionPixelSize(R.styleable.TimeBarView_tbv_rowMargin, rowMargin);
            padding = ta.getDimensionPixelSize(R.styleable.TimeBarView_tbv_padding, padding);
        }


        // Paints are built after the attributes are read, so they use any XML color overrides.
        baselinePaint = new Paint();
        baselinePaint.setColor(baselineColor);
        baselinePaint.setStyle(Paint.Style.FILL);

        headerPaint = new Paint();
        headerPaint.setColor(headerColor);
        headerPaint.setStyle(Paint.Style.FILL);


        segmentPaint = new Paint();
        segmentPaint.setColor(segmentColor);
        segmentPaint.setStyle(Paint.Style.FILL);

        segmentPaint.setStrokeJoin(Paint.Join.ROUND);    // set the join to round you want
        segmentPaint.setStrokeCap(Paint.Cap.ROUND);      // set the paint cap to round too
        segmentPaint.setAntiAlias(true);

        segmentPaint2 = new Paint();
        segmentPaint2.setColor(segmentColor2);
        segmentPaint2.setStyle(Paint.Style.FILL);

        segmentPaint2.setStrokeJoin(Paint.Join.ROUND);    // set the join to round you want
        segmentPaint2.setStrokeCap(Paint.Cap.ROUND);      // set the paint cap to round too
        segmentPaint2.setAntiAlias(true);
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);

        dividerPaint.setStrokeJoin(Paint.Join.ROUND);    // set the join to round you want
        dividerPaint.setStrokeCap(Paint.Cap.ROUND);      // set the paint cap to round too
        dividerPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setStrokeJoin(Paint.Join.ROUND);    // set the join to round you want
        textPaint.setStrokeCap(Paint.Cap.ROUND);      // set the paint cap to round too
        textPaint.setAntiAlias(true);


        // Has the same text size as textPaint, so the bounds it measures match the drawn labels.
        measurePaint = new Paint();
        measurePaint.setColor(labelColor);
        measurePaint.setStyle(Paint.Style.FILL);
        measurePaint.setTextSize(textSize);
        measurePaint.setStrokeJoin(Paint.Join.ROUND);    // set the join to round you want
        measurePaint.setStrokeCap(Paint.Cap.ROUND);      // set the paint cap to round too
        measurePaint.setAntiAlias(true);

        // Five labels, one for each of the five division marks.
        timeLabels = new ArrayList<>();
        timeLabels.add("00:00");
        timeLabels.add("06:00");
        timeLabels.add("12:00");
        timeLabels.add("18:00");
        timeLabels.add("23:59");

        // Starts empty, so until setTimes runs only the empty bars and dividers are drawn.
        segments = new ArrayList<>();

    }

    /**
     * True for one or more digits only; an empty string or a sign such as "-1" fails.
     */
    private boolean isDigits(String str) {
        return Pattern.matches("\\d+", str);
    }

    /**
     * Two bars, each rowMargin tall, with a gap of secondRowHeight between them. With text height
     * 12, padding 10, rowMargin 4 and secondRowHeight 8, the first bar spans y 22–26 and the
     * second spans 34 to the view height of 38.
     */
    private void drawSecondRowSegments(Canvas canvas) {
        float fromX = 0;
        float toX = 0;

        float segTop = textBounds.height() + padding;
        float segBottom = textBounds.height() + padding + rowMargin;

        float segTop2 = textBounds.height() + padding + rowMargin + secondRowHeight;
        float segBottom2 = viewHeight;

        //画出底部基线
        canvas.drawRect(0, segTop, viewWidth, segBottom, baselinePaint);
        canvas.drawRect(0, segTop2, viewWidth, segBottom2, baselinePaint);

        for (TimeSegment ts : segments) {
            // Proportional mapping: on a 1080px width, 06:30 (23400 s) gives 1080 × 23400 / 86400
            // = 292.5.
            fromX = (float) viewWidth * ts.getStartSeconds() / daySeconds;
            toX = (float) viewWidth * ts.getEndSeconds() / daySeconds;

            // Forces at least a 1px width so that very short or zero-length segments stay visible.
            if (toX - fromX < 1f) {
                toX = fromX + 1f;
            }

            // Type 3 fills both bars, 1 only the first bar, and 2 only the second; any other type,
            // such as the 0 that setTimes assigns, draws nothing in this layout.
            if (ts.getType() == 3) {
                //左边
                canvas.drawRect(fromX, segTop, toX, segBottom, segmentPaint);
                //右边
                canvas.drawRect(fromX, segTop2, toX, segBottom2, segmentPaint2);
            } else if (ts.getType() == 1) {
                canvas.drawRect(fromX, segTop, toX, segBottom, segmentPaint);
            } else if (ts.getType() == 2) {
                canvas.drawRect(fromX, segTop2, toX, segBottom2, segmentPaint2);
            }

        }

        //divider
        int dividerWidth = 2;
        // With width 1080, i = 1, 2, 3 give dividers at x 270, 540 and 810; the edges at 0 and
        // 1080 are skipped.
        for (int i = 0; i < divisionCount; ++i) {
            fromX = (float) viewWidth / (divisionCount - 1) * i;
            if (i != (divisionCount - 1) && i != 0) {
                canvas.drawRect(fromX, segTop, fromX + dividerWidth, segBottom, dividerPaint);

                canvas.drawRect(fromX, segTop2, fromX + dividerWidth, segBottom2, dividerPaint);
            }
        }
    }

    /**
     * Places the labels at even fractions of the width: the first is inset 4px, the last ends at
     * the right edge, and the middle ones are centered using the width of "23:59".
     */
    private void drawTimeLabels(Canvas canvas) {
        canvas.drawRect(0, 0, viewWidth, textBounds.height(), headerPaint);
        float dx = 0;

        for (int i = 0; i < timeLabels.size(); ++i) {
            dx = (float) viewWidth / (timeLabels.size() - 1) * i;

            if (i == 0) {
                dx = 4;
            } else if (i == timeLabels.size() - 1) {
                dx -= textBounds.width();
            } else {
                dx -= textBounds.width() / 2;
            }

            //取负数，否则文本框偏移了
            canvas.drawText(timeLabels.get(i), dx - textBounds.left, -textBounds.top, textPaint);

        }
    }

    /**
     * Single-bar layout: one bar from below the header and padding down to the bottom of the view,
     * with segments and dividers drawn over it.
     */
    private void drawFirstRowSegments(Canvas canvas) {

        float fromX = 0;
        float toX = 0;

        //画出底部基线
        canvas.drawRect(0, textBounds.height() + padding, viewWidth, viewHeight, baselinePaint);
        for (TimeSegment ts : segments) {
            fromX = (float) viewWidth * ts.getStartSeconds() / daySeconds;
            toX = (float) viewWidth * ts.getEndSeconds() / daySeconds;

            if (toX - fromX < 1f) {
                toX = fromX + 1f;
            }

            // Each segment fills the full bar height; type is ignored in this layout.
            canvas.drawRect(fromX, textBounds.height() + padding, toX, viewHeight, segmentPaint);
        }

        //divider
        int dividerWidth = 2;
        // Same divider spacing as the two-bar layout, drawn across the single bar.
        for (int i = 0; i < divisionCount; ++i) {
            fromX = (float) viewWidth / (divisionCount - 1) * i;
            if (i != 0 && i != (divisionCount - 1)) {
                canvas.drawRect(fromX, textBounds.height() + padding, fromX + dividerWidth, viewHeight, dividerPaint);
            }
        }
    }

    /**
     * Returns seconds since midnight: "08:30" gives 30600 and "08:30:15" gives 30615. Empty text,
     * or any count of parts other than two or three, gives 0. A part that is not all digits adds
     * nothing, and a digit run too large for int throws NumberFormatException.
     */
    private long parseToSeconds(String timeText) {
        Logger.i(tag, "parseToLongTime() : " + timeText);
        if (TextUtils.isEmpty(timeText)) {
            return 0;
        }

        long time = 0;
        String[] word = timeText.split(":");

        if (word.length == 3) {
            if (isDigits(word[0])) {
                time += Integer.valueOf(word[0]) * 60 * 60;
            }
            if (isDigits(word[1])) {
                time += Integer.valueOf(word[1]) * 60;
            }
            if (isDigits(word[2])) {
                time += Integer.valueOf(word[2]);
            }
        } else if (word.length == 2) {
            if (isDigits(word[0])) {
                time += Integer.valueOf(word[0]) * 60 * 60;
            }
            if (isDigits(word[1])) {
                time += Integer.valueOf(word[1]) * 60;
            }
        }

        return time;
    }

    /**
     * Expects "<type> <start>-<end>", so "3 08:00-12:00" gives type 3, 28800 and 43200. Returns
     * null when there is no second word or no dash; a non-numeric type throws
     * NumberFormatException.
     */
    private TimeSegment parseSegment(String segText) {
        TimeSegment segment = null;

        String[] word = segText.split(" ");
        if (word == null || word.length <= 1) {
            return segment;
        }

        String[] period = null;
        int type = 0;
        long fromTime = 0;
        long toTime = 0;

        type = Integer.valueOf(word[0]);
        period = word[1].split("-");
        if (period != null && period.length > 1) {
            fromTime = parseToSeconds(period[0]);
            toTime = parseToSeconds(period[1]);

            segment = new TimeSegment(type, fromTime, toTime);
        }

        return segment;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Keeps the measured width but replaces the height with a value built from text height,
     * padding and rowMargin. Example for one bar: 12 + 10 + 4 = 26.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        textBounds = new Rect();
        // "23:59" serves as the reference label; its bounds set the header height and the label
        // offsets.
        measurePaint.getTextBounds("23:59", 0, 5, textBounds);

        ViewGroup.LayoutParams vpl = getLayoutParams();


        // The two-bar layout adds a second rowMargin for the lower bar plus the secondRowHeight
        // gap.
        if (secondRowHeight > 0) {
            viewHeight = textBounds.height() + padding + rowMargin * 2 + secondRowHeight;
        } else {
            viewHeight = textBounds.height() + padding + rowMargin + secondRowHeight;
        }
        // The view needs layout params from its parent. The height is reported through
        // setMeasuredDimension, without requesting another layout.
        vpl.height = viewHeight;

        setMeasuredDimension(viewWidth, viewHeight);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTimeLabels(canvas);

        // Uses the same condition that onMeasure used for the height, so the drawing matches the
        // measured layout.
        if (secondRowHeight == 0) {
            drawFirstRowSegments(canvas);
        } else {
            drawSecondRowSegments(canvas);
        }

    }

    /**
     * Builds a fresh list of type-0 segments, skipping entries with an empty start or end. A null
     * or empty input clears the timeline.
     */
    public void setTimes(List<TimeScheduleBean> timeScheduleBeanList) {
        List<TimeSegment> newSegments = new ArrayList<>();

        if (timeScheduleBeanList != null && timeScheduleBeanList.size() > 0) {

            for (TimeScheduleBean w : timeScheduleBeanList) {
                if (TextUtils.isEmpty(w.getStartTime()) || TextUtils.isEmpty(w.getEndTime())) {
                    continue;
                }

                TimeSegment st = new TimeSegment(0, parseToSeconds(w.getStartTime()),
                        parseToSeconds(w.getEndTime()));
                newSegments.add(st);
            }
        }

        // One reference swap publishes the complete list to the volatile field that onDraw reads.
        segments = newSegments;
        // postInvalidate schedules a redraw and also works when called off the UI thread.
        postInvalidate();
    }

    /**
     * Same conversion as the list overload, reading the week plan's daily schedule; a null plan or
     * schedule clears the timeline.
     */
    public void setTimes(SetWorkModeBean.WeekPlanBean weekPlanBean) {
        List<TimeSegment> newSegments = new ArrayList<>();

        if (weekPlanBean != null && weekPlanBean.getDaysSchedule() != null) {

            for (TimeScheduleBean w : weekPlanBean.getDaysSchedule()) {
                if (TextUtils.isEmpty(w.getStartTime()) || TextUtils.isEmpty(w.getEndTime())) {
                    continue;
                }

                TimeSegment st = new TimeSegment(0, parseToSeconds(w.getStartTime()),
                        parseToSeconds(w.getEndTime()));
                newSegments.add(st);
            }
        }

        segments = newSegments;
        postInvalidate();
    }


    /**
     * One span of the day in seconds since midnight; in the two-bar layout, type picks which bar
     * it fills.
     */
    public static class TimeSegment {
        public int type;
        public long startSeconds;
        public long endSeconds;

        public TimeSegment(int type, long startSeconds, long endSeconds) {
            this.type = type;
            this.startSeconds = startSeconds;
            this.endSeconds = endSeconds;
        }

        public int getType() {
            return type;
        }

        public long getEndSeconds() {
            return endSeconds;
        }

        public long getStartSeconds() {
            return startSeconds;
        }
    }
}
