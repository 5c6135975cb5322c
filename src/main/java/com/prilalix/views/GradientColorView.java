/*
 * View that fills its whole area with a three-color linear gradient running from top-left to
 * bottom-right, rebuilt from the public color fields on every draw.
 */
package com.prilalix.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class GradientColorView extends View {
    /**
     * Opaque ARGB colors; changes show on the next draw, e.g. after invalidate().
     */
    public int startColor = 0xFF13C6ED;
    public int midColor = 0xFF7AD874;
    public int endColor = 0xFFFDA253;

    public GradientColorView(Context context) {
        super(context);
    }

    public GradientColorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int starColor = startColor;
        int end = midColor;
        int endColor = this.endColor;

        Paint paint = new Paint();
        // Null positions spread the colors evenly, so midColor falls at the diagonal's midpoint;
        // CLAMP extends the edge colors beyond the end points.
        LinearGradient lg = new LinearGradient(0, 0, viewWidth, viewHeight, new int[]{starColor, end, endColor}, null, Shader.TileMode.CLAMP);
        paint.setShader(lg);
        canvas.drawRect(0f,0f, viewWidth,viewHeight,paint);
    }
}
