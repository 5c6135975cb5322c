/*
 * Draws a static dotCount x dotCount grid of dots and colours those whose index is in the answer
 * list. Each setter stores its value and calls invalidate, so onDraw repaints with the new count,
 * colours or answer.
 */
package com.sellalio.camera.activity.personal.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A small copy of the lock pad above it: dotCount x dotCount dots, those of the answer (the
 * pattern drawn first) in the selected colour.
 */
public class GestureLockDisplayView extends View {

    private int dotCount = 3;
    /**
     * Both colours start at 0, which is fully transparent, until their setters are called.
     */
    private int selectedColor;
    private int unSelectedColor;
    private List<Integer> answer = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GestureLockDisplayView(Context context) {
        this(context, null);
    }

    public GestureLockDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        invalidate();
    }

    public void setDotSelectedColor(int color) {
        this.selectedColor = color;
        invalidate();
    }

    public void setDotUnSelectedColor(int color) {
        this.unSelectedColor = color;
        invalidate();
    }

    public void setAnswer(List<Integer> answer) {
        // A copy is kept, so later changes to the caller's list don't show; null becomes an empty
        // list that marks no dot.
        this.answer = answer == null ? new ArrayList<>() : new ArrayList<>(answer);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The grid is a square centred in the view.
        float size = Math.min(getWidth(), getHeight()) / 2f;
        // size is half the smaller side. In a 200 x 100 view size is 50, so with 3 dots each cell
        // is about 16.7 and the grid starts at left 75, top 25.
        float cell = size / dotCount;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        for (int i = 0; i < dotCount * dotCount; i++) {
            paint.setColor(answer.contains(i) ? selectedColor : unSelectedColor);
            // Dot i sits in column i % dotCount and row i / dotCount, at the centre of its cell
            // with a quarter-cell radius; with 3 dots, index 5 is row 1, column 2.
            canvas.drawCircle(left + (i % dotCount + 0.5f) * cell, top + (i / dotCount + 0.5f) * cell, cell / 4, paint);
        }
    }
}
