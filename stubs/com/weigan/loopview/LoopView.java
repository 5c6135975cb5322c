// Replacement for LoopView (com.weigan.loopview, not served): a wheel that shows a list of texts, scrolls and flings,
// settles on the item under its middle, and reports that item as selected.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * The item at index i is drawn at y = middle + i * itemHeight - scrollY, so the selected item is
 * round(scrollY / itemHeight), taken round the list when it loops and kept inside it when not.
 */
public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private boolean loop = true;
    private float itemHeight;
    private float scrollY;
    private int selected;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setColor(Color.rgb(0x31, 0x31, 0x31));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(Color.rgb(0xAF, 0xAF, 0xAF));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.rgb(0xC5, 0xC5, 0xC5));
        setTextSize(16);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollY = clamp(scrollY + dy);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                int min = loop ? Integer.MIN_VALUE / 2 : 0;
                int max = loop ? Integer.MAX_VALUE / 2 : (int) ((items.size() - 1) * itemHeight);
                scroller.fling(0, Math.round(scrollY), 0, Math.round(-vy), 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        moveTo(Math.min(selected, Math.max(0, this.items.size() - 1)));
    }

    /** The item shown selected at first. */
    public void setInitPosition(int position) {
        moveTo(position);
    }

    /** Shows an item selected, without telling the listener. */
    public void setCurrentPosition(int position) {
        scroller.forceFinished(true);
        moveTo(position);
    }

    public int getSelectedItem() {
        return selected;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px * 0.85f);
        itemHeight = px * 2.2f;
        scrollY = selected * itemHeight;
        requestLayout();
        invalidate();
    }

    /** The list stops at its first and last item instead of going round. */
    public void setNotLoop() {
        loop = false;
        moveTo(selected);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void moveTo(int position) {
        int n = items.size();
        selected = n == 0 ? 0 : loop ? Math.floorMod(position, n) : Math.max(0, Math.min(n - 1, position));
        scrollY = selected * itemHeight;
        invalidate();
    }

    private float clamp(float y) {
        return loop || items.isEmpty() ? y : Math.max(0, Math.min((items.size() - 1) * itemHeight, y));
    }

    private int indexAt(float y) {
        int n = items.size();
        int i = Math.round(y / itemHeight);
        return loop ? Math.floorMod(i, n) : Math.max(0, Math.min(n - 1, i));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP);
        }
        return true;
    }

    /** Scrolls to the nearest item; when there, it is selected. */
    private void settle() {
        int target = Math.round(scrollY / itemHeight);
        int dy = Math.round(target * itemHeight - scrollY);
        if (dy != 0) {
            scroller.startScroll(0, Math.round(scrollY), 0, dy, 200);
            postInvalidateOnAnimation();
            return;
        }
        scrollY = target * itemHeight;
        int index = indexAt(scrollY);
        selected = index;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(index);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollY = clamp(scroller.getCurrY());
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(Math.round(itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = items.size();
        if (n == 0) {
            return;
        }
        float middle = getHeight() / 2f;
        float x = getWidth() / 2f;
        int first = (int) Math.floor((scrollY - middle) / itemHeight) - 1;
        int last = (int) Math.ceil((scrollY + middle) / itemHeight) + 1;
        for (int i = first; i <= last; i++) {
            if (!loop && (i < 0 || i >= n)) {
                continue;
            }
            // Rows are drawn flat and evenly spaced here, while LoopView bends them round a
            // cylinder, squeezing rows more the farther they are from the middle.
            float y = middle + i * itemHeight - scrollY;
            boolean centre = Math.abs(y - middle) < itemHeight / 2;
            Paint p = centre ? centerPaint : outerPaint;
            canvas.drawText(items.get(Math.floorMod(i, n)), x, y - (p.descent() + p.ascent()) / 2, p);
        }
        canvas.drawLine(0, middle - itemHeight / 2, getWidth(), middle - itemHeight / 2, linePaint);
        canvas.drawLine(0, middle + itemHeight / 2, getWidth(), middle + itemHeight / 2, linePaint);
    }
}
