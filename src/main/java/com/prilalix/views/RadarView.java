/*
 * Draws an animated radar: a circle filled with a sweep gradient that turns about the view's
 * centre, three rings of falling opacity, and four fixed faint dots. run() and onDraw() share the
 * angle field. run() adds one degree, asks for a redraw and posts itself again while running is
 * true. start() begins that loop. stop() and detaching only clear the flag, so the loop ends at
 * the next pending run.
 */
package com.prilalix.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.sellalio.camera.R;

import androidx.core.content.ContextCompat;

public class RadarView extends View implements Runnable {

    /**
     * Half the measured width. It is recomputed on every draw and used as the centre x and the
     * outer ring radius.
     */
    public int radius;
    public int centerY;
    public Shader sweepShader;
    private boolean running = false;
    /**
     * Rotation in degrees. run() keeps it in 0..359.
     */
    private int angle = 0;
    public Matrix rotateMatrix = new Matrix();

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Paint ringPaint = new Paint();
    private Paint sweepPaint;
    private Paint dotPaint;

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ringPaint.setColor(ContextCompat.getColor(context, R.color.style_blue_2_color));
        ringPaint.setStrokeWidth(1);
        ringPaint.setAntiAlias(true);
        ringPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);

        sweepPaint = new Paint();
        sweepPaint.setAntiAlias(true);
        sweepPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        sweepPaint.setStyle(Paint.Style.FILL);
        dotPaint = new Paint();
        dotPaint.setColor(ContextCompat.getColor(context, R.color.style_blue_2_color));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAlpha(60);

        // The run posted here repeats only if start() has set running within these 100 ms;
        // otherwise it does nothing and nothing is reposted.
        postDelayed(this, 100);
    }

    public void start() {
        // The guard keeps a second loop from starting, which would advance the angle twice per
        // frame.
        if (running) return;
        running = true;
        postDelayed(this, 1);
    }

    public void stop() {
        // The pending callback is not removed. It sees false on its next run and stops reposting.
        running = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        centerY = getMeasuredHeight() / 2;
        radius = getMeasuredWidth() / 2;
        // rotate the sweep gradient around the center by the current angle
        rotateMatrix.setRotate(angle, radius, centerY);
        if (sweepShader == null)
            sweepShader = new SweepGradient(radius, centerY, 0, ContextCompat.getColor(getContext(), R.color.style_final_white_text_color));
        sweepShader.setLocalMatrix(rotateMatrix);
        sweepPaint.setShader(sweepShader);
        canvas.drawCircle(radius, centerY, radius, sweepPaint);
        // One paint serves all three rings, so the alpha is set before each one. Rings at 1/2 and
        // 3/4 of the radius are drawn at alpha 250 and 150, and the outer ring at 70. Integer
        // division rounds the 3/4 ring down, for example radius 101 gives 101/4*3 = 75.
        ringPaint.setAlpha(250);
        canvas.drawCircle(radius, centerY, radius / 2, ringPaint);
        ringPaint.setAlpha(150);
        canvas.drawCircle(radius, centerY, radius / 4 * 3, ringPaint);
        ringPaint.setAlpha(70);
        canvas.drawCircle(radius, centerY, radius, ringPaint);
        canvas.drawCircle(radius / 2 + centerY, radius / 2 - 10, 6, dotPaint);
        canvas.drawCircle(radius / 2, radius / 2 - 8, 4, dotPaint);
        canvas.drawCircle(radius / 2 + centerY, radius * 5 / 3 - 12, 10, dotPaint);
        canvas.drawCircle(radius / 2, centerY + 20, 7, dotPaint);
    }

    @Override
    public void run() {
        if (running) {
            // postInvalidate only schedules the redraw, so the draw sees the value after wrapping.
            // For example, 359 becomes 360, which is reset to 0 before onDraw runs.
            angle++;
            postInvalidate();
            angle = angle == 360 ? 0 : angle;
            // A 1 ms repost means the sweep speed depends on how fast the message queue runs it,
            // not on a fixed frame rate.
            postDelayed(this, 1);
        }
    }
}
