/*
 * Shows an image clipped to rounded corners or a circle, with an optional border. The shape state
 * lives in RoundedCornerHelper: eight corner radii, stroke width and colour, and the circle and
 * clip-background flags. The view sizes it, draws through it, and rebuilds its path when a setter
 * changes the shape.
 */
package com.sellalio.camera.widget.rc;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

import ui.roundedcorner.RoundedCornerHelper;
import ui.roundedcorner.RoundedCornerView;

/**
 * Image cut to rounded corners or a circle, with an optional border, as its RCAttrs
 * attributes say; RoundedCornerHelper keeps the shape and draws the cut.
 */
public class RCImageView extends AppCompatImageView implements RoundedCornerView {

    /**
     * radii holds two entries per corner, in the order top-left, top-right, bottom-right,
     * bottom-left, as the setters below use them; each getter returns the first entry of its pair.
     */
    private final RoundedCornerHelper helper = new RoundedCornerHelper();

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper.initAttributes(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Gives the helper its bounds; until this runs, bounds is null.
        helper.setSize(this, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws the image into an offscreen layer so that helper.draw acts on just this content
        // before restore puts the layer onto the canvas.
        canvas.saveLayer(helper.bounds, null);
        super.onDraw(canvas);
        helper.draw(canvas);
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        // With clipBackground set, the whole view, background included, goes through the same
        // layer and helper.draw.
        if (helper.clipBackground) {
            canvas.saveLayer(helper.bounds, null);
            super.draw(canvas);
            helper.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        helper.updateDrawableState(this);
    }

    private void refresh() {
        // Before the first size change there are no bounds to build a path from, so only a redraw
        // is requested.
        if (helper.bounds != null) {
            helper.updatePath(this);
        }
        invalidate();
    }

    @Override
    public void setRadius(int radius) {
        // Gives every corner the same radius, on both entries of each pair.
        for (int i = 0; i < helper.radii.length; i++) {
            helper.radii[i] = radius;
        }
        refresh();
    }

    @Override
    public void setTopLeftRadius(int radius) {
        helper.radii[0] = helper.radii[1] = radius;
        refresh();
    }

    @Override
    public void setTopRightRadius(int radius) {
        helper.radii[2] = helper.radii[3] = radius;
        refresh();
    }

    @Override
    public void setBottomRightRadius(int radius) {
        helper.radii[4] = helper.radii[5] = radius;
        refresh();
    }

    @Override
    public void setBottomLeftRadius(int radius) {
        helper.radii[6] = helper.radii[7] = radius;
        refresh();
    }

    @Override
    public float getTopLeftRadius() {
        return helper.radii[0];
    }

    @Override
    public float getTopRightRadius() {
        return helper.radii[2];
    }

    @Override
    public float getBottomLeftRadius() {
        return helper.radii[6];
    }

    @Override
    public float getBottomRightRadius() {
        return helper.radii[4];
    }

    @Override
    public void setStrokeWidth(int width) {
        helper.strokeWidth = width;
        refresh();
    }

    @Override
    public int getStrokeWidth() {
        return helper.strokeWidth;
    }

    @Override
    public void setStrokeColor(int color) {
        // A colour change leaves the path alone, so a redraw is enough without refresh.
        helper.borderColor = color;
        invalidate();
    }

    @Override
    public int getStrokeColor() {
        return helper.borderColor;
    }

    @Override
    public void setRoundAsCircle(boolean roundAsCircle) {
        // Switching to or from a circle changes the outline, so the path is rebuilt.
        helper.roundAsCircle = roundAsCircle;
        refresh();
    }

    @Override
    public boolean isRoundAsCircle() {
        return helper.roundAsCircle;
    }

    @Override
    public void setClipBackground(boolean clipBackground) {
        // Only affects which draw method applies the helper, so a redraw is enough.
        helper.clipBackground = clipBackground;
        invalidate();
    }

    @Override
    public boolean isClipBackground() {
        return helper.clipBackground;
    }
}
