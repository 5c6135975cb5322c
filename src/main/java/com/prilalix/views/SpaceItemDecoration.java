/*
 * Spaces grid items by converting a dp gap to pixels and writing it into each child's margins on
 * every offset pass; the outRect offsets are left untouched. Items at even adapter positions get
 * half the gap on their right, odd ones half on their left, and every item gets the full gap
 * below, so two side-by-side columns meet with one full gap between them.
 */
package com.prilalix.views;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;
import app.util.Logger;

/**
 * Lays out items in two columns by setting margins on each child view.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration{

    /**
     * Gap in dp, converted to pixels for the child's context each time offsets are requested.
     */
    private int space;


    public SpaceItemDecoration(int space) {
        super();
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int screenSpace=DensityUtils.dp2px(view.getContext(), space);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams params;

        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            // Plain layout params are wrapped so margins can be set, keeping the original width
            // and height.
            params = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        Logger.i("SpaceItemDecoration", " layoutParams.width = "+layoutParams.width+" , "+view.getWidth()+" , "+ screenSpace);
        // Example: a 10dp gap at density 2 is 20px, so position 3 (odd) gets a 10px left margin
        // and a 20px bottom margin.
        if (parent.getChildLayoutPosition(view) % 2 == 0) {
            params.setMargins(0, 0, (screenSpace/2), screenSpace);
            view.setLayoutParams(params);
        } else {
            params.setMargins((screenSpace/2), 0, 0, screenSpace);
            view.setLayoutParams(params);
        }
    }

}
