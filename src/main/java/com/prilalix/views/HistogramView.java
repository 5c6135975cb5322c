package com.prilalix.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A bar filled to a fraction of its length: from the left when horizontal, from the bottom when
 * vertical. The fill grows to the fraction by animRate percent each frame (all at once when
 * animRate is 0 or less).
 */
public class HistogramView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ratePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private float shown;
    private int orientation = LinearLayout.HORIZONTAL;
    private int animRate;

    public HistogramView(Context context) {
        this(context, null);
    }

    public HistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.LTGRAY);
        ratePaint.setColor(Color.rgb(0x1e, 0x88, 0xe5));
    }

    /** Fraction filled, 0 to 1; anything else (including NaN) is clamped, NaN to 0. */
    public void setProgress(float progress) {
        this.progress = Float.isNaN(progress) ? 0f : Math.max(0f, Math.min(1f, progress));
        shown = animRate > 0 ? 0f : this.progress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /** Colour of the unfilled part, as "#RRGGBB". */
    public void setRateBackgroundColor(String color) {
        backgroundPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setRateColor(int color) {
        ratePaint.setColor(color);
        invalidate();
    }

    /** LinearLayout.HORIZONTAL or LinearLayout.VERTICAL. */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        invalidate();
    }

    public void setAnimRate(int animRate) {
        this.animRate = animRate;
        shown = animRate > 0 ? 0f : progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, h, backgroundPaint);
        if (orientation == LinearLayout.HORIZONTAL) {
            canvas.drawRect(0, 0, w * shown, h, ratePaint);
        } else {
            canvas.drawRect(0, h - h * shown, w, h, ratePaint);
        }
        if (shown < progress) {
            shown = Math.min(progress, shown + animRate / 100f);
            postInvalidateOnAnimation();
        }
    }
}
