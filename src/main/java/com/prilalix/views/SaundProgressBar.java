/*
 * Extends the platform ProgressBar with an indicator drawable that rides above the bar at the
 * current progress end and carries a progress label. The constructor builds the label paint from
 * XML attributes. onMeasure adds the indicator height to the bar height. onDraw moves the progress
 * drawable down by that height, resizes its progress and pattern layers to the current fraction,
 * lets ProgressBar draw the bar, then draws the indicator and label at the progress end. Each draw
 * also reports the indicator's x position to the ProgressListener: onFinish once progress reaches
 * max, onLoadingCallBack before that.
 */
package com.prilalix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.sellalio.camera.R;

public class SaundProgressBar extends ProgressBar {
    private TextPaint textPaint;
    /**
     * Pixels the indicator is moved left of the progress end; the constructor replaces 5 with
     * spb_offset, default 0, whenever the styled attributes are obtained.
     */
    private int offset = 5;
    private Drawable indicator;
    /**
     * When null, the label is the progress as a rounded percentage.
     */
    private TextFormatter formatter;
    private String tag = getClass().getName();
    /**
     * Called from onDraw, so it fires on every redraw, not just once per progress change.
     */
    public ProgressListener loadingListener;
    public interface ProgressListener{
        /**
         * 回调进度条的进展（实时）
         * @param progressBar
         * @param position
         */
        void onLoadingCallBack(ProgressBar progressBar, int position);

        /**
         * 回调进度条的完成动作
         * @param progressBar
         * @param position
         */
        void onFinish(ProgressBar progressBar, int position);
    }
    public SaundProgressBar(Context context) {
        this(context, null);
    }

    public SaundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SaundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.density = getResources().getDisplayMetrics().density;
        textPaint.setColor(0xffffffff);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10);
        textPaint.setFakeBoldText(true);

        final TypedArray attributes = context.obtainStyledAttributes(
                attrs, R.styleable.SaundProgressBar, defStyleAttr, 0);

        if (attributes != null) {
            // set text size
            textPaint.setTextSize(attributes.getDimension(R.styleable.SaundProgressBar_spb_textSize, 10));

            // set text color
            textPaint.setColor(attributes.getColor(R.styleable.SaundProgressBar_spb_textColor, 0xffffffff));

            // set text align
            final int align = attributes.getInt(R.styleable.SaundProgressBar_spb_textAlign, 1);
            if (align == 0) {
                textPaint.setTextAlign(Paint.Align.LEFT);
            } else if (align == 1) {
                textPaint.setTextAlign(Paint.Align.CENTER);
            } else if (align == 2) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
            }

            // set text skew x
            final int skew = attributes.getInt(R.styleable.SaundProgressBar_spb_textStyle, 1);
            if (skew == 0) {
                textPaint.setTextSkewX(0.0f);
                textPaint.setFakeBoldText(false);
            } else if (skew == 1) {
                textPaint.setTextSkewX(0.0f);
                textPaint.setFakeBoldText(true);
            } else if (skew == 2) {
                textPaint.setTextSkewX(-0.25f);
                textPaint.setFakeBoldText(false);
            }

            // set progress indicator drawable
            indicator = attributes.getDrawable(R.styleable.SaundProgressBar_spb_indicator);

            // set progress indicator bottom offset
            offset = (int) attributes.getDimension(R.styleable.SaundProgressBar_spb_offset, 0);

            // recycle it
            attributes.recycle();
        }
    }

    private float getProgressFraction(int progress) {
        // A max of 0 or less yields 0 instead of dividing; e.g. 30 of 120 gives 0.25.
        return getMax() > 0 ? (float) progress / (float) getMax() : 0;
    }

    private void updateProgressLayers() {
        final Drawable drawable = getProgressDrawable();

        if (drawable != null && drawable instanceof LayerDrawable) {
            final LayerDrawable layerDrawable = (LayerDrawable) drawable;
            final float fraction = getProgressFraction(getProgress());

            final Drawable progressLayer = layerDrawable
                    .findDrawableByLayerId(R.id.progress);

            // The full bar width, used as the 100% length for the layers below.
            final int width = layerDrawable.getBounds().right - layerDrawable.getBounds().left;

            if (progressLayer != null) {
                final Rect rect = progressLayer.getBounds();
                // Example: width 202 at 25% gives (int)(50.5 + 0.5) = 51, so the layer spans left
                // to left + 51.
                rect.right = rect.left + (int) (width * fraction + 0.5f);
                progressLayer.setBounds(rect);
            }

            final Drawable patternLayer = layerDrawable
                    .findDrawableByLayerId(R.id.pattern);

            if (patternLayer != null) {
                if (progressLayer != null) {
                    final Rect rect = progressLayer.copyBounds();

                    int left = rect.left;
                    int right = rect.right;

                    // The pattern sits 1 pixel inside the progress layer on each side, e.g. 0..51
                    // becomes 1..50; the guards keep an empty 0..0 layer at 0..0.
                    rect.left = (left + 1) <= right ? left + 1 : left;
                    rect.right = right > 0 ? right - 1 : right;

                    patternLayer.setBounds(rect);
                } else {
                    // With no progress layer, the pattern layer itself is cut to the progress
                    // fraction.
                    final Rect rect = patternLayer.getBounds();
                    rect.right = rect.left + (int) (width * fraction + 0.5f);
                    patternLayer.setBounds(rect);
                }
            }
        }
    }

    private int getIndicatorHeight() {
        // Uses current bounds, not intrinsic size, so an indicator whose bounds were never set
        // counts as 0 by 0.
        return indicator == null ? 0 : indicator.copyBounds().height();
    }

    private int getIndicatorWidth() {
        return indicator == null ? 0 : indicator.copyBounds().width();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        final Drawable drawable = getProgressDrawable();

        if (indicator != null) {
            if (drawable != null && drawable instanceof LayerDrawable) {
                final LayerDrawable layerDrawable = (LayerDrawable) drawable;
                for (int index = 0; index < layerDrawable.getNumberOfLayers(); index++) {
                    final Drawable progressLayer = layerDrawable.getDrawable(index);
                    // Edits each layer's live bounds rect in place, moving it down so the bar sits
                    // below the indicator.
                    progressLayer.getBounds().top = getIndicatorHeight();
                    progressLayer.getBounds().bottom = progressLayer.getBounds().height() + getIndicatorHeight();
                }
            } else {
                if (drawable != null) {
                    drawable.getBounds().top = indicator.getIntrinsicHeight();
                    drawable.getBounds().bottom = drawable.getBounds().height() + getIndicatorHeight();
                }
            }
        }

        // Runs after the vertical shift and before super.onDraw, so the bar is painted with the
        // layer widths for the current progress.
        updateProgressLayers();

        super.onDraw(canvas);

        canvas.save();

        int left = 0;

        if (drawable != null && drawable instanceof LayerDrawable) {
            // The right edge of the progress layer marks where progress currently ends.
            left = ((LayerDrawable) drawable).findDrawableByLayerId(R.id.progress)
                    .getBounds().right;
        } else {
            if (drawable != null) {
                left = drawable.getBounds().right;
            }
        }

        // Centres the indicator over the progress end; e.g. end 51, indicator width 40, offset 0,
        // padding 10 gives 51 - 20 - 0 + 10 = 41, spanning 41 to 81.
        int drawCenterX = left - getIndicatorWidth() / 2 - offset + getPaddingStart();
        canvas.translate(drawCenterX, 0);

        if (indicator != null) {
            indicator.draw(canvas);

            final String text = formatter != null ? formatter.format(getProgress()) :
                    Math.round(getProgressFraction(getProgress()) * 100.0f) + "%";

            final int x = getIndicatorWidth() / 2;
            // y is the text baseline, so the label sits around the middle of the indicator, one
            // pixel lower.
            final int y = getIndicatorHeight() / 2 + 1;

            canvas.drawText(text, x, y, textPaint);
            canvas.restore();
        }
        // The value passed is the x the canvas was moved to, which is the indicator's left edge.
        if(getProgress() >= getMax()){
            if(loadingListener!=null){
                loadingListener.onFinish(this, drawCenterX);
            }
        }else{
            if(loadingListener!=null){
                loadingListener.onLoadingCallBack(this, drawCenterX);
            }
        }
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (indicator != null) {
            // Adds room above the bar for the indicator; without an indicator the ProgressBar size
            // is kept as is.
            setMeasuredDimension(
                    getMeasuredWidth(), getMeasuredHeight() + getIndicatorHeight());
        }
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOnLoadingCallBackListener(ProgressListener listener){
        this.loadingListener = listener;
    }

    public void setPaint(TextPaint textPaint) {
        // Replaces the whole label paint, so size, colour, alignment and style read from XML are
        // lost unless the new paint carries them.
        this.textPaint = textPaint;
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Redraws after every change so the indicator, label and listener calls follow the new
        // progress.
        invalidate();
    }

    public void setProgressIndicator(Drawable indicator) {
        // Takes effect at the next measure and draw; its bounds must be set for its size to count.
        this.indicator = indicator;
    }

    public void setTextAlign(Paint.Align textAlign) {
        textPaint.setTextAlign(textAlign);
    }

    public void setTextBold(boolean textBold) {
        textPaint.setFakeBoldText(textBold);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setTextFormatter(TextFormatter formatter) {
        this.formatter = formatter;
    }

    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
    }

    public interface TextFormatter {
        String format(int progress);
    }
}
