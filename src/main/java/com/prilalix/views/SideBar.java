/*
 * Draws a vertical strip of index letters and turns touches on it into letter selections.
 * dispatchTouchEvent maps the touch's y position to a slot in LETTERS and highlights it by storing
 * lastIndex and redrawing. It notifies the listener and an optional hint TextView only when the
 * slot changes, and lifting the finger clears the highlight and hides the hint. onDraw lays the
 * letters out in equal-height slots in the same LETTERS order.
 */
package com.prilalix.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sellalio.camera.R;

/**
 * Comments: 组合索引（右侧一排字母）的控件
 */

public class SideBar extends View {
    // 触摸事件
    private LetterChangeListener listener;
    /**
     * Slot currently highlighted and last reported; -1 when no touch is in progress, so the first
     * touched slot is always reported.
     */
    private int lastIndex = -1;
    // 26个字母
    public static String[] LETTERS = new String[]{"A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private Paint paint = new Paint();
    private TextView hintView;

    public interface LetterChangeListener {
        void onLetterChanged(String letter);
    }

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int oldIndex = lastIndex;
        LetterChangeListener listener = this.listener;
        // Scales y to a slot. With height 540, y = 100 gives (int)(100 / 540 * 27) = 5, which is
        // "F"; slots outside 0..26 from touches past the edges are ignored below.
        int index = (int) (y / getHeight() * LETTERS.length);
        if (action == MotionEvent.ACTION_UP) {
            // 0x000000 has zero alpha, so the background becomes transparent when the finger
            // lifts.
            setBackgroundDrawable(new ColorDrawable(0x000000));
            lastIndex = -1;
            invalidate();
            if (hintView != null) {
                hintView.setVisibility(View.INVISIBLE);
            }
        } else {
            setBackgroundResource(R.drawable.sidebar_background);
            if (oldIndex != index && index >= 0 && index < LETTERS.length) {
                if (listener != null) {
                    listener.onLetterChanged(LETTERS[index]);
                }
                if (hintView != null) {
                    hintView.setText(LETTERS[index]);
                    hintView.setVisibility(View.VISIBLE);
                }
                lastIndex = index;
                invalidate();
            }
        }
        // Consumes every event so the strip keeps receiving the whole gesture.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // 获取每一个字母的高度
        int singleHeight = height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // 设置字体颜色
            paint.setColor(Color.rgb(33, 65, 98));
            // 设置字体为粗体
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(26);
            // 选中的
            if (i == lastIndex) {
                paint.setColor(Color.parseColor("#3399ff"));
                paint.setFakeBoldText(true);
            }
            float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
            // Baseline at the bottom of slot i: with height 540, singleHeight is 20, so "A" sits
            // at y = 20 and "#" at y = 540.
            float yPod = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], xPos, yPod, paint);
            // Clears the highlight color and fake bold so the next letter starts from default
            // paint settings.
            paint.reset();
        }
    }

    public void setOnTouchingLetterChangedListener(LetterChangeListener listener) {
        this.listener = listener;
    }

    public void setTextView(TextView hintView) {
        this.hintView = hintView;
    }

}
