package com.prilalix.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One line of text that scrolls by itself: right to left when horizontal, bottom to top
 * otherwise, speed pixels each frame, starting again when it has passed out of sight.
 * startScroll and stopScroll start and stop it.
 */
public class ScrollTextView extends AppCompatTextView {

    private boolean horizontal = true;
    private int speed = 1;
    private boolean scrolling;
    private float offset;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    public void startScroll() {
        scrolling = true;
        offset = 0;
        invalidate();
    }

    public void stopScroll() {
        scrolling = false;
        offset = 0;
        invalidate();
    }

    /** Pixels the text has moved so far. */
    public float getOffset() {
        return offset;
    }

    /** One frame: moves the text on, back to the start once it has passed out of sight. */
    public void step() {
        float span = horizontal ? getWidth() + getPaint().measureText(getText().toString()) : getHeight() * 2f;
        offset += speed;
        if (offset > span) {
            offset = 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!scrolling) {
            super.onDraw(canvas);
            return;
        }
        float baseline = getHeight() / 2f - (getPaint().descent() + getPaint().ascent()) / 2f;
        getPaint().setColor(getCurrentTextColor());
        if (horizontal) {
            canvas.drawText(getText().toString(), getWidth() - offset, baseline, getPaint());
        } else {
            canvas.drawText(getText().toString(), getPaddingLeft(), baseline + getHeight() - offset, getPaint());
        }
        step();
        postInvalidateOnAnimation();
    }
}
