package com.prilalix.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

/**
 * Bar chart of one value per label (a week of data use): the x axis with the labels under it, the
 * y axis from 0 to maxValue with the unit at its top, and a bar for each value scaled to that
 * range, with the value over it when showValues is set.
 */
public class HisogramoneView extends View {

    private final String[] xLabels;
    private final List<Float> values;
    private final int maxValue;
    private final String unit;
    private final boolean showValues;
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HisogramoneView(Context context, String[] xLabels, List<Float> values, int maxValue,
                           String unit, boolean showValues) {
        super(context);
        this.xLabels = xLabels;
        this.values = values;
        this.maxValue = maxValue;
        this.unit = unit;
        this.showValues = showValues;
        float density = getResources().getDisplayMetrics().density;
        axisPaint.setColor(Color.GRAY);
        axisPaint.setStrokeWidth(density);
        barPaint.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Height in pixels of a bar for value within a plot of plotHeight; 0 when maxValue is 0 or less. */
    public float barHeight(float value, float plotHeight) {
        if (maxValue <= 0) {
            return 0f;
        }
        return Math.min(plotHeight, plotHeight * value / maxValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textHeight = textPaint.getTextSize();
        float left = textPaint.measureText(String.valueOf(maxValue)) + textHeight;
        float top = textHeight * 2;
        float bottom = getHeight() - textHeight * 2;
        float right = getWidth() - textHeight;
        canvas.drawLine(left, top, left, bottom, axisPaint);
        canvas.drawLine(left, bottom, right, bottom, axisPaint);
        canvas.drawText(unit, left, top - textHeight / 2, textPaint);
        canvas.drawText("0", left - textHeight, bottom, textPaint);
        canvas.drawText(String.valueOf(maxValue), left - textHeight, top + textHeight / 2, textPaint);
        int count = xLabels.length;
        if (count == 0) {
            return;
        }
        float slot = (right - left) / count;
        for (int i = 0; i < count; i++) {
            float cx = left + slot * i + slot / 2;
            canvas.drawText(xLabels[i] == null ? "" : xLabels[i], cx, bottom + textHeight * 1.5f, textPaint);
            if (i < values.size()) {
                float value = values.get(i);
                float barTop = bottom - barHeight(value, bottom - top);
                canvas.drawRect(cx - slot / 4, barTop, cx + slot / 4, bottom, barPaint);
                if (showValues) {
                    canvas.drawText(String.format(java.util.Locale.US, "%.1f", value), cx, barTop - textHeight / 3, textPaint);
                }
            }
        }
    }
}
