package com.prilalix.views.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import loopview.FlingListener;
import loopview.FlingRunnable;
import loopview.LoopHandler;
import loopview.OnItemSelectedListener2;
import loopview.ScrollRunnable;
import loopview.SelectedItemNotifier;

/**
 * Wheel of text items, the selected one in the middle between two lines. Dragging turns it, a
 * fling keeps it turning (FlingRunnable), and on release it settles on the nearest item
 * (ScrollRunnable) and tells the listener that item's index. totalScrollY is how far it has been
 * turned from initPosition, in pixels; each item is maxTextHeight * lineSpacingMultiplier high.
 * A looping wheel wraps around; one that does not stops at its first and last items.
 */
public class AllowedLoopView extends View {

    public enum Action {
        CLICK, FLING, DAGGLE
    }

    public final LoopHandler handler;
    public List<String> items = new ArrayList<>();
    public int totalScrollY;
    public int initPosition;
    public boolean isLoop = false;
    public float maxTextHeight;
    public float lineSpacingMultiplier = 2.0F;
    public OnItemSelectedListener2 onItemSelectedListener;

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private int itemsVisibleCount = 7;
    private float previousY;

    public AllowedLoopView(Context context) {
        this(context, null);
    }

    public AllowedLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new LoopHandler(this);
        gestureDetector = new GestureDetector(context, new FlingListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        outerPaint.setColor(Color.GRAY);
        centerPaint.setColor(Color.BLACK);
        linePaint.setColor(Color.LTGRAY);
        setTextSize(15f);
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        outerPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        Rect bounds = new Rect();
        centerPaint.getTextBounds("\u661f0", 0, 2, bounds);
        maxTextHeight = bounds.height();
        invalidate();
    }

    public void setItems(List<String> items) {
        this.items = items;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        this.itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLoop(boolean loop) {
        this.isLoop = loop;
    }

    public void setListener(OnItemSelectedListener2 listener) {
        this.onItemSelectedListener = listener;
    }

    /** Index the wheel starts from; it counts from there until it is turned. */
    public void setInitPosition(int initPosition) {
        this.initPosition = initPosition;
        this.totalScrollY = 0;
        invalidate();
    }

    /** Turns the wheel straight to an item, without telling the listener. */
    public void setCurrentPosition(int position) {
        if (items.isEmpty() || position < 0 || position >= items.size()) {
            return;
        }
        stopScroll();
        initPosition = position;
        totalScrollY = 0;
        invalidate();
    }

    public float itemHeight() {
        return maxTextHeight * lineSpacingMultiplier;
    }

    /** Index of the item in the middle: initPosition moved by whole items turned, wrapped or kept in range. */
    public int getSelectedItem() {
        if (items.isEmpty()) {
            return 0;
        }
        int change = Math.round(totalScrollY / itemHeight());
        int index = initPosition + change;
        if (isLoop) {
            index = ((index % items.size()) + items.size()) % items.size();
        } else {
            index = Math.max(0, Math.min(items.size() - 1, index));
        }
        return index;
    }

    /** Starts a fling at velocityY pixels a second. */
    public void scrollBy(float velocityY) {
        stopScroll();
        future = executor.scheduleWithFixedDelay(new FlingRunnable(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /** Turns the rest of the way to the nearest item. */
    public void smoothScroll(Action action) {
        stopScroll();
        float h = itemHeight();
        int offset = (int) (((totalScrollY % h) + h) % h);
        int distance = offset > h / 2 ? (int) (h - offset) : -offset;
        future = executor.scheduleWithFixedDelay(new ScrollRunnable(this, distance), 0, 10, TimeUnit.MILLISECONDS);
    }

    public void stopScroll() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** Called when the wheel has settled: the listener hears the selected index a moment later. */
    public void onItemSelected() {
        if (onItemSelectedListener != null) {
            handler.postDelayed(new SelectedItemNotifier(this), 200L);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopScroll();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += (int) dy;
                if (!isLoop) {
                    float h = itemHeight();
                    totalScrollY = (int) Math.max(-initPosition * h,
                            Math.min((items.size() - 1 - initPosition) * h, totalScrollY));
                }
                invalidate();
                break;
            default:
                smoothScroll(Action.DAGGLE);
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float offset = ((totalScrollY % h) + h) % h;
        int selectedBase = initPosition + (int) Math.floor(totalScrollY / h);
        int half = itemsVisibleCount / 2 + 1;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, linePaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, linePaint);
        for (int i = -half; i <= half; i++) {
            int index = selectedBase + i;
            if (isLoop) {
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            String text = items.get(index);
            float y = centerY + i * h - offset;
            Paint paint = Math.abs(y - centerY) < h / 2 ? centerPaint : outerPaint;
            float x = (getWidth() - paint.measureText(text)) / 2f;
            canvas.drawText(text, x, y + maxTextHeight / 2f, paint);
        }
    }
}
