/*
 * Draws a filled, partly transparent right triangle over a transparent background, using the
 * optional trv_fillColor attribute as its colour. The corners are the top-left, top-right and
 * bottom-right of the view, so the triangle covers the half above the diagonal; a 40x20 view gets
 * (0,0), (40,0) and (40,20).
 */
package com.prilalix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.sellalio.camera.R;

public class TriangleView extends View {
    public Paint paint;
    public int fillColor;

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default has no alpha byte, but setAlpha below replaces the alpha of whatever colour
        // is used, so both this default and any XML colour are drawn at alpha 0x98.
        fillColor = 0xFF0000;
        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TriangleViewAttrs);
            fillColor = arr.getColor(R.styleable.TriangleViewAttrs_trv_fillColor, fillColor);
            arr.recycle();
        }

        paint = new Paint();
        paint.setStrokeWidth(2);
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setAlpha(0x98);
        setBackgroundColor(Color.TRANSPARENT);
    }


    // 这里一定要重写,否则你是画不出来东西的
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero width or height draws nothing, which avoids building a degenerate path before
        // layout.
        if (getWidth() > 0 && getHeight() > 0) {
            int x1 = getWidth();
            int x2 = getWidth();
            int y1 = getHeight();

            // 使用Path路径的方式画三角形
            Path path = new Path();
            path.moveTo(0, 0);
            path.lineTo(x1, 0);
            path.lineTo(x2, y1);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
