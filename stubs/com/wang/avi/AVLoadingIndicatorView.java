// Replacement for AVLoadingIndicatorView (com.wang.avi, not served): a loading indicator that shows and hides, drawing
// its indicator ("BallBeatIndicator": three balls that swell and fade in turn) in the indicator colour while shown.
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private String indicator = "BallBeatIndicator";

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        animator.setDuration(700);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> invalidate());
    }

    /** The indicator's name, e.g. "BallBeatIndicator". */
    public void setIndicator(String name) {
        // The name is only stored: onDraw never reads it, so every name draws the same three
        // beating balls, whereas the library builds the indicator class of that name and draws
        // that.
        indicator = name;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (isShown() && isAttachedToWindow()) {
            animator.start();
        } else {
            animator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isShown()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = getWidth() / 12f;
        float radius = (getWidth() - gap * 2) / 6f;
        float phase = (float) animator.getAnimatedValue();
        int baseAlpha = paint.getAlpha();
        for (int i = 0; i < 3; i++) {
            // each ball beats half a cycle after the one before it
            float t = (phase + (i % 2) * 0.5f) % 1f;
            float beat = 1f - Math.abs(1f - 2f * t);
            float scale = 0.75f + 0.25f * beat;
            paint.setAlpha(Math.round(baseAlpha * (0.2f + 0.8f * beat)));
            float cx = radius + i * (2 * radius + gap);
            canvas.drawCircle(cx, getHeight() / 2f, radius * scale, paint);
        }
        paint.setAlpha(baseAlpha);
    }
}
