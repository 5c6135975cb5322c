/*
 * Draws a percentage as a grey ring, a swept arc and centred text. setProgress and setColorBlue
 * only store the value or colour and invalidate; onDraw works out the geometry again from the
 * current view size on every frame.
 */
package com.prilalix.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress of 0 to 100: a grey ring, an arc in the progress colour swept clockwise from the
 * top, and the percentage in the middle.
 */
public class CircleProgress extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        textPaint.setColor(Color.DKGRAY);
    }

    /** Colour of the arc. */
    public void setColorBlue(int color) {
        arcPaint.setColor(color);
        invalidate();
    }

    /** Progress in percent; values outside 0 to 100 are clamped. */
    public void setProgress(int progress) {
        // Clamping keeps the arc within one turn: 150 becomes 100 and a full circle, and -5
        // becomes 0 with no arc.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** Degrees of the arc for the current progress. */
    public float getSweepAngle() {
        return 360f * progress / 100f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = arcPaint.getStrokeWidth();
        // The stroke is centred on the oval's edge, so the square is shrunk by one stroke width to
        // keep it inside the view. For example, a 100 by 80 view at density 2 has a stroke of 8
        // and a size of 72, and the oval starts at left 14, top 4.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        canvas.drawOval(oval, ringPaint);
        // -90 degrees is the top, because 0 degrees is the three o'clock position; progress 25
        // sweeps 90 degrees clockwise to the right side.
        canvas.drawArc(oval, -90, getSweepAngle(), false, arcPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative and descent is positive, so subtracting half their sum lowers the
        // baseline until the glyphs are centred vertically on the middle of the view.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
