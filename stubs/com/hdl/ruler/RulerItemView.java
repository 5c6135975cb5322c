// Replacement for the time ruler library that the app imports as com.hdl.ruler (a renamed copy, not served): a
// timeline that maps time to position, shows recorded slots and reports the time the user drags it to.
package com.hdl.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** One day's scale: a tick for each hour across the width, longer every six hours. */
public class RulerItemView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerItemView(Context context) {
        this(context, null);
    }

    public RulerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float hourWidth = getWidth() / 24f;
        for (int hour = 0; hour <= 24; hour++) {
            float x = hour * hourWidth;
            canvas.drawLine(x, 0, x, getHeight() * (hour % 6 == 0 ? 0.5f : 0.25f), paint);
        }
    }
}
