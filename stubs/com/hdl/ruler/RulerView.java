// Replacement for the time ruler library that the app imports as com.hdl.ruler (a renamed copy, not served): a
// timeline that maps time to position, shows recorded slots and reports the time the user drags it to.
package com.hdl.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.hdl.ruler.bean.OnBarMoveListener;
import com.hdl.ruler.bean.TimeSlot;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A horizontal timeline. The time under the centre line is the current time; a time t is drawn at
 * x = width / 2 + (t - current) / millisPerPixel. Dragging moves the time, two fingers zoom.
 */
public class RulerView extends View {
    static final long MINUTE = 60_000L;
    static final long HOUR = 60 * MINUTE;
    static final long DAY = 24 * HOUR;
    private static final long MIN_SPAN = 10 * MINUTE;
    private static final long MAX_SPAN = DAY;

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint recordPaint = new Paint();
    private final Paint alarmPaint = new Paint();
    private final Paint centrePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;

    private List<TimeSlot> slots = new ArrayList<>();
    private OnBarMoveListener listener;
    private long currentTimeMillis = System.currentTimeMillis();
    /** How much of the timeline the view's width shows. */
    private long visibleSpan = 2 * HOUR;
    private boolean dragging;
    private float lastX;
    private long dragDayStart;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        tickPaint.setColor(Color.GRAY);
        tickPaint.setStrokeWidth(density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        recordPaint.setColor(Color.rgb(0x64, 0xB5, 0xF6));
        alarmPaint.setColor(Color.rgb(0xFF, 0x8A, 0x65));
        centrePaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        centrePaint.setStrokeWidth(2 * density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                long span = (long) (visibleSpan / detector.getScaleFactor());
                visibleSpan = Math.max(MIN_SPAN, Math.min(MAX_SPAN, span));
                invalidate();
                return true;
            }
        });
    }

    /** Moves the ruler to a time without telling the listener (e.g. as playback goes on). */
    public void setCurrentTimeMillis(long timeMillis) {
        if (dragging) {
            return;
        }
        currentTimeMillis = timeMillis;
        invalidate();
    }

    /** The recorded slots to show; null shows none. */
    public void setVedioTimeSlot(List<TimeSlot> timeSlots) {
        slots = timeSlots == null ? new ArrayList<>() : new ArrayList<>(timeSlots);
        invalidate();
    }

    public void setOnBarMoveListener(OnBarMoveListener listener) {
        this.listener = listener;
    }

    float millisPerPixel() {
        return getWidth() > 0 ? (float) visibleSpan / getWidth() : (float) visibleSpan / 1000f;
    }

    /** Where a time is drawn. */
    float timeToX(long time) {
        return getWidth() / 2f + (time - currentTimeMillis) / millisPerPixel();
    }

    /** The time drawn at x. */
    long xToTime(float x) {
        return currentTimeMillis + (long) ((x - getWidth() / 2f) * millisPerPixel());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                lastX = event.getX();
                dragDayStart = startOfDay(currentTimeMillis);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    dragBy(lastX - event.getX());
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                finishDrag();
                return true;
            default:
                return true;
        }
    }

    private void dragBy(float dx) {
        long before = currentTimeMillis;
        currentTimeMillis += (long) (dx * millisPerPixel());
        if (listener != null) {
            if (before >= dragDayStart && currentTimeMillis < dragDayStart) {
                listener.onMoveExceedStartTime();
            } else if (before < dragDayStart + DAY && currentTimeMillis >= dragDayStart + DAY) {
                listener.onMoveExceedEndTime();
            }
            listener.onBarMoving(true, currentTimeMillis);
        }
        invalidate();
    }

    private void finishDrag() {
        long now = System.currentTimeMillis();
        if (currentTimeMillis > now) {
            currentTimeMillis = now;
            invalidate();
            if (listener != null) {
                listener.isMaxTime(now);
            }
        } else if (listener != null) {
            listener.onBarMoveFinish(currentTimeMillis);
        }
    }

    static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float barTop = h * 0.45f;
        float barBottom = h * 0.85f;
        for (TimeSlot slot : slots) {
            float left = Math.max(0, timeToX(slot.getStartTime()));
            float right = Math.min(w, timeToX(slot.getEndTime()));
            if (right > left) {
                canvas.drawRect(left, barTop, right, barBottom, slot.isIs24Record() ? recordPaint : alarmPaint);
            }
        }
        long step = visibleSpan <= 2 * HOUR ? 10 * MINUTE : visibleSpan <= 8 * HOUR ? HOUR : 2 * HOUR;
        long first = xToTime(0);
        long tick = startOfDay(first) + ((first - startOfDay(first)) / step) * step;
        for (; tick <= xToTime(w) + step; tick += step) {
            float x = timeToX(tick);
            long minuteOfDay = (tick - startOfDay(tick)) / MINUTE;
            boolean labelled = minuteOfDay % 60 == 0;
            canvas.drawLine(x, 0, x, labelled ? h * 0.3f : h * 0.18f, tickPaint);
            if (labelled) {
                canvas.drawText(String.format(Locale.US, "%02d:%02d", minuteOfDay / 60, minuteOfDay % 60),
                        x, h * 0.42f, textPaint);
            }
        }
        canvas.drawLine(w / 2f, 0, w / 2f, h, centrePaint);
    }
}
