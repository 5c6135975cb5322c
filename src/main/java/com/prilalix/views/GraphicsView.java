package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;

/** Drawing surface of the alarm-area screen: the same area editor as {@link MultiGraphicsView}. */
public class GraphicsView extends MultiGraphicsView {

    public GraphicsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
