/*
 * Draws a filled disc with a centred percentage label and an outer ring arc whose sweep grows one
 * percent per frame toward a target. The attribute constructor reads the radius and colours, and
 * initPaints derives the text size and stroke widths from the radius. onMeasure makes the view
 * square, onLayout centres the circle, shrinks the radius to fit and builds the arc bounds, and
 * onDraw paints and then reschedules itself.
 */
package com.prilalix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sellalio.camera.R;

/**
 * Description : 环形图控件
 */
public class PercentCircle extends View {

    private Paint fillPaint, textPaint, arcPaint;
    /**
     * In pixels. It is read as a plain integer attribute, defaults to 60 and may be reduced in
     * onLayout.
     */
    private int radius;
    private int unusedInt;
    private int defaultRadius = 60;
    private int defaultFillColor = 0xFFAFB4DB;
    private int fillColor;
    private int defaultArcColor = 0xFF6950A1;
    private int arcColor;
    private int defaultTextColor = 0xFFFFFFFF;
    private int textColor;
    private RectF arcBounds;// 绘制的圆圈区域
    private float startAngle;// 开始画圆的角度位置，默认从-90°开始
    private float sweepAngle;// 移动的角度
    private int currentPercent;// 当前显示的百分比，从0开始
    private int targetPercent;// 用于设置改变后的百分比，用于动画显示
    private int textSize;
    private int centerY;
    private int centerX;

    /**
     * 初始化画笔对象
     */
    private void initPaints(Context context) {
        // Canvas angles run clockwise from three o'clock, so -90 starts the arc at the top.
        startAngle = -90;
        sweepAngle = 0f;
        currentPercent = 0;

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        // These sizes scale with the radius: at 60 the text stroke is 1.5, cast to 1, and the text
        // size is 60 / 2 = 30.
        double textStroke = 0.025 * radius;
        textPaint.setStrokeWidth((int) textStroke);
        textPaint.setTextSize(radius / 2);
        textPaint.setTextAlign(Paint.Align.CENTER);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(arcColor);
        arcPaint.setStyle(Paint.Style.STROKE);
        // Ring thickness is 7.5% of the radius, which is 4.5 at the default 60.
        float arcStroke = (float) (0.075 * radius);

        arcPaint.setStrokeWidth(arcStroke);

        textSize = (int) textPaint.getTextSize();
    }

    private int measureSize(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // The wrapped size is the diameter plus two ring strokes: 2 * 60 + 2 * 4.5 = 129 at
            // the defaults, capped by the spec size under AT_MOST.
            result = (int) (2 * radius + arcPaint.getStrokeWidth() * 2);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    /**
     * 测量大小，宽高都按宽度的规格计算
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = measureSize(widthMeasureSpec);
        int measuredHeight = measureSize(widthMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * 动画显示颜色的填充和百分比
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(centerX, centerY, radius, fillPaint);
        // The baseline is lowered by a quarter of the text size so the label sits near the
        // vertical centre; at size 30 that is 30 / 4 = 7 px.
        canvas.drawText(String.valueOf(currentPercent) + "%", centerX, centerY + textSize / 4, textPaint);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
        // Each frame adds one percent and 3.6 degrees (360 / 100) and posts another redraw 10 ms
        // later, so going from 0 to 75 takes 75 frames. A target at or below the current value
        // draws once and stops.
        if (currentPercent < targetPercent) {
            currentPercent += 1;
            sweepAngle += 3.6;
            postInvalidateDelayed(10);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
        // Only the width is checked, because onMeasure makes the view square. For a 100 px width,
        // centerX is 50 and the radius becomes 50 - 3.75, truncated to 46 by the compound
        // assignment; the paints are then rescaled from that radius.
        if (radius > centerX) {
            radius = centerX;
            radius -= 0.075 * radius;
            textPaint.setStrokeWidth((float) (0.025 * radius));
            textPaint.setTextSize(radius / 2);
            arcPaint.setStrokeWidth((float) (0.075 * radius));
            textSize = (int) textPaint.getTextSize();
        }
        // The ring is drawn on the disc's edge, with its stroke half inside and half outside.
        arcBounds = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    public PercentCircle(Context context) {
        this(context, null);
    }


    /**
     * 设置当前达到的百分比
     */
    public void setCurrentPercent(int currentPercent) {
        this.currentPercent = currentPercent;
    }

    /**
     * 设置目标百分比
     */
    public void setTargetPercent(int targetPercent) {
        // invalidate starts the onDraw loop that steps toward this value.
        this.targetPercent = targetPercent;
        invalidate();
    }

    public PercentCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PercentageRing);
        radius = typedArray.getInt(R.styleable.PercentageRing_pr_radius, defaultRadius);
        fillColor = typedArray.getColor(R.styleable.PercentageRing_pr_fillColor, defaultFillColor);
        textColor = typedArray.getColor(R.styleable.PercentageRing_pr_textColor, defaultTextColor);
        arcColor = typedArray.getColor(R.styleable.PercentageRing_pr_arcColor, defaultArcColor);
        typedArray.recycle();
        initPaints(context);
    }

    public PercentCircle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }
}
