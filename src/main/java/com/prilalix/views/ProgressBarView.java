/*
 * A ProgressBar is drawn as one horizontal line with an N% label riding at the progress point: the
 * part left of the label in progressColor and the part right of it in backgroundColor. The
 * constructor reads styled attributes, converting the default sizes to pixels, before setting the
 * paint's text size. onMeasure takes the full spec width and stores barWidth, the width inside the
 * start and end padding, which onDraw uses as the line length.
 */
package com.prilalix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import com.sellalio.camera.R;

public class ProgressBarView extends ProgressBar {
    public int textSize = 12, textColor = Color.BLACK, progressColor = Color.GREEN, strokeWidth = 6, backgroundColor = Color.BLACK, textPadding = 10;
    public Paint paint;
    /**
     * Zero until the first measure.
     */
    public int barWidth;

    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // Ascent is negative, so this gives the full text height.
            int textHeight = (int) (paint.descent() - paint.ascent());
            // Height fits the taller of stroke and text: with no padding, a 12 px stroke and 32 px
            // text, the result is 32.
            result = getPaddingTop() + getPaddingBottom() + Math.max(strokeWidth, Math.abs(textHeight));
            if (specMode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by
                // measureSpec
                result = Math.min(specSize, result);
            }
        }
        return result;
    }

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ProgressBarView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        readAttributes(attributeSet);
        paint = new Paint();
        // Text size is set after readAttributes, so the paint uses the pixel value.
        paint.setTextSize(textSize);
    }

    private void readAttributes(AttributeSet attrs) {
        final TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressBarView);
        // Defaults of 12 sp, 6 dp and 10 dp are converted to pixels.
        textSize = styledAttrs.getDimensionPixelSize(R.styleable.ProgressBarView_pbv_textSize, spToPx(textSize));
        textColor = styledAttrs.getColor(R.styleable.ProgressBarView_pbv_textColor, textColor);
        progressColor = styledAttrs.getColor(R.styleable.ProgressBarView_pbv_progressColor, progressColor);
        strokeWidth = (int) styledAttrs.getDimension(R.styleable.ProgressBarView_pbv_strokeWidth, dpToPx(strokeWidth));
        backgroundColor = styledAttrs.getColor(R.styleable.ProgressBarView_pbv_backgroundColor, backgroundColor);
        textPadding = (int) styledAttrs.getDimension(R.styleable.ProgressBarView_pbv_textPadding, dpToPx(textPadding));
        styledAttrs.recycle();
    }

    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the origin to the left content edge at mid-height, so every line and label below
        // is drawn around y = 0.
        canvas.translate(getPaddingStart(), getHeight() / 2);
        boolean noNeedBg = false;
        float radio = getProgress() * 1.0f / getMax();
        float progressX = radio * barWidth;
        String text = getProgress() + "%";
        int textWidth = (int) paint.measureText(text);
        // Near the end, the label is pushed left so it finishes at barWidth, and no background
        // segment is drawn. At 95% on a 400 px bar with a 40 px label, progressX goes from 380 to
        // 360.
        if (progressX + textWidth > barWidth) {
            progressX = barWidth - textWidth;
            noNeedBg = true;
        }
        // With barWidth 400, 50% progress and a 40 px label, progressX is 200. A 10 px padding
        // then gives endX 195, and the background starts at 200 + 5 + 40 = 245.
        float endX = progressX - textPadding / 2;
        if (endX > 0) {
            paint.setColor(progressColor);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawLine(0, 0, endX, 0, paint);
        }
        paint.setColor(textColor);
        //auto center the text in the progress
        if (getProgress() != 0) {
            // Centres the text vertically on y = 0 using the font metrics.
            int y = (int) (-(paint.descent() + paint.ascent()) / 2);
            canvas.drawText(text, progressX, y, paint);
        }
        if (!noNeedBg) {
            float startX;
            if (getProgress() != 0) {
                startX = progressX + textPadding / 2 + textWidth;
            } else
                startX = progressX;
            paint.setColor(backgroundColor);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawLine(startX, 0, barWidth, 0, paint);
        }
        canvas.restore();
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always the spec size, whatever its mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measureHeight(heightMeasureSpec));
        barWidth = getMeasuredWidth() - getPaddingStart() - getPaddingEnd();
    }

}
