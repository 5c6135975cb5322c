/*
 * Draws a zoom slider as a row of dots along a track, horizontal or vertical, with a round thumb
 * that shows the current zoom to one decimal place. onLayout sets the track ends minPx and maxPx
 * from the view size and then calls setCurrentZoom to map currentZoom to the thumb position
 * currentPx. Touches do the reverse: they move currentPx, and the set…Changed methods turn it back
 * into currentZoom, notify the listener and redraw. In vertical mode the top end of the track is
 * maxZoom and the bottom end is minZoom.
 */
package com.prilalix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.sellalio.camera.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.Nullable;

public class ZoomView extends View {

    private String tag = this.getClass().getSimpleName();
    /**
     * Zoom range, number of big scale dots and dot radii in px; the layout attributes read in the
     * constructor can override them.
     */
    private int minZoom = 0, maxZoom = 3, scaleCount = 10, smallDotRadius = 2, bigDotRadius = 4;
    private int textCircleRadius = 18, padding = 5;
    private float currentZoom = 0;

    public int dotColor = 0xff999999;
    public int selectedDotColor = 0xff49a6f6;
    public int circleColor = 0xffffffff;
    public int borderColor = 0xff49a6f6;
    public int textColor = 0xff49a6f6;
    public int textSize = 9;

    private OnZoomChangedListener zoomListener;

    /**
     * Track ends and thumb position in px along the axis; all three stay 0 until onLayout runs.
     */
    private float minPx = 0, currentPx = 0, maxPx = 0;
    /**
     * WRAP_CONTENT or 0 means the cross-axis size is not fixed, and onLayout then sizes it to the
     * thumb.
     */
    private int fixedWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int fixedHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public Paint dotPaint, selectedDotPaint, circlePaint, borderPaint, textPaint;

    /**
     * 滑动画布的方向.
     */
    public int orientation = HORIZONTAL;

    /**
     * 水平方向.
     */
    public static final int HORIZONTAL = 0;
    /**
     * 垂直方向.
     */
    public static final int VERTICAL = 1;


    public interface OnZoomChangedListener {
        void onZoomChanged(float zoom);
        void onZoomFinished(float zoom);
    }

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ZoomView);
            bigDotRadius = array.getDimensionPixelOffset(R.styleable.ZoomView_zv_bigDotRadius, bigDotRadius);
            smallDotRadius = array.getDimensionPixelOffset(R.styleable.ZoomView_zv_smallDotRadius, smallDotRadius);
            textCircleRadius = array.getDimensionPixelOffset(R.styleable.ZoomView_zv_textCircleRadius, textCircleRadius);

            dotColor = array.getColor(R.styleable.ZoomView_zv_dotColor, dotColor);
            selectedDotColor = array.getColor(R.styleable.ZoomView_zv_selectedDotColor, selectedDotColor);
            circleColor = array.getColor(R.styleable.ZoomView_zv_circleColor, circleColor);
            // A missing border colour falls back to the selected-dot colour, not to borderColor.
            borderColor = array.getColor(R.styleable.ZoomView_zv_borderColor, selectedDotColor);

            /**
             * 水平或者垂直.
             */
            orientation = array.getInt(R.styleable.ZoomView_zv_orientation, orientation);
            minZoom = array.getInt(R.styleable.ZoomView_zv_minZoom, minZoom);
            maxZoom = array.getInt(R.styleable.ZoomView_zv_maxZoom, maxZoom);
            scaleCount = array.getInt(R.styleable.ZoomView_zv_scaleCount, scaleCount);
            currentZoom = array.getFloat(R.styleable.ZoomView_zv_currentZoom, 0);

            // With attributes present these default to 0, which onLayout treats like WRAP_CONTENT.
            fixedWidth = array.getDimensionPixelOffset(R.styleable.ZoomView_zv_fixedWidth, 0);
            fixedHeight = array.getDimensionPixelOffset(R.styleable.ZoomView_zv_fixedHeight, 0);
            textSize = array.getDimensionPixelSize(R.styleable.ZoomView_zv_textSize, 12);
        }

        // A zoom read from XML is clamped into minZoom..maxZoom before it is used.
        if (currentZoom < minZoom) {
            currentZoom = minZoom;
        } else if (currentZoom > maxZoom) {
            currentZoom = maxZoom;
        }

        dotPaint = new Paint();
        dotPaint.setStrokeWidth(2);
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAlpha(50);
        // setColor also sets the alpha from the colour's top byte, so the alpha of 50 set just
        // above is replaced by that of dotColor; the same holds for the other paints.
        dotPaint.setColor(dotColor);
        dotPaint.setStrokeJoin(Paint.Join.ROUND);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);

        selectedDotPaint = new Paint();
        selectedDotPaint.setStrokeWidth(2);
        selectedDotPaint.setAntiAlias(true);
        selectedDotPaint.setStyle(Paint.Style.FILL);
        selectedDotPaint.setAlpha(50);
        selectedDotPaint.setColor(selectedDotColor);
        selectedDotPaint.setStrokeJoin(Paint.Join.ROUND);
        selectedDotPaint.setStrokeCap(Paint.Cap.ROUND);

        circlePaint = new Paint();
        circlePaint.setStrokeWidth(2);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAlpha(50);
        circlePaint.setColor(circleColor);
        circlePaint.setStrokeJoin(Paint.Join.ROUND);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAlpha(50);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(2);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setStrokeWidth(1);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAlpha(50);
        // The zoom text is drawn in selectedDotColor.
        textPaint.setColor(selectedDotColor);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
    }


    /**
     * applyDimension multiplies by the display density, and the cast truncates: 9 dp at density
     * 2.0 gives 18 px.
     */
    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    private float pxToDpFloat(float px) {
        return px / getContext().getResources().getDisplayMetrics().density;
    }

    private int pxToDpInt(int px) {
        return (int) (px / getContext().getResources().getDisplayMetrics().density);
    }
    private int dpToSp(int dp) {
        // Converts in two steps, each truncated: 9 dp at density 2.0 gives 18 px, and with
        // scaledDensity 2.0 that is 9 sp.
        return pxToSp(dpToPx(dp));
    }
    private int pxToSp(int px) {
        return (int) (px / getContext().getResources().getDisplayMetrics().scaledDensity);
    }
    /**
     * 水平方向
     */
    private void setZoomHorizontalChanged(float startPx) {
        float effectZoomPx = 0, maxZoomPx = 0;
        // Exact track ends map straight to the zoom limits, so float rounding cannot leave the
        // ends slightly off.
        if (startPx == minPx) {
            currentZoom = minZoom;
        } else if (startPx == maxPx) {
            currentZoom = maxZoom;
        } else {
            // Example: padding 5, textCircleRadius 18, maxPx 323, zoom 0–3. maxZoomPx is 300 and the
            // local minPx is 100 px per zoom unit. A startPx of 123 gives 100, which is zoom 1.0.
            effectZoomPx = startPx - padding - textCircleRadius;
            maxZoomPx = maxPx - padding - textCircleRadius;
            // This local minPx hides the field and holds px per zoom unit.
            float minPx = maxZoomPx / (maxZoom - minZoom);
            currentZoom = minZoom + (effectZoomPx / minPx);
            String info = "setZoomHorizontalChanged effectZoomPx :" + effectZoomPx
                    + " , maxZoomPx : " + maxZoomPx
                    + " , minPx :" + minPx;
        }
        // The listener hears every step of a drag; onZoomFinished comes only from onTouchEvent.
        if (zoomListener != null) {
            zoomListener.onZoomChanged(currentZoom);
        }
        invalidate();
    }

    /**
     * 垂直方向
     */
    private void setZoomVerticalChanged(float startPx) {
        float minPx;
        // Vertical is inverted: the top end (this.minPx) is maxZoom and the bottom end is minZoom.
        if (startPx == this.minPx) {
            currentZoom = maxZoom;
        } else if (startPx == maxPx) {
            currentZoom = minZoom;
        } else {
            // These locals hide the maxPx field and the startPx parameter and are measured from
            // the first dot.
            float maxPx = this.maxPx - padding - textCircleRadius;
            startPx = startPx - padding - textCircleRadius;

            minPx = maxPx / (maxZoom - minZoom);

            // With the numbers above, startPx 123 gives (300 − 100) / 100, which is zoom 2.0.
            currentZoom = minZoom + ((maxPx - startPx) / minPx);
        }
        if (zoomListener != null) {
            zoomListener.onZoomChanged(currentZoom);
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        /**
         * 文本框围成圆圈的大小.
         */
        Rect bounds = new Rect();
        // The text rounds to one decimal place, for example 1.47 becomes "1.5".
        String text = String.format("%.1f", currentZoom);
        textPaint.getTextBounds(text, 0, text.length(), bounds);

        /**
         * 水平线.
         */
        if (orientation == HORIZONTAL) {
            // half the height is both the vertical centre and the left offset of the first dot
            float startY = (float) (getHeight() / 2);
            // Example: width 346, radius 18, padding 5 gives 300 px for the dots.
            float effectWidth = getWidth() - 2 * (textCircleRadius + padding);

            // Each scale step has two small dots between big ones: scaleCount 10 gives 27 gaps and
            // 28 dots, so the 10 dots at multiples of 3 are big.
            int totalDotCount = (scaleCount - 1) * 3;
            float averagePx = effectWidth / (float) totalDotCount;
            /**
             * 标点.
             */
            for (int i = 0; i <= totalDotCount; i++) {
                    float dotPx = startY +  i * averagePx;
                    if (i == 0 || i % 3 == 0) {
                        // Dots to the left of the thumb use the selected colour.
                        if (dotPx < currentPx) {
                            canvas.drawCircle(dotPx, startY, bigDotRadius, selectedDotPaint);
                        } else {
                            canvas.drawCircle(dotPx, startY, bigDotRadius, dotPaint);
                        }
                    } else {
                        if (dotPx < currentPx) {
                            canvas.drawCircle(dotPx, startY, smallDotRadius, selectedDotPaint);
                        } else {
                            canvas.drawCircle(dotPx, startY, smallDotRadius, dotPaint);
                        }
                    }

            }

            /**
             * 选择的值.
             */
            canvas.drawCircle(currentPx, startY, textCircleRadius, circlePaint);
            canvas.drawCircle(currentPx, startY, textCircleRadius, borderPaint);

            //this is our text position
            canvas.drawText(text, currentPx - bounds.left - bounds.width() / 2, startY - bounds.top - bounds.height() / 2, textPaint);
        } else {
            // Local bottom end of the track, where dot 0 is drawn; the dots then climb upward.
            float minPx = getHeight() - textCircleRadius - padding;

            float effectHeight = getHeight() - 2 * (textCircleRadius + padding);
            int totalDotCount = (scaleCount - 1) * 3;
            float averagePx = effectHeight / (float) totalDotCount;

            /**
             * 标点.
             */
            if (this.currentPx == 0){
                this.currentPx = this.maxPx;
            }

            float p = getWidth() / 2;
            for (int i = 0; i <= totalDotCount; i++) {
                float dotPx = minPx - i * averagePx;
                if (i == 0 || i % 3 == 0) {
                    // Dots at or below the thumb use the selected colour, so the filled part grows
                    // upward from minZoom.
                    if (dotPx < this.currentPx) {
                        canvas.drawCircle(p, dotPx, bigDotRadius, dotPaint);
                    } else {
                        canvas.drawCircle(p, dotPx, bigDotRadius, selectedDotPaint);
                    }
                } else {
                    if (dotPx < this.currentPx) {
                        canvas.drawCircle(p, dotPx, smallDotRadius, dotPaint);
                    } else {
                        canvas.drawCircle(p, dotPx, smallDotRadius, selectedDotPaint);
                    }
                }
            }
            canvas.drawCircle(p, this.currentPx, textCircleRadius, circlePaint);
            canvas.drawCircle(p, this.currentPx, textCircleRadius, borderPaint);
            canvas.drawText(text, p - bounds.left - bounds.width() / 2, this.currentPx - bounds.top - bounds.height() / 2, textPaint);
        }
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        String info = "=== onLayout ===" + getWidth() + " , " + getHeight();

            // The positions are only computed once the view has a real size.
            if (getWidth() > 0 && getHeight() > 0) {
                if (orientation == HORIZONTAL) {
                    if (fixedHeight == ViewGroup.LayoutParams.WRAP_CONTENT ||
                            fixedHeight == 0) {
                        // The cross-axis size becomes the thumb diameter, 2 × (18 + 5) = 46 px by
                        // default, which also sets onDraw's centre line to 23 px, the same as
                        // minPx.
                        ViewGroup.LayoutParams params = getLayoutParams();
                        params.width = getWidth();
                        params.height = (textCircleRadius + padding) * 2;
                        setLayoutParams(params);
                    }
                } else {
                    if (fixedWidth == ViewGroup.LayoutParams.WRAP_CONTENT ||
                            fixedWidth == 0) {
                        ViewGroup.LayoutParams params = getLayoutParams();
                        params.width = (textCircleRadius + padding) * 2;
                        params.height = getHeight();
                        setLayoutParams(params);
                    }
                }
                // The track ends sit one thumb radius plus padding in from each edge: 23 px and
                // width − 23 px.
                minPx = textCircleRadius + padding;
                if (orientation == HORIZONTAL) {
                    maxPx = getWidth() - textCircleRadius - padding;
                } else {
                    maxPx = getHeight() - textCircleRadius - padding;
                }

                info = "=== onMeasure === minZoom : " + minZoom
                        + " , maxZoom : " + maxZoom
                        + " , selectZoom : "
                        + currentZoom;
                // Re-deriving currentPx from currentZoom keeps the thumb on the same zoom after a
                // size change.
                setCurrentZoom(currentZoom);
            }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (orientation == HORIZONTAL) {
            // Inside the track the thumb follows the finger.
            if (minPx <= event.getX() && event.getX() <= this.maxPx) {
                currentPx = event.getX();
                setZoomHorizontalChanged(currentPx);
            } else if (event.getX() > maxPx && currentPx != maxPx) {
                currentPx = maxPx;
                setZoomHorizontalChanged(maxPx);
            } else if (event.getX() < minPx && currentPx != minPx) {
                currentPx = minPx;
                setZoomHorizontalChanged(minPx);
            }
        } else {
            if (minPx <= event.getY() && event.getY() <= maxPx) {
                currentPx = event.getY();
                setZoomVerticalChanged(currentPx);
            } else if (event.getY() > maxPx && currentPx != maxPx) {
                currentPx = maxPx;
                setZoomVerticalChanged(maxPx);
            } else if (event.getY() < minPx && currentPx != minPx) {
                currentPx = minPx;
                setZoomVerticalChanged(minPx);
            }
        }
        // The finish callback fires on release with the last zoom, whether or not the final move
        // changed it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (zoomListener != null) {
                zoomListener.onZoomFinished(currentZoom);
            }
        }
        String info = "onTouchEvent CURRENT_ZOOM : " + currentPx;
        // Every event is consumed so the view keeps getting the move and up events of the gesture.
        return true;
    }

    /**
     * 设置变焦的方向.
     */
    public void setZoomOrientation(@Orientation int orientation) {
        // Only stores and redraws; minPx, maxPx and currentPx keep their last layout values until
        // onLayout runs again.
        this.orientation = orientation;
        invalidate();
    }

    /**
     * 设置缩放值.
     */
    public void setCurrentZoom(float zoom) {
        float zoomPx;
        // The zoom is clamped to minZoom..maxZoom first.
        if (zoom < minZoom) {
            currentZoom = minZoom;
        } else if (zoom > maxZoom) {
            currentZoom = maxZoom;
        } else {
            currentZoom = zoom;
        }
        String info = "setCurrentZoom MAX_ZOOM_PX : " + maxPx
                + " , padding : " + padding
                + " , textCircleRadius : " + textCircleRadius
                + " , maxZoom : " + maxZoom
                + " , minZoom:" + minZoom;

        if (orientation == HORIZONTAL) {
            // Example: maxPx 323, range 0–3, zoom 1.5 gives 300 × 1.5 / 3 = 150, so currentPx is
            // 173.
            zoomPx = (((maxPx - padding - textCircleRadius) * (currentZoom - minZoom)) / (maxZoom - minZoom));

            currentPx = zoomPx + padding + textCircleRadius;
        } else {
            zoomPx = ((((maxPx - padding - textCircleRadius)) * (currentZoom - minZoom)) / (maxZoom - minZoom));
            // Vertical counts up from the bottom: zoom 3 gives 323 − 300 = 23, the top end. Before
            // the first layout maxPx is 0, so this only settles once onLayout calls it again.
            currentPx = maxPx - zoomPx;
        }

        info = "CURRENT_ZOOM : " + currentPx;
        // Unlike a touch, this call does not notify the zoom listener.
        invalidate();
    }

    /**
     * 设置圆的边框.
     */
    public void setTextBdPaintColor(int color) {
        borderColor = color;
        // setColor also sets the paint's alpha from the colour's top byte.
        borderPaint.setColor(color);
        invalidate();
    }

    /**
     * 设置圆的背景颜色.
     */
    public void setTextBgPaintColor(int color) {

        circleColor = color;
        circlePaint.setColor(color);
        invalidate();
    }

    public void setZoomChangedListener(OnZoomChangedListener listener) {
        this.zoomListener = listener;
    }

    public void setZoomMax(int zoomMax) {
        // Values of 2 or less are ignored. Neither this method nor setZoomMin re-clamps
        // currentZoom or moves the thumb.
        if (zoomMax > 2) {
            this.maxZoom = zoomMax;
        }
        invalidate();
    }

    public void setZoomMin(int zoomMin) {
        // Only positive values are accepted, so a minimum of 0 comes only from the default or XML.
        if (zoomMin > 0) {
            this.minZoom = zoomMin;
        }
        invalidate();
    }

    /**
     * Kept only in source and lists no allowed values, so it does not limit callers to HORIZONTAL
     * or VERTICAL.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {}
}
