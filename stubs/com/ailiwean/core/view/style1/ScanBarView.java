// Replacement for NBZxing-Scan (com.ailiwean.core, not served): a view that shows the camera, finds QR and bar
// codes in its frames or in a picture file with ZXing core, and hands the text on.
package com.ailiwean.core.view.style1;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ailiwean.core.ScanBarCallback;

/** A line that sweeps down the view, over and over, while the scanner looks for codes. */
public class ScanBarView extends View implements ScanBarCallback {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator sweep = ValueAnimator.ofFloat(0f, 1f);

    public ScanBarView(Context context) {
        this(context, null);
    }

    public ScanBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        sweep.setDuration(2000);
        sweep.setRepeatCount(ValueAnimator.INFINITE);
        sweep.addUpdateListener(a -> invalidate());
    }

    @Override
    public void startAnim() {
        if (!sweep.isStarted()) {
            sweep.start();
        }
    }

    @Override
    public void stopAnim() {
        sweep.cancel();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        sweep.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sweep.isRunning()) {
            float y = getHeight() * (float) sweep.getAnimatedValue();
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }
}
