/*
 * Draws a FrameLayout's children and then an animated water fill of two tiled wave images, clipped
 * to a circle as wide as the view. setPercent sets the fill level and starts the animation. While
 * the status is RUNNING, each dispatchDraw lazily loads the wave bitmaps, draws them shifted by a
 * shared offset, advances that offset and schedules the next frame. setStatus(NONE) or
 * recycleBitmaps stops the loop; recycleBitmaps also frees the bitmaps, which are decoded again on
 * the next running frame.
 */
package com.prilalix.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sellalio.camera.R;

public class SinkingView extends FrameLayout {
    private Paint paint = new Paint();
    private Bitmap wave2Bitmap;
    private Bitmap wave3Bitmap;
    private Bitmap decodedBitmap;
    private float percent;//浸染百分比
    /**
     * Pixels the waves move per frame; frames are scheduled about 20 ms apart.
     */
    private int waveSpeed = 5;
    /**
     * Horizontal shift shared by both wave layers; it wraps to 0 once it reaches the wave2 tile
     * width.
     */
    private float waveOffset;
    private int wave2Count = 0; //覆盖的水波数目
    private int wave3Count;

    private int textColor = DEFAULT_COLOR;
    private int textSize = DEFAULT_TEXT_SIZE;

    public enum WaveStatus {
        RUNNING, NONE;
    }

    private WaveStatus status = WaveStatus.NONE;


    private static final int DEFAULT_COLOR = 0xffffffff;
    private static final int DEFAULT_TEXT_SIZE = 250;

    public SinkingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void recycleBitmaps() {
        status = WaveStatus.NONE;
        if (wave2Bitmap != null) {
            wave2Bitmap.recycle();
            wave2Bitmap = null;
        }

        if (wave3Bitmap != null) {
            wave3Bitmap.recycle();
            wave3Bitmap = null;
        }

        if (decodedBitmap != null) {
            decodedBitmap.recycle();
            decodedBitmap = null;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn before the clip is set, so only the waves are confined to the circle.
        super.dispatchDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        Path clipPath = new Path();

        canvas.save();
        clipPath.reset();
        clipPath.addCircle(width / 2, height / 2, width / 2, Path.Direction.CCW);

        canvas.clipPath(clipPath);

        if(status == WaveStatus.RUNNING){
            int xOffset;
            if (wave2Bitmap == null) {
                decodedBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.wave2);
                // Scaled to the view's height while keeping its own width, so each tile spans the
                // full height and its top edge is the water line.
                wave2Bitmap = Bitmap.createScaledBitmap(decodedBitmap, decodedBitmap.getWidth(), getHeight(), false);
                // The source is freed only when scaling produced a new bitmap; if
                // createScaledBitmap returned the same object, it is still in use.
                if (wave2Bitmap != decodedBitmap) decodedBitmap.recycle();
                decodedBitmap = null;
                // Tiles needed to cover the width, plus one spare on the left. With width 400 and
                // tile width 150: 400 / 150 = 2 by integer division, ceil(2.5) = 3, plus 1 gives 4
                // tiles starting at x = -150.
                wave2Count = (int) Math.ceil(getWidth() / wave2Bitmap.getWidth() + 0.5) + 1;
            }
            for (int i = 0; i < wave2Count; i++) {
                xOffset = (i - 1) * wave2Bitmap.getWidth();
                // Top edge at height × (1 − percent): with height 400 and percent 0.3, the water
                // starts at y = 280.
                canvas.drawBitmap(wave2Bitmap, xOffset + waveOffset, getHeight() * (1 - percent), null);
            }
            if (wave3Bitmap == null) {
                decodedBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.wave3);
                wave3Bitmap = Bitmap.createScaledBitmap(decodedBitmap, decodedBitmap.getWidth(), getHeight(), false);
                if (wave3Bitmap != decodedBitmap) decodedBitmap.recycle();
                decodedBitmap = null;
                wave3Count = (int) Math.ceil(getWidth() / wave3Bitmap.getWidth() + 0.5) + 1;

            }
            for (int i = 0; i < wave3Count; i++) {
                xOffset = (i - 1) * wave3Bitmap.getWidth();
                canvas.drawBitmap(wave3Bitmap, xOffset + waveOffset, getHeight() * (1 - percent), null);
            }
            waveOffset += waveSpeed;
            // Wrapping after one tile width keeps the pattern continuous, because the spare tile
            // starting one width to the left moves into the place of the first.
            if (waveOffset >= wave2Bitmap.getWidth()) {
                waveOffset = 0;
            }
            // Schedules the next frame; the loop continues only while status stays RUNNING.
            postInvalidateDelayed(20);
        }
        canvas.restore();
    }

    public void setPercent(float percent) {
        // Setting a level always starts or restarts the animation loop.
        status = WaveStatus.RUNNING;
        this.percent = percent;
        postInvalidate();
    }

    public void setStatus(WaveStatus status) {
        this.status = status;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
