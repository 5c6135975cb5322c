/*
 * Maps a touch's y position to one of the 27 labels in equal bands and remembers that band in
 * `choose`. It tells the listener only when the band changes, and redraws. onDraw reads `choose`
 * to enlarge the touched label and shift nearby labels left. Lifting the finger resets `choose` to
 * -1, which clears the highlight.
 */
package com.prilalix.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Index bar of the letters A to Z and #, top to bottom. Touching or dragging over it tells the
 * listener each new letter under the finger; that letter is drawn larger and in the accent colour,
 * with its neighbours bulging out a little.
 */
public class WaveSideView extends View {

    public interface OnTouchLetterChangeListener {
        void onTouchLetterChange(String touchLetter);
    }

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangeListener listener;
    private int choose = -1;

    public WaveSideView(Context context) {
        this(context, null);
    }

    public WaveSideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    /** Index of the letter at height y, kept within the bar. */
    public int letterIndexAt(float y) {
        // Each label gets an equal share of the height. With a height of 270, y = 135 gives 135 /
        // 270 * 27 = 13.5, which truncates to 13 ("N"). The clamp covers a drag above or below the
        // bar.
        int index = (int) (y / getHeight() * LETTERS.length);
        return Math.max(0, Math.min(LETTERS.length - 1, index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = letterIndexAt(event.getY());
                // Reporting only on a change means a drag inside one band fires once, not on every
                // move.
                if (index != choose) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchLetterChange(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true on ACTION_DOWN keeps the following moves coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / LETTERS.length;
        // The size takes the smaller of 80% of a band's height and 60% of the width, so narrow
        // bars still fit their letters.
        float textSize = Math.min(itemHeight * 0.8f, getWidth() * 0.6f);
        for (int i = 0; i < LETTERS.length; i++) {
            // With nothing chosen, the huge distance means no label bulges or is highlighted.
            int distance = choose < 0 ? Integer.MAX_VALUE : Math.abs(i - choose);
            // The shift to the left shrinks with distance from the chosen label: the full textSize
            // at 0, 2/3 at 1, 1/3 at 2, and none from 3 on.
            float bulge = distance < 3 ? (3 - distance) * textSize / 3f : 0f;
            paint.setTextSize(distance == 0 ? textSize * 1.5f : textSize);
            paint.setColor(distance == 0 ? Color.rgb(0x1e, 0x88, 0xe5) : Color.DKGRAY);
            // The baseline sits at 80% of each band, which leaves room beneath it for the text's
            // descent.
            canvas.drawText(LETTERS[i], getWidth() / 2f - bulge, itemHeight * i + itemHeight * 0.8f, paint);
        }
    }
}
