/*
 * Draws a horizontal progress bar by hand: a coloured line for the reached part, the percentage
 * text just after it, and a light grey line for the rest. The text width and a gap on each side of
 * it are taken out of the usable width before the reached length is scaled, so the number moves
 * along with the progress.
 */
package com.sellalio.camera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar with its percentage written at the end of the reached part: the reached
 * line, the number, then the unreached line.
 */
public class CustomHorizontalProgresWithNum extends ProgressBar {

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Space in pixels on each side of the text, 4 dp scaled by screen density.
     */
    private final float gap;

    public CustomHorizontalProgresWithNum(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgresWithNum(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        float density = getResources().getDisplayMetrics().density;
        gap = 4 * density;
        reachedPaint.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        reachedPaint.setStrokeWidth(3 * density);
        unreachedPaint.setColor(Color.LTGRAY);
        unreachedPaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        textPaint.setTextSize(12 * density);
        // With max 100 the progress value reads directly as a percentage.
        setMax(100);
    }

    /** Text drawn at the end of the reached part. */
    public String progressText() {
        // Integer maths rounds down: progress 37 of max 200 gives 3700 / 200 = 18, so "18%".
        // Math.max keeps a max of 0 from dividing by zero.
        return getProgress() * 100 / Math.max(1, getMax()) + "%";
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float y = getHeight() / 2f;
        String text = progressText();
        float textWidth = textPaint.measureText(text);
        // Worked example: width 300 px, text 30 px and gap 8 px give 300 - 30 - 16 = 254, so at 50
        // of 100 the reached line ends 127 px in.
        float reachedEnd = (width - textWidth - 2 * gap) * getProgress() / Math.max(1, getMax());
        float left = getPaddingLeft();
        if (reachedEnd > 0) {
            canvas.drawLine(left, y, left + reachedEnd, y, reachedPaint);
        }
        // Subtracting half of descent plus ascent (a negative sum) moves the baseline down so the
        // middle of the text sits on y.
        canvas.drawText(text, left + reachedEnd + gap, y - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        float unreachedStart = left + reachedEnd + textWidth + 2 * gap;
        // At full progress unreachedStart equals left + width, so no grey line is drawn.
        if (unreachedStart < left + width) {
            canvas.drawLine(unreachedStart, y, left + width, y, unreachedPaint);
        }
    }
}
