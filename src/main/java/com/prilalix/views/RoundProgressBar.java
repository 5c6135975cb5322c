/*
 * Draws a circular progress indicator: a full background ring, a progress arc over it, and the
 * percentage as text in the centre. The constructor reads a preferred radius and makes the ring
 * thicker than the arc. onMeasure then makes the view square, recomputes radius from the size it
 * actually gets and sets strokeOffset, which onDraw uses to move the circle inside the padding.
 * Colours, widths, text size and progress are inherited members.
 */
package com.prilalix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.sellalio.camera.R;

public class RoundProgressBar extends ProgressBarView {
    private int radius = 30;
    private int strokeOffset;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The background ring uses barWidth, one and a half times strokeWidth, so it shows on both
        // sides of the narrower progress arc.
        barWidth = (int) (strokeWidth * 1.5f);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.RoundProgressBar);
        radius = (int) typedArray.getDimension(R.styleable.RoundProgressBar_rpb_radius, dpToPx(radius));

        typedArray.recycle();
        paint.setStyle(Paint.Style.STROKE); //仅绘制边缘
        paint.setAntiAlias(true);   //无锯齿
        paint.setDither(true);//防抖动。
        paint.setStrokeCap(Paint.Cap.ROUND);//形状
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        String text = getProgress() + "%";//当前进度
        float textWidth = paint.measureText(text);//测量文字宽度
        // ascent is negative, so this value is usually negative; subtracting it below moves the
        // baseline down by half the text height. E.g. ascent -30 and descent 8 give -11, so the
        // baseline is at radius + 11.
        float textHeight = (paint.descent() + paint.ascent()) / 2;//测量文字高度
        canvas.save();//保存画布状态
        // strokeOffset is 0 until onMeasure has run, so only the padding shifts the origin before
        // that.
        canvas.translate(getPaddingStart() + strokeOffset / 2, getPaddingTop() + strokeOffset / 2);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(backgroundColor);//设置颜色
        paint.setTextSize(textSize);//进度文字大小
        paint.setStrokeWidth(barWidth);
        canvas.drawCircle(radius, radius, radius, paint);//绘制外圈线条

        paint.setColor(progressColor);
        paint.setStrokeWidth(strokeWidth);
        // Example: progress 25 of max 100 gives 0.25 * 360 = 90 degrees, drawn clockwise from
        // angle 0 at the 3 o'clock position.
        float sweepAngle = getProgress() * 1.0f / getMax() * 360.0f;
        canvas.drawArc(new RectF(0, 0, radius * 2, radius * 2), 0, sweepAngle, false, paint);//绘制已走过的部分，弧长由当前进度所得，正好为一角度

        paint.setColor(textColor);//设置显示文字颜色
        paint.setStyle(Paint.Style.FILL);//设置填充样式
        canvas.drawText(text, radius - textWidth / 2, radius - textHeight, paint);//居中绘制进度文字
        canvas.restore();
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        strokeOffset = strokeWidth;

        int viewWidth = strokeOffset + (radius * 2) + getPaddingStart() + getPaddingEnd();

        // Takes the smaller of what the width and height specs allow, which keeps the view square;
        // e.g. wanted 64, width EXACTLY 100, height AT_MOST 80 gives min(100, 64) = 64.
        viewWidth = Math.min(resolveSize(viewWidth, widthMeasureSpec),
                resolveSize(viewWidth, heightMeasureSpec));

        // Overrides the attribute radius with whatever fits; a size of 50 with stroke 4 and no
        // padding gives (50 - 4) / 2 = 23.
        radius = (viewWidth - getPaddingEnd() - getPaddingStart() - strokeOffset) / 2;

        setMeasuredDimension(viewWidth, viewWidth);
    }
}
