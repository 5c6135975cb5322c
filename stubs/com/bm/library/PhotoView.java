// Replacement for PhotoView (com.bm.library, not served): an ImageView that zooms with two fingers or a double tap
// and pans the zoomed image, once enable() is called.
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private boolean enabled;
    private ScaleType baseScaleType = ScaleType.FIT_CENTER;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseScaleType = getScaleType();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            // Panning here stops when the finger lifts; the library's PhotoView keeps a fling
            // going after the finger leaves the screen.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (currentScale() > 1f) {
                    zoom.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }

            // The library's PhotoView animates this zoom step; in this stub it jumps at once to
            // double size or back to the fitted image.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (currentScale() > 1f) {
                    zoom.reset();
                    apply();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /** Turns the zoom gestures on. */
    public void enable() {
        enabled = true;
    }

    /** Where the image view is on screen, and where its image is drawn in it. */
    public static Info getImageViewInfo(ImageView view) {
        int[] onScreen = new int[2];
        view.getLocationInWindow(onScreen);
        RectF viewRect = new RectF(onScreen[0], onScreen[1],
                onScreen[0] + view.getWidth(), onScreen[1] + view.getHeight());
        RectF imageRect = new RectF();
        Drawable d = view.getDrawable();
        if (d != null) {
            imageRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            view.getImageMatrix().mapRect(imageRect);
            imageRect.offset(onScreen[0] + view.getPaddingLeft(), onScreen[1] + view.getPaddingTop());
        }
        return new Info(viewRect, imageRect, view.getScaleType());
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != ScaleType.MATRIX) {
            baseScaleType = scaleType;
        }
        super.setScaleType(scaleType);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(currentScale() > 1f);
        }
        return true;
    }

    private float currentScale() {
        float[] v = new float[9];
        zoom.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float x, float y) {
        float target = Math.max(1f, Math.min(MAX_SCALE, currentScale() * factor));
        float f = target / currentScale();
        zoom.postScale(f, f, x, y);
        if (target == 1f) {
            zoom.reset();
        }
        apply();
    }

    /** Draws the image as its scale type places it, then zoomed and panned. */
    private void apply() {
        if (zoom.isIdentity()) {
            super.setScaleType(baseScaleType);
            return;
        }
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        Matrix base = new Matrix();
        base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        base.postConcat(zoom);
        super.setScaleType(ScaleType.MATRIX);
        setImageMatrix(base);
    }
}
