/*
 * A ListView that reports its full height by measuring with an AT_MOST height of a very large
 * size, so every row is laid out at once.
 */
package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class NoScrollView extends ListView {
    public NoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 重写该方法，达到使ListView适应ScrollView的效果
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        try {
            // Shifting right by 2 keeps the size within the bits that MeasureSpec leaves free
            // beside its mode bits.
            int expandSpec = View.MeasureSpec.makeMeasureSpec(
                    Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } catch (Exception ex){

        }


    }
}
