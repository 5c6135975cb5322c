/*
 * Text view that forces underlined, anti-aliased text by adjusting its paint right before each
 * draw.
 */
package com.prilalix.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // setFlags replaces every paint flag and so clears anti-aliasing, which the next line
        // turns back on before drawing.
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        paint.setAntiAlias(true);
        super.onDraw(canvas);
    }
}
