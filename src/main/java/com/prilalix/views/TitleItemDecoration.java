/*
 * getItemOffsets reserves a band of mTitleHeight above each row that starts a letter group, and
 * onDraw paints into that reserved space. Both decide through startsGroup, using the layout
 * position from each child's layout params.
 */
package com.prilalix.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.bean.attendance.AdPersonBean;

import java.util.List;

/**
 * Letter headers for a person list sorted by letter: the first row of each letter gets a band
 * above it with that letter. Reads the list it is given, so the list may change in place.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {
    private final List<AdPersonBean> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTitleHeight;
    private final int mPadding;

    public TitleItemDecoration(Context context, List<AdPersonBean> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        mTitleHeight = (int) (30 * density);
        mPadding = (int) (16 * density);
        mPaint.setTextSize(14 * density);
    }

    private boolean startsGroup(int position) {
        // Out-of-range positions, including RecyclerView's -1 for a row without a position, get no
        // header.
        if (position < 0 || position >= mDatas.size()) {
            return false;
        }
        String letters = mDatas.get(position).getLetters();
        // Row 0 always starts a group. A row with null letters never does, while a row following
        // one with null letters does when its own are set.
        return position == 0 || letters != null && !letters.equals(mDatas.get(position - 1).getLetters());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, startsGroup(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (!startsGroup(position)) {
                continue;
            }
            // The band ends at the row's top minus its top margin, in the space getItemOffsets
            // added above it.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            mPaint.setColor(Color.rgb(0xF2, 0xF2, 0xF2));
            c.drawRect(parent.getPaddingLeft(), bottom - mTitleHeight, parent.getWidth() - parent.getPaddingRight(), bottom, mPaint);
            mPaint.setColor(Color.GRAY);
            String letters = String.valueOf(mDatas.get(position).getLetters());
            // Puts the baseline half the spare height above the band's bottom: with density 2 the
            // band is 60px and the text 28px, so the baseline is 16px up. Null letters at row 0
            // print as "null".
            c.drawText(letters, parent.getPaddingLeft() + mPadding, bottom - (mTitleHeight - mPaint.getTextSize()) / 2, mPaint);
        }
    }
}
