// Replacement for NBZxing-Scan (com.ailiwean.core, not served): a view that shows the camera, finds QR and bar
// codes in its frames or in a picture file with ZXing core, and hands the text on.
package com.ailiwean.core.view.style1;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ailiwean.core.LocationViewCallback;

/** Marks the spot where a code was found for a moment, then goes on. */
public class LocationView extends View implements LocationViewCallback {
    static final long SHOW_MS = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x = -1;
    private float y = -1;

    public LocationView(Context context) {
        this(context, null);
    }

    public LocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x43, 0xA0, 0x47));
    }

    @Override
    public void toLocation(float x, float y, Runnable then) {
        int[] mine = new int[2];
        getLocationInWindow(mine);
        this.x = x - mine[0];
        this.y = y - mine[1];
        invalidate();
        postDelayed(() -> {
            this.x = -1;
            invalidate();
            then.run();
        }, SHOW_MS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (x >= 0) {
            canvas.drawCircle(x, y, 12 * getResources().getDisplayMetrics().density, paint);
        }
    }
}
