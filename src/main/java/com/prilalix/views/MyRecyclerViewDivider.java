/*
 * Draws separator bars between the items of a linearly laid-out RecyclerView, using a drawable, a
 * solid-colour paint, or both. Every constructor runs the first one, which stores the orientation
 * and loads the theme's list divider. The other two constructors then add a paint or swap in a
 * chosen drawable. getItemOffsets reserves a gap of mDividerHeight after each item, and onDraw
 * fills exactly that gap, so both rely on the same orientation and thickness.
 */
package com.prilalix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

public class MyRecyclerViewDivider extends RecyclerView.ItemDecoration {

    public static enum Orientation {
        VERTICAL, HORIZONTAL
    }

    /**
     * A single attribute, so the drawable it resolves to is read back at index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * Holds a LinearLayoutManager orientation constant, not the Orientation enum, and is compared
     * against those constants later.
     */
    private int mOrientation;
    /**
     * Thickness in pixels, used for both the reserved gap and the drawn bar; 2 stays in effect
     * only for the first constructor.
     */
    private int mDividerHeight = 2;
    /**
     * Stays null unless the colour constructor runs; the draw loops skip the paint while it is
     * null.
     */
    private Paint mPaint;
    /**
     * Null when the theme supplies no list divider, in which case only the paint, if any, is
     * drawn.
     */
    private Drawable mDivider;

    public MyRecyclerViewDivider(Context context, Orientation orientation) {
        // Any value other than VERTICAL, null included, gives a horizontal list.
        if (Orientation.VERTICAL == orientation) {
            this.mOrientation = LinearLayoutManager.VERTICAL;
        } else {
            this.mOrientation = LinearLayoutManager.HORIZONTAL;
        }

        // The drawable is read before recycle, because the TypedArray must not be used after it is
        // recycled.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public MyRecyclerViewDivider(Context context, Orientation orientation, int dividerHeight, int dividerColor) {
        // The theme drawable loaded here is kept, so both it and the paint fill the same
        // rectangle, with the paint drawn on top.
        this(context, orientation);
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public MyRecyclerViewDivider(Context context, Orientation orientation, int dividerId) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, dividerId);
        // The thickness follows the drawable's own height; a drawable with no intrinsic height
        // reports -1, and that value would be used as-is.
        mDividerHeight = mDivider.getIntrinsicHeight();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call clears outRect, and the set below then replaces all four sides.
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, the last one included, reserves mDividerHeight pixels below it in a vertical
        // list and to its right in a horizontal one.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // VERTICAL draws flat bars under each child; HORIZONTAL draws upright bars to the right of
        // each child.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // Saving here and restoring after the loop keeps the clip below from affecting later
        // drawing on this canvas.
        c.save();
        final int left;
        final int right;
        // With padding clipping on, bars span only the content width, and the clip stops bars of
        // partly scrolled-out children from painting over the padding.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingStart();
            right = parent.getWidth() - parent.getPaddingEnd();
            c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: bottom 200, bottomMargin 4, ViewCompat.getTranslationY rounding to 0 and the default
            // height 2 give a bar from y 204 to 206.
            final int top = child.getBottom() + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child));
            final int bottom = top + mDividerHeight;
            // The drawable and the paint are checked independently, so either, both or neither may
            // be drawn for each child.
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
        c.restore();
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        c.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            // Mirrors the horizontal-bar case: bars run the full content height, and the clip
            // keeps them out of the padding.
            c.clipRect(parent.getPaddingStart(), top, parent.getWidth() - parent.getPaddingEnd(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: right 300, rightMargin 0, a translation of 0.4 rounding to 0, and thickness
            // 2 give a bar from x 300 to 302.
            final int left = child.getRight() + params.rightMargin + Math.round(ViewCompat.getTranslationX(child));
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
        c.restore();
    }

}
