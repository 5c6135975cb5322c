/*
 * Draws a horizontal slider with a round or bitmap thumb and an optional value label, and lets the
 * user drag it. The progress field holds the thumb's x coordinate in pixels, not a value.
 * setProgress maps a value in [min, max] onto the track between getMinX and getMaxX, and valueAtX
 * maps an x back to a value for the label and the listener. onMeasure must run before a useful
 * draw: it sizes textBounds from the label for max and loads the thumb bitmap, and the track
 * bounds depend on both. A value set before the view has a size is stored and applied at the next
 * onDraw.
 */
package com.prilalix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.sellalio.camera.R;

/**
 * Registers itself as its own touch listener, so dragging anywhere on the view moves the thumb.
 */
public class LineProgressbar extends View implements View.OnTouchListener {

    private String TAG = "LineProgressbar";


    /**
     * When false, onTouch still consumes every event but leaves progress unchanged and fires no
     * callbacks.
     */
    public boolean touchEnabled = true;

    private LabelPosition labelPosition = LabelPosition.TOP_CENTER;

    private int textColor = 0xff25d1d3;

    private float textSize = 15f;
    private String suffix = "";
    /**
     * Holds an ordinal of ValueType. INT_TYPE rounds the label to a whole number, and any other
     * value prints one decimal.
     */
    private int valueType = 0;


    private int progressBackColor = 0xff999999;
    private int progressColor = 0xff25d1d3;
    private int strokeWidth = 6;
    /**
     * Holds the thumb's x position in pixels within the view, not a value between min and max.
     * Touch writes the raw x here, so it can lie outside the track until it is clamped at draw
     * time.
     */
    private float progress = 0;
    private int min = 0;
    private int max = 100;
    /**
     * Radius of the thumb ring, which also insets the track ends from the padding. With a bitmap
     * thumb it becomes half the bitmap height.
     */
    private float outerRadius;
    private float innerRadius;
    public Bitmap thumbBitmap;
    /**
     * Bitmap sizes used for the track bounds and thumb placement; they are refreshed only in
     * onMeasure.
     */
    private float thumbBitmapHeight = 10;
    private float thumbBitmapWidth = 10;
    private int thumbResId = 0;

    private int padding = 5;

    private boolean showThumb = true;

    private Paint textPaint;
    private Paint progressBackPaint, progressPaint;
    private Paint thumbFillPaint, thumbStrokePaint;

    /**
     * Bounds of the label text for max, measured in onMeasure. They reserve room for the label
     * whatever the current value is.
     */
    private Rect textBounds;
    /**
     * Bounds of the current label, measured on each draw and only for the RIGHT position, so the
     * text stays right-aligned.
     */
    private Rect rightLabelBounds;


    private float scratchX, scratchY;

    /**
     * Set when setProgress runs before the view has a size. onDraw replays pendingProgress once
     * width and height are positive.
     */
    private boolean progressPending = false;
    private float pendingProgress = 0;

    private ProgressbarChangeListener changeListener;

    /**
     * This constructor runs initAttributes without attributes, so the default values are used.
     */
    public LineProgressbar(Context context) {
        super(context);
        initAttributes(context, null);
    }


    public LineProgressbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public LineProgressbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressbar);

            textColor = ta.getColor(R.styleable.CustomProgressbar_cpb_textColor, textColor);
            // Without the attribute the size falls back to 16 px, not the field's 15.
            // getDimensionPixelSize already returns pixels.
            textSize = ta.getDimensionPixelSize(R.styleable.CustomProgressbar_cpb_textSize, 16);
            int position = ta.getInt(R.styleable.CustomProgressbar_cpb_labelPosition, labelPosition.ordinal());
            valueType = ta.getInt(R.styleable.CustomProgressbar_cpb_valueType, ValueType.FLOAT_TYPE.ordinal());
            progressBackColor = ta.getColor(R.styleable.CustomProgressbar_cpb_progressBackColor, progressBackColor);
            progressColor = ta.getColor(R.styleable.CustomProgressbar_cpb_progressColor, progressColor);
            strokeWidth = (int) ta.getDimension(R.styleable.CustomProgressbar_cpb_strokeWidth, strokeWidth);
            float initialProgress = ta.getFloat(R.styleable.CustomProgressbar_cpb_progress, progress);
            showThumb = ta.getBoolean(R.styleable.CustomProgressbar_cpb_showThumb, true);
            max = ta.getInt(R.styleable.CustomProgressbar_cpb_max, 100);

            min = ta.getInt(R.styleable.CustomProgressbar_cpb_min, 0);

            // The radii are read as plain integers, not dimensions. A value of 0 means the radius
            // is derived from strokeWidth below.
            innerRadius = ta.getInt(R.styleable.CustomProgressbar_cpb_innerRadius, 0);
            outerRadius = ta.getInt(R.styleable.CustomProgressbar_cpb_outerRadius, 0);
            thumbResId = ta.getResourceId(R.styleable.CustomProgressbar_cpb_thumb, 0);
            String suffixAttr = ta.getString(R.styleable.CustomProgressbar_cpb_suffix);
            suffix = suffixAttr != null ? suffixAttr : "";
            ta.recycle();

            // Maps the integer attribute onto LabelPosition in declaration order; any value
            // outside 0 to 3 hides the label.
            if (position == 0) {
                labelPosition = LabelPosition.TOP_CENTER;
            } else if (position == 1) {
                labelPosition = LabelPosition.TOP_MOVE;
            } else if (position == 2) {
                labelPosition = LabelPosition.LEFT;
            } else if (position == 3) {
                labelPosition = LabelPosition.RIGHT;
            } else {
                labelPosition = LabelPosition.GONE;
            }
            // This runs while the view has no size yet, so the value is only stored as pending.
            setProgress(initialProgress);
        }

        // Applies to the round thumb only: keeps the outer radius no smaller than the inner one
        // and fills in any missing radius. Example: strokeWidth 6 gives innerRadius 3*6/4 = 4 in
        // integer arithmetic and outerRadius 8.4.
        if (thumbResId == 0) {
            if (outerRadius < innerRadius) {
                float tmp = outerRadius;
                outerRadius = innerRadius;
                innerRadius = tmp;
            }

            if (innerRadius == 0) {
                innerRadius = (3 * strokeWidth / 4);
            }
            if (outerRadius == 0) {
                outerRadius = 1.4f * strokeWidth;
            }
        }
        textBounds = new Rect();

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(1);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setAntiAlias(true);


        progressBackPaint = new Paint();
        progressBackPaint.setColor(progressBackColor);
        progressBackPaint.setStrokeWidth(strokeWidth);
        progressBackPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        progressBackPaint.setStrokeJoin(Paint.Join.ROUND);
        progressBackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressBackPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setAntiAlias(true);

        thumbFillPaint = new Paint();
        thumbFillPaint.setColor(progressColor);
        thumbFillPaint.setStrokeWidth(2);
        thumbFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        thumbFillPaint.setStrokeJoin(Paint.Join.ROUND);
        thumbFillPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbFillPaint.setAntiAlias(true);

        thumbStrokePaint = new Paint();
        thumbStrokePaint.setColor(progressColor);
        thumbStrokePaint.setStrokeWidth(2);
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setStrokeJoin(Paint.Join.ROUND);
        thumbStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        thumbStrokePaint.setAntiAlias(true);

        // Touches reach onTouch below, which drives dragging.
        setOnTouchListener(this);
    }

    /**
     * Pixels per unit of value along the track. Example: width 1000, padding 5, outerRadius 8.4
     * and no side label give a track from 13.4 to 986.6, so with min 0 and max 100 each unit spans
     * 9.732 px. If max equals min, the float division yields infinity or NaN.
     */
    private float getCountProgress() {
        return ((getMaxX() - getMinX()) / (float) (max - min));
    }

    /**
     * Right end of the thumb's travel. It is the full width when no thumb is shown. Otherwise it
     * is inset by padding and half the thumb size, plus the label width and a second padding when
     * the label sits on the right.
     */
    private float getMaxX() {
        if (!showThumb) {
            return getWidth();
        }

        if (thumbBitmap == null) {
            if (labelPosition == LabelPosition.RIGHT)
                return getWidth() - padding * 2 - textBounds.width() - outerRadius;
            return getWidth() - padding - outerRadius;
        } else {
            if (labelPosition == LabelPosition.RIGHT)
                return getWidth() - padding * 2 - textBounds.width() - (this.thumbBitmapWidth / 2.0f);
            return getWidth() - padding - (this.thumbBitmapWidth / 2.0f);
        }
    }

    /**
     * Left end of the thumb's travel, mirroring getMaxX. It is 0 without a thumb. Otherwise it is
     * padding plus half the thumb size, plus the label width and another padding for LEFT labels.
     */
    private float getMinX() {
        if (!showThumb) {
            return 0;
        }


        if (thumbBitmap == null) {
            if (labelPosition == LabelPosition.LEFT) {
                return padding * 2 + textBounds.width() + outerRadius;
            }
            return padding + outerRadius;
        } else {
            if (labelPosition == LabelPosition.LEFT) {
                return padding * 2 + textBounds.width() + (this.thumbBitmapWidth / 2.0f);
            }
            return padding + (this.thumbBitmapWidth / 2.0f);
        }
    }

    /**
     * Left edge for a TOP_MOVE label. The label is centred over x, but pinned to getMinX near the
     * start and to getMaxX minus the label width near the end, so the text stays over the track.
     */
    private float thumbLeft(float x, float textWidth) {
        if (x <= getMinX() + textWidth) {
            return getMinX();
        }
        if (x >= getMaxX() - textWidth) {
            return getMaxX() - textWidth;
        } else {
            return x - textWidth / 2;
        }
    }

    /**
     * Clamps x into [getMinX, getMaxX]; textWidth does not affect the result.
     */
    private float clampToTrack(float x, float textWidth) {
        if (x <= getMinX()) {
            return getMinX();
        }
        if (x >= getMaxX()) {
            return getMaxX();
        }
        return x;
    }

    /**
     * Uses the same bounds as clampToTrack whether or not a bitmap thumb is set.
     */
    private float clampToTrackWithBitmap(float x, float textWidth) {
        if (thumbBitmap == null) {
            return clampToTrack(x, textWidth);
        }
        if (x <= getMinX()) {
            return getMinX();
        }
        if (x >= getMaxX()) {
            return getMaxX();
        }
        return x;
    }

    /**
     * Inverse of setProgress: converts an x coordinate to a value. With the numbers from
     * getCountProgress, x 500 gives (500 - 13.4) / 9.732 = 50. Offsets within 0.1 unit of the
     * start snap to min, and anything past the span returns max.
     */
    private float valueAtX(float x) {
        if (x <= getMinX()) {
            return min;
        }
        if (x >= getMaxX()) {
            return max;
        }
        float countX = (x - getMinX()) / getCountProgress();
        if (countX <= 0.1) {
            return min;
        }
        if (countX >= max - min) {
            return max;
        }
        return countX + min;
    }

    /**
     * Changes only the range; the stored thumb x is not remapped. The shown value therefore shifts
     * until setProgress runs again, and textBounds keeps the old max label until the next measure.
     */
    public LineProgressbar setMax(int max) {
        this.max = max;
        postInvalidate();
        return this;
    }

    public LineProgressbar setMin(int min) {
        this.min = min;
        postInvalidate();
        return this;
    }

    /**
     * A radius larger than outerRadius is ignored, though a redraw is still posted.
     */
    public LineProgressbar setInnerRadius(float innerRadius) {
        if (outerRadius >= innerRadius) {
            this.innerRadius = innerRadius;
        }
        postInvalidate();
        return this;
    }

    /**
     * A radius smaller than innerRadius is ignored, and no redraw is posted.
     */
    public LineProgressbar setOuterRadius(float outerRadius) {
        if (innerRadius <= outerRadius) {
            this.outerRadius = outerRadius;
            postInvalidate();
        }
        return this;
    }

    /**
     * Decodes the bitmap now and sets outerRadius to half its height using integer division.
     * Decode failures are printed and swallowed. thumbBitmapWidth and thumbBitmapHeight keep their
     * old values until onMeasure decodes the resource again.
     */
    public LineProgressbar setThumbResource(@DrawableRes int resId) {

        this.thumbResId = resId;
        try {
            this.thumbBitmap = BitmapFactory.decodeResource(getResources(), thumbResId);
            if (thumbBitmap != null) {
                this.outerRadius = thumbBitmap.getHeight() / 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        postInvalidate();
        return this;
    }

    public LineProgressbar setProgressBackColor(@ColorInt int color) {
        this.progressBackColor = color;
        if (this.progressBackPaint != null)
            this.progressBackPaint.setColor(color);
        postInvalidate();
        return this;
    }

    /**
     * One color drives the filled track and both thumb paints; the null checks skip paints that
     * have not been created.
     */
    public LineProgressbar setProgressColor(@ColorInt int color) {
        this.progressColor = color;

        if (this.progressPaint != null)
            this.progressPaint.setColor(color);

        if (this.thumbFillPaint != null)
            this.thumbFillPaint.setColor(color);

        if (this.thumbStrokePaint != null)
            this.thumbStrokePaint.setColor(color);

        postInvalidate();
        return this;
    }

    public LineProgressbar setLabelPosition(LabelPosition labelPosition) {
        if (this.labelPosition != labelPosition) {
            this.labelPosition = labelPosition;
            postInvalidate();
        }
        return this;
    }

    public LineProgressbar setTextColor(@ColorInt int color) {
        this.textColor = color;
        if (this.textPaint != null)
            this.textPaint.setColor(color);
        postInvalidate();
        return this;
    }

    /**
     * Takes the size in sp and stores it in pixels. This differs from the XML attribute, which is
     * read already in pixels.
     */
    public LineProgressbar setTextSize(float size) {
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        if (this.textPaint != null)
            this.textPaint.setTextSize(this.textSize);
        postInvalidate();
        return this;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (getWidth() <= 0 || getHeight() <= 0) { // view size not set yet
            return;
        }

        // Applies a value set before layout, now that getMinX and getMaxX use real widths.
        if (progressPending) {
            setProgress(pendingProgress);
        }

        if (showThumb) {
            // progress holds an x coordinate, so this turns it back into the displayed value.
            float countX = valueAtX(progress);
            float textX = 0;
            float lineStartX = 0;
            float lineEndX = 0;
            float lineY = 0;

            // The default format keeps one decimal, e.g. 50.0, while INT_TYPE rounds to 50.
            // String.format uses the default locale, so the decimal mark may be a comma.
            String progressText = String.format("%.1f", countX) + suffix;
            if (valueType == ValueType.INT_TYPE.ordinal()) {
                progressText = Math.round(countX) + suffix;
            }

            // The filled line ends at the clamped x and the thumb is drawn at the same clamped x.
            float lineX = clampToTrack(progress, this.textBounds.width());
            float thumbX = clampToTrackWithBitmap(progress, this.textBounds.width());

            // Each label position sets where the text starts, the track's two ends and its height.
            // The top positions place the track below the label: padding, text height, another
            // padding, then the thumb radius down to the line's centre.
            if (labelPosition == LabelPosition.TOP_CENTER) {
                textX = (getWidth() / 2) - (this.textBounds.width() / 2);
                lineStartX = (padding) + outerRadius;
                lineEndX = (getWidth() - padding) - outerRadius;
                // Example: padding 5, text height 20 and radius 8.4 give lineY 10 + 20 + 8.4 =
                // 38.4.
                lineY = padding * 2 + this.textBounds.height() + this.outerRadius;

            } else if (labelPosition == LabelPosition.TOP_MOVE) {
                textX = thumbLeft(progress, this.textBounds.width());

                lineStartX = (padding) + outerRadius;
                lineEndX = (getWidth() - padding) - outerRadius;
                lineY = padding * 2 + this.textBounds.height() + this.outerRadius;

            } else if (labelPosition == LabelPosition.LEFT) {
                textX = padding;
                lineStartX = (padding * 2) + this.textBounds.width() + outerRadius;
                lineEndX = (getWidth() - padding) - outerRadius;
                lineY = getHeight() / 2;

            } else if (labelPosition == LabelPosition.RIGHT) {
                if (rightLabelBounds == null) {
                    rightLabelBounds = new Rect();
                }
                // The right label is measured from the current text so it hugs the right edge. The
                // track end still reserves the width of the max label.
                textPaint.getTextBounds(progressText, 0, progressText.length(), rightLabelBounds);
                textX = (getWidth() - padding) - this.rightLabelBounds.width();
                lineStartX = (padding) + outerRadius;

                lineEndX = (getWidth() - padding * 2) - this.textBounds.width() - outerRadius;

                lineY = getHeight() / 2;

            } else if (labelPosition == LabelPosition.GONE) {
                textX = 0;
                lineStartX = padding + outerRadius;
                lineEndX = (getWidth() - padding * 2) - outerRadius;
                lineY = getHeight() / 2;
            }

            if (labelPosition != LabelPosition.GONE) {
                // Placing the baseline at padding minus the bounds' top puts the text's top edge
                // at y = padding; subtracting left removes the glyphs' side bearing.
                canvas.drawText(progressText, textX
                        - this.textBounds.left, -this.textBounds.top + padding, this.textPaint);
            }

            // The background runs along the full track first, and the filled part is drawn over it
            // up to the clamped thumb.
            canvas.drawLine(lineStartX, lineY, lineEndX, lineY, this.progressBackPaint);
            canvas.drawLine(lineStartX, lineY, lineX, lineY, this.progressPaint);

            if (this.thumbBitmap == null) {
                canvas.drawCircle(thumbX, lineY, this.innerRadius, this.thumbFillPaint);
                canvas.drawCircle(thumbX, lineY, this.outerRadius, thumbStrokePaint);
            } else {
                // Centres the bitmap on the thumb point using the measured width and the bitmap's
                // current height.
                canvas.drawBitmap(thumbBitmap, thumbX - (thumbBitmapWidth / 2.0f), lineY - (thumbBitmap.getHeight() / 2), this.progressPaint);
            }
        } else {
            // Without a thumb, the bar fills the whole view and the progress area spans from 0 to
            // the stored x.
            canvas.drawRect(0, 0, this.getWidth(), this.getHeight(), this.progressBackPaint);
            canvas.drawRect(0, 0, progress, this.getHeight(), this.progressPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Measures the label for max, so the reserved text width fits the max value's label rather
        // than the current one.
        String progressText = String.format("%.1f", (float) max) + suffix;
        if (valueType == ValueType.INT_TYPE.ordinal()) {
            progressText = Math.round((float) max) + suffix;
        }
        this.textPaint.getTextBounds(progressText, 0, progressText.length(), textBounds);

        // Reloads the bitmap on every measure and takes its size for the track bounds and thumb
        // radius.
        if (this.thumbResId != 0) {
            this.thumbBitmap = BitmapFactory.decodeResource(getResources(), thumbResId);
            if (this.thumbBitmap != null) {
                this.thumbBitmapHeight = this.thumbBitmap.getHeight();
                this.thumbBitmapWidth = this.thumbBitmap.getWidth();
                this.outerRadius = thumbBitmap.getHeight() / 2;
            }
        }

        float height = 0;

        // The height follows the label position. Example: text height 20, radius 8.4 and padding 5
        // give 20 + 16.8 + 15 = 51.8, cast to 51, for TOP labels, and max(20, 16.8) + 10 = 30 for
        // side labels.
        if (labelPosition == LabelPosition.TOP_CENTER || labelPosition == LabelPosition.TOP_MOVE) {
            height = this.textBounds.height() + this.outerRadius * 2 + 3 * padding;
        } else if (labelPosition == LabelPosition.LEFT || labelPosition == LabelPosition.RIGHT) {
            float textHeight = this.textBounds.height();
            height = (textHeight > this.outerRadius * 2 ? this.textBounds.height()
                    : this.outerRadius * 2) + 2 * padding;
        } else if (labelPosition == LabelPosition.GONE) {
            if (!showThumb)
                height = strokeWidth;
            else
                height = this.outerRadius * 2 + 2 * padding;
        }

        // getLayoutParams must be non-null here, so the view needs params from its parent before
        // it is measured. The view then sets full width and the computed height itself.
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = (int) height;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(lp);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Disabled touch still returns true, so events are consumed without moving the thumb.
        if (!touchEnabled) return true;

        // Only moves change the position; a down without movement leaves the thumb where it was.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            this.progress = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // On release the stopped callback fires, and then the changed callback below fires as
            // well with the same value.
            if (changeListener != null) {
                changeListener.onProgressStopped(this, valueAtX(this.progress));
            }
        }


        // Every other action, including down and cancel, also reports the current value.
        if (changeListener != null) {
            changeListener.onProgressChanged(this, valueAtX(this.progress));
        }
        postInvalidate();
        return true;
    }


    public LineProgressbar setSuffix(String suffix) {
        this.suffix = suffix;
        postInvalidate();
        return this;
    }


    /**
     * Converts a value to a thumb x, clamping out-of-range values to the track ends; with the
     * numbers from getCountProgress, 50 maps to 500. Before the view has a size, the value is only
     * stored.
     */
    public LineProgressbar setProgress(float progress) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            this.pendingProgress = progress;
            this.progressPending = true;
            return this;
        }

        progressPending = false;
        if (progress <= min) {
            this.progress = getMinX();
        } else if (progress >= max) {
            this.progress = getMaxX();
        } else {
            // The second clamp catches rounding that lands just outside the track.
            float g = getCountProgress();
            this.progress = ((progress - min)) * g + getMinX();

            if (this.progress <= getMinX()) {
                this.progress = getMinX();
            } else if (this.progress >= getMaxX()) {
                this.progress = getMaxX();
            }
        }

        postInvalidate();
        return this;
    }

    /**
     * Stores only the ordinal; textBounds is not re-measured here.
     */
    public LineProgressbar setValueType(ValueType valueType) {
        this.valueType = valueType.ordinal();
        postInvalidate();
        return this;
    }

    /**
     * Only one listener is kept, so a new one replaces the old and null removes it.
     */
    public void setProgressbarChangeListener(ProgressbarChangeListener listener) {
        this.changeListener = listener;
    }

    public enum LabelPosition {
        TOP_CENTER,
        TOP_MOVE,
        LEFT,
        RIGHT,
        GONE
    }

    public enum ValueType {
        FLOAT_TYPE,
        INT_TYPE
    }

    /**
     * The values passed here have already been converted from x by valueAtX, so they lie within
     * min and max.
     */
    public interface ProgressbarChangeListener {
        void onProgressChanged(LineProgressbar progressbar, float progress);

        void onProgressStopped(LineProgressbar progressbar, float progress);
    }
}
